/*
 * One page of the intro pager, whose position argument picks the background, icon and two texts
 * for page 0, 1 or 2. Creating its view also asks the server for display URLs when online, handing
 * the reply to IntroUrlCallback, and registers an unidentified Intercom user.
 */
package com.renvovio.app.android.ui.start.intro;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.retrofit.RenvoVioService;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.base.BaseFragment;
import com.renvovio.app.android.utils.AppUtils;

import io.intercom.android.sdk.Intercom;

import javax.inject.Inject;

public class IntroductionFragment extends BaseFragment {

    /**
     * Filled from the fragment's arguments; a value outside 0 to 2 leaves the views as the layout
     * defines them.
     */
    @Arg
    public int position;
    @Inject
    Pref pref;
    @Inject
    RenvoVioService renvoVioService;
    @Bind(R.id.llMain)
    RelativeLayout llMain;
    @Bind(R.id.intro_image_view)
    ImageView mIntroImageView;
    @Bind(R.id.intro_text_view_1)
    TextView mIntroTextView1;
    @Bind(R.id.intro_text_view_2)
    TextView mIntroTextView2;

    @Override
    public final Integer getLayoutResId() {
        return R.layout.fragment_introduction;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Offline only shows a toast and skips the request; the page content below is set either
        // way.
        if (!AppUtils.isInternetConnected(getActivity())) {
            showToast(getResources().getString(R.string.no_internet));
        } else
            renvoVioService.getDisplayURLS().enqueue(new IntroUrlCallback(this));
        try {
            // Any exception from Intercom is printed and swallowed so the page still gets its
            // content.
            Intercom.client().registerUnidentifiedUser();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Each case sets all four views from that page's own drawables and strings, e.g. position
        // 1 uses img_intro_2, icn_intro_2 and the intro2 texts.
        switch (position) {
            case 0:
                llMain.setBackgroundResource(R.drawable.img_intro_1);
                mIntroImageView.setImageResource(R.drawable.icn_intro_1);
                mIntroTextView1.setText(R.string.intro1_1_text);
                mIntroTextView2.setText(R.string.intro1_2_text);
                break;
            case 1:
                llMain.setBackgroundResource(R.drawable.img_intro_2);
                mIntroImageView.setImageResource(R.drawable.icn_intro_2);
                mIntroTextView1.setText(R.string.intro2_1_text);
                mIntroTextView2.setText(R.string.intro2_2_text);
                break;
            case 2:
                llMain.setBackgroundResource(R.drawable.img_intro_3);
                mIntroImageView.setImageResource(R.drawable.icn_intro_3);
                mIntroTextView1.setText(R.string.intro3_1_text);
                mIntroTextView2.setText(R.string.intro3_2_text);
                break;
            default:
                break;
        }
    }
}
