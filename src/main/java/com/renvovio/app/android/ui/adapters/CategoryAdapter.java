package com.renvovio.app.android.ui.adapters;

import android.content.Context;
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
public abstract class CategoryAdapter extends RecyclerView.Adapter {
    /**
     * The adapter keeps the caller's list rather than a copy, so changes the caller makes to it
     * show up here only after a notify call on this adapter.
     */
    private List<NewsStockCategory> categories;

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
     */
    public CategoryAdapter(List<NewsStockCategory> categories, Context context) {
        this.categories = categories;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView attach the row itself while the
        // parent's layout params still apply.
        return new CategoryHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_category, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryHolder categoryHolder = (CategoryHolder) holder;
        NewsStockCategory category = categories.get(position);
        categoryHolder.tvCategory.setText(category.getCategoryName());

        // A new listener is set on every bind, so a recycled holder never reports the position of
        // the row it showed before. The listener keeps the position as it was at bind time.
        categoryHolder.tvCategory.setOnClickListener(new CategoryClickListener(this, position));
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

    /**
     * Click listener when the category is clicked
     */
    private class CategoryClickListener implements View.OnClickListener {
        private CategoryAdapter adapter;
        private int position;

        /**
         * Parametrized constructor
         *
         * @param adapter the adapter having categories
         * @param position     the position passed
         */
        public CategoryClickListener(CategoryAdapter adapter, int position) {
            this.adapter = adapter;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            adapter.onCategoryClick(position);
        }
    }
}
