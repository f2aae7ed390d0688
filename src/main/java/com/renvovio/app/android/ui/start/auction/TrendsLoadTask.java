/*
 * Loads trending hashtags for AddHashTagFragment. doInBackground fetches trendsUrl off the main
 * thread into responseJson; onPostExecute parses it as a TrendResponse or, if that throws, as a
 * WorldwideTrendResponse whose first entry holds the trends. Parsed trends are stored in the
 * fragment's trends field before showPopularTrends runs.
 */
package com.renvovio.app.android.ui.start.auction;

import android.content.res.Resources;
import android.os.AsyncTask;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.TrendData;
import com.renvovio.app.android.datalayer.model.TrendResponse;
import com.renvovio.app.android.datalayer.model.WorldwideTrendResponse;

final class TrendsLoadTask extends AsyncTask<Object, Void, Object> {
    private AddHashTagFragment fragment;
    /**
     * Written in doInBackground and read in onPostExecute, which AsyncTask runs after the
     * background step has finished.
     */
    private String responseJson;

    TrendsLoadTask(AddHashTagFragment fragment) {
        this.responseJson = null;
        this.fragment = fragment;
    }

    @Override
    protected final Object doInBackground(Object... params) {
        this.responseJson = this.fragment.fetchFromUrl(this.fragment.trendsUrl);
        return null;
    }

    @Override
    protected final void onPostExecute(Object o) {
        super.onPostExecute((Void) o);
        if (!this.fragment.isAdded()) {
            return;
        }
        // A null result from fetchFromUrl is treated as a failed download.
        if (this.responseJson == null) {
            this.fragment.showError();
            return;
        }
        Gson gson = new Gson();
        try {
            try {
                TrendResponse trendResponse = gson.fromJson(this.responseJson, TrendResponse.class);
                // A parse that succeeds but carries no trend list shows the error text and does
                // not try the worldwide format.
                if (trendResponse == null || trendResponse.getTrends() == null) {
                    this.fragment.tvTwitterHashTageMessage.setVisibility(View.VISIBLE);
                    this.fragment.tvTwitterHashTageMessage.setText(this.fragment.getResources().getString(R.string.error_message));
                    return;
                }
                this.fragment.trends = trendResponse.getTrends();
                AddHashTagFragment.showPopularTrends(this.fragment);
            } catch (Exception e) {
                // Fall back to the worldwide response format
                WorldwideTrendResponse worldwideTrendResponse = gson.fromJson(this.responseJson, WorldwideTrendResponse.class);
                // Only the first data entry is used; a missing or empty data list, or a first
                // entry without trends, shows the error text.
                if (worldwideTrendResponse.getData() == null || worldwideTrendResponse.getData().isEmpty() || ((TrendData) worldwideTrendResponse.getData().get(0)).getTrends() == null) {
                    this.fragment.tvTwitterHashTageMessage.setVisibility(View.VISIBLE);
                    this.fragment.tvTwitterHashTageMessage.setText(this.fragment.getResources().getString(R.string.error_message));
                    return;
                }
                this.fragment.trends = ((TrendData) worldwideTrendResponse.getData().get(0)).getTrends();
                AddHashTagFragment.showPopularTrends(this.fragment);
            }
        } catch (JsonSyntaxException | Resources.NotFoundException e2) {
            e2.printStackTrace();
            this.fragment.showError();
        }
    }
}
