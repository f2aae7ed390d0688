package com.renvovio.app.android.ui.start.profile;

import com.renvovio.app.android.datalayer.model.Media;
import com.renvovio.app.android.datalayer.model.NewsStock;
import com.renvovio.app.android.ui.base.ItemClickCallback;

/**
 * {@link ItemClickCallback} implementation for cart news stocks to handle item clicks
 */
final class MyCartItemActionListener implements ItemClickCallback
{
    // class member variables
    private MyCartFragment fragment;

    /**
     * Cart item click handler. Deleted or blocked items are removed. Violent items may require age
     * verification first.
     */
    MyCartItemActionListener(MyCartFragment fragment)
    {
        this.fragment = fragment;
    }
    @Override
    public final void onItemClicked(final int position)
    {
        // Is stock deleted ?
        try
        {
            // Checks the stock first, then its first media item. An empty media list throws, which
            // is logged, and the next check runs.
            if(fragment.newsStocks.get(position).getIsDeleted() || ((Media) fragment.newsStocks.get(position).getMedia().get(0)).isDeleted())
            {
                MyCartFragment.removeDeletedItem(fragment, position);
                return;
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        // Is stock blocked by admin ?
        try
        {
            // Items blocked by an admin are removed, and the click ends there.
            if(((Media) fragment.newsStocks.get(position).getMedia().get(0)).isBlockedByAdmin())
            {
                MyCartFragment.removeBlockedItem(fragment, position);
                return;
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        try
        {
            // A size is never below zero, so this check never returns.
            if(fragment.newsStocks.get(position).getMedia().size() < 0)
                return;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        // get the violent status of this stock
        try
        {
            if(((NewsStock) fragment.adapter.getStocks().get(position)).isViolent())
            {
                // check if we have agreed to view violent stocks
                if(fragment.needsAgeVerification(fragment.pref, fragment.userDetails, ((NewsStock) fragment.adapter.getStocks().get(position)).getNewsStockCreatedBy().getNewsStockCreatedByUserId()))
                    MyCartFragment.showViolentDialog(fragment, position);
                else
                    MyCartFragment.removeCartItem(fragment, position);
            }
            else
                MyCartFragment.removeCartItem(fragment, position);
        } catch(Exception e)
        {
            e.printStackTrace();
            // Any exception while reading the stock falls back to removing the item directly.
            MyCartFragment.removeCartItem(fragment, position);
        }
    }
}
