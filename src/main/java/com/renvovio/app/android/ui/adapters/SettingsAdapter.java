/*
 * Builds the settings list from an array of titles, one row per title, and treats two of the rows
 * differently from the rest. Row 0 shows the social-sharing block, whose two switches mirror
 * whether the stored user has Facebook and Twitter tokens. A click listener built from this
 * adapter and the holder is placed on the block, and toggleSocialSharing refreshes the switches
 * and expands or collapses the sharing options. Row 1 appends a news category name to its title,
 * and the category is chosen from the login and default-category preferences. Subclasses supply
 * the login prompt and the handlers for both sharing switches.
 */
package com.renvovio.app.android.ui.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.NewsStockCategory;
import com.renvovio.app.android.datalayer.model.UserDetails;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.utils.AppUtils;

import java.util.List;

public abstract class SettingsAdapter extends RecyclerView.Adapter {

    boolean expanded;
    boolean checkable;
    Context context;
    private String[] titles;
    /**
     * The store passed to the constructor, used for the login and category lookups of row 1. Row 0
     * fetches its own store through Pref.getInstance.
     */
    private Pref pref;

    public SettingsAdapter(Context context, String[] titles, Pref pref) {
        this.titles = titles;
        this.context = context;
        this.pref = pref;
    }

    // Refreshes the sharing switches and expands or collapses the sharing options; asks for login when no user is stored.
    static void toggleSocialSharing(SettingsAdapter adapter, SettingsHolder holder) {
        // The user is read again on every call, so the switches reflect the tokens stored at this
        // moment rather than those seen at the last bind.
        UserDetails user = Pref.getInstance(adapter.context).getUserDetail(adapter.context);
        // With no stored user the row is left unchanged and only onLoginRequired is called.
        if (user == null) {
            adapter.onLoginRequired();
        } else {
            if (user.isHasFbTokenStored()) {
                holder.facebookShare.setChecked(true);
            } else {
                holder.facebookShare.setChecked(false);
            }
            if (user.isHasTwitterTokenStored()) {
                holder.twitterShare.setChecked(true);
            } else {
                holder.twitterShare.setChecked(false);
            }
            // isShown is true only when the options and all their ancestors are visible. A shown
            // block is therefore collapsed with a slide-up and a hidden one is expanded with a
            // slide-down, and the arrow on the label flips to match.
            if (holder.mLayoutAdd.isShown()) {
                holder.mSocialSharingLabel.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        adapter.context.getResources().getDrawable(R.drawable.down_arrow_icon), null);
                holder.mLayoutAdd.setVisibility(View.GONE);
                View layoutAdd = holder.mLayoutAdd;
                Animation animation = AnimationUtils.loadAnimation(adapter.context, R.anim.slide_up);
                // If the animation or the view is null, the visibility change above still takes
                // effect, only without a slide.
                if (animation != null) {
                    animation.reset();
                    if (layoutAdd != null) {
                        // clearAnimation stops any slide still running from an earlier tap, and
                        // reset rewinds the freshly loaded animation, so each tap starts from the
                        // beginning.
                        layoutAdd.clearAnimation();
                        layoutAdd.startAnimation(animation);
                    }
                }
            } else {
                holder.mSocialSharingLabel.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        adapter.context.getResources().getDrawable(R.drawable.up_arrow_icon), null);
                holder.mLayoutAdd.setVisibility(View.VISIBLE);
                View layoutAdd = holder.mLayoutAdd;
                Animation animation = AnimationUtils.loadAnimation(adapter.context, R.anim.slide_down);
                if (animation != null) {
                    animation.reset();
                    if (layoutAdd != null) {
                        layoutAdd.clearAnimation();
                        layoutAdd.startAnimation(animation);
                    }
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.row_settings, parent, false);
        return new SettingsHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final SettingsHolder settingsHolder = (SettingsHolder) holder;

        // Row 1's title becomes the title, a dash and a category name. For example, the title
        // "News" with the category "Sports" shows as "News-Sports".
        if (position == 1) {
            final List<NewsStockCategory> categories = AppUtils.getCategories(pref, context);
            // Only a logged-in user with default_category set gets the category at
            // AppUtils.getDefaultCategoryIndex. Every other case takes the first category, so the
            // category list must not be empty.
            if (pref.getValue("is_logged_in", false)) {
                if (!pref.getValue("default_category", false)) {
                    NewsStockCategory category = categories.get(0);
                    settingsHolder.mTitleTextView.setText(titles[position] + "-" +
                            category.getCategoryName());
                } else {
                    NewsStockCategory category = categories.get(AppUtils.getDefaultCategoryIndex(pref, categories));
                    settingsHolder.mTitleTextView.setText(titles[position] + "-" +
                            category.getCategoryName());
                }
            } else {
                NewsStockCategory category = categories.get(0);
                settingsHolder.mTitleTextView.setText(titles[position] + "-" + category.getCategoryName());
            }
        } else {
            // Every other row shows its title unchanged. getItemCount returns titles.length, which
            // keeps each position inside the array.
            settingsHolder.mTitleTextView.setText(titles[position]);
        }

        if (position == 0) {

            // This local shadows the pref field, so the checked-change listeners below receive the
            // Pref.getInstance object rather than the one passed to the constructor.
            Pref pref = Pref.getInstance(context);
            UserDetails user = pref.getUserDetail(context);


            settingsHolder.mLabelView.setVisibility(View.GONE);
            settingsHolder.mSocialSharingLayout.setVisibility(View.VISIBLE);
            settingsHolder.mSocialSharingLayout
                    .setOnClickListener(new SettingsHolderClickListener(this, settingsHolder));
            Typeface typeface = ResourcesCompat.getFont(context, R.font.avenir_black);
            settingsHolder.facebookShare.setTypeface(typeface);
            settingsHolder.twitterShare.setTypeface(typeface);
            // The listeners are removed before the stored state is applied, so the setChecked
            // calls below do not fire the handlers. They are attached again afterwards so that
            // user taps are reported.
            settingsHolder.facebookShare.setOnCheckedChangeListener(null);
            settingsHolder.twitterShare.setOnCheckedChangeListener(null);
            // Without a stored user, both switches are shown off.
            if (user != null) {
                if (user.isHasFbTokenStored()) {
                    settingsHolder.facebookShare.setChecked(true);
                } else {
                    settingsHolder.facebookShare.setChecked(false);
                }
                if (user.isHasTwitterTokenStored()) {
                    settingsHolder.twitterShare.setChecked(true);
                } else {
                    settingsHolder.twitterShare.setChecked(false);
                }
            } else {
                settingsHolder.twitterShare.setChecked(false);
                settingsHolder.facebookShare.setChecked(false);
            }
            settingsHolder.facebookShare.setOnCheckedChangeListener(new FbTokenCheckedListener
                    (this, pref));
            settingsHolder.twitterShare.setOnCheckedChangeListener(new TwitterTokenCheckedListener(this, pref));
        } else {
            // Rows other than 0 hide the sharing block, drop its click listener and hide the
            // description. A holder recycled from row 0 therefore stops acting as the sharing row.
            settingsHolder.mLabelView.setVisibility(View.VISIBLE);
            settingsHolder.mSocialSharingLayout.setVisibility(View.GONE);
            settingsHolder.mSocialSharingLayout.setOnClickListener(null);
            settingsHolder.mDescTextView.setVisibility(View.GONE);
        }
    }

