/*
 * Cart stock adapter for MyCartFragment that reuses NewStockAdapter's display. Its stock-click
 * hook does nothing.
 */
package com.renvovio.app.android.ui.start.profile;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.renvovio.app.android.datalayer.model.NewsStock;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.adapters.NewStockAdapter;

import java.util.List;

final class MyCartStockAdapter extends NewStockAdapter
{
    MyCartStockAdapter(MyCartFragment myCartActivity, Context context, List<NewsStock> externals, String string, Pref pref)
    {
        // Only the context, stock list, string and pref go to NewStockAdapter, which draws the
        // cart items from them.
        super(context, externals, string, pref);
    }

    /**
     * The body is empty, so clicks on a stock view take no action in this adapter.
     */
    @Override
    public final void onStockClick(int position, View view, TextView textView)
    {
    }
}
