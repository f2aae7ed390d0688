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
     * Cart item click handler. Deleted or blocked items get a dialog; the others open licence
     * selection, violent items after age verification.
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
                MyCartFragment.showRemovedFromCartDialog(fragment, position);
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
            // Items blocked by an admin only get a dialog, and the click ends there.
            if(((Media) fragment.newsStocks.get(position).getMedia().get(0)).isBlockedByAdmin())
            {
                MyCartFragment.showMediaBlockedDialog(fragment, position);
                return;
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        try
        {
            // A news stock with no media has nothing to license, so the click ends there.
            if(fragment.newsStocks.get(position).getMedia().size() == 0)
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
                    MyCartFragment.showViolentContentDialog(fragment, position);
                else
                    MyCartFragment.openSelectLicence(fragment, position);
            }
            else
                MyCartFragment.openSelectLicence(fragment, position);
        } catch(Exception e)
        {
            e.printStackTrace();
            // Any exception while reading the stock falls back to opening licence selection directly.
            MyCartFragment.openSelectLicence(fragment, position);
        }
    }
}