    public abstract void onLoginRequired();

    @Override
    public int getItemCount() {
        // There is one row per title, so rows 0 and 1 exist only when the array holds at least one
        // or two titles.
        return titles.length;
    }

    public final void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public final void setCheckable(boolean checkable) {
        this.checkable = checkable;
    }

    public abstract void onFacebookCheckedChanged(CompoundButton compoundButton, boolean isChecked);

    public abstract void onTwitterCheckedChanged(CompoundButton compoundButton, boolean isChecked);

    /**
     * One layout serves every row, and each row shows or hides parts of it. All eight views are
     * bound when the holder is constructed.
     */
    static class SettingsHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.about_text_view)
        TextView mTitleTextView;

        @Bind(R.id.desc_text_view)
        TextView mDescTextView;

        @Bind(R.id.social_sharing_settings_layout)
        LinearLayout mSocialSharingLayout;

        @Bind(R.id.layout_to_add)
        LinearLayout mLayoutAdd;

        @Bind(R.id.label_view)
        LinearLayout mLabelView;

        @Bind(R.id.facebook_sharing)
        SwitchCompat facebookShare;

        @Bind(R.id.twitter_sharing)
        SwitchCompat twitterShare;

        @Bind(R.id.social_sharing_settings)
        TextView mSocialSharingLabel;

        public SettingsHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }




}
