package com.renvovio.app.android.ui.adapters;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.NewsStockCategory;

import java.util.List;

/**
 * Adapter having all {@link NewsStockCategory}
 */
public abstract class CategoryGridAdapter extends RecyclerView.Adapter {
    private List<NewsStockCategory> categories;

    /**
     * Adapter positions start at 0, so -1 matches no row and nothing is highlighted. The
     * constructor always overwrites this with the value it is given.
     */
    int selectedPosition = -1;
    private Context context;

    /**
     * Inner class containing all views
     */
    static class CategoryHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tvCategory)
        TextView tvCategory;

        /**
         * Parametrized constructor
         *
         * @param itemView the view having all elements
         */
        public CategoryHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Parametrized constructor
     *
     * @param categories the list of categories
     * @param context          the context of the calling activity
     * @param pos        the position of the selected category
     */
    public CategoryGridAdapter(List<NewsStockCategory> categories, Context context, int pos) {
        this.categories = categories;
        // The context is used in onBindViewHolder to resolve the colour resources with
        // ContextCompat.
        this.context = context;
        this.selectedPosition = pos;
    }

    /**
     * Method sets the categories and the selected position
     *
     * @param categories the list of categories
     * @param pos        the position of the selected category
     */
    public final void updateCategories(List<NewsStockCategory> categories, int pos) {

        // The list is replaced, not merged, and the highlighted row moves to pos.
        this.categories = categories;
        this.selectedPosition = pos;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_category_grid, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryHolder categoryHolder = (CategoryHolder) holder;
        NewsStockCategory category = categories.get(position);
        categoryHolder.tvCategory.setText(category.getCategoryName());

        // The listener keeps the position from bind time. A click moves selectedPosition there and
        // redraws the old and new cells before reporting the position.
        categoryHolder.tvCategory.setOnClickListener(new CategoryGridClickListener(this, position));

        // Both branches set the background and the text colour. A recycled holder that was
        // highlighted before is reset to the plain look unless it is at selectedPosition.
        if (selectedPosition == position) {
            categoryHolder.tvCategory.setBackgroundResource(R.drawable.rect_border_blue);
            categoryHolder.tvCategory.setTextColor(ContextCompat.getColor(context, R.color.white));
        } else {
            categoryHolder.tvCategory.setBackgroundResource(R.drawable.rect_border_black);
            categoryHolder.tvCategory.setTextColor(ContextCompat.getColor(context, R.color.black));
        }
    }

    /**
     * Invoked when the category is clicked
     *
     * @param position the position passed
     */
    public abstract void onCategoryClick(final int position);

    @Override
    public int getItemCount() {
        return categories.size();
    }
}
