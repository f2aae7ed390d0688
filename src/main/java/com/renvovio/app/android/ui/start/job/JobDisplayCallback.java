/*
 * Handles the reply to a request made by JobDisplayFragment. A good reply raises the number shown
 * in mTvView by one, and HTTP 500 logs the user out using pref9. A failed call hides the progress
 * indicator and writes the error to the debug log.
 */
package com.renvovio.app.android.ui.start.job;

import android.util.Log;

import com.renvovio.app.android.datalayer.model.WSResponse;
import com.renvovio.app.android.utils.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

//RETROFIT CALL BACK FOR VIEWS
final class JobDisplayCallback  implements Callback<WSResponse> {
      private JobDisplayFragment fragment;

      JobDisplayCallback(JobDisplayFragment fragment) {
            super();
            this.fragment = fragment;
      }

      @Override
      public void onResponse(Call<WSResponse> call, Response<WSResponse> response) {
            // The reply can arrive after the fragment has left its activity, so all view work is
            // skipped then.
            if (!this.fragment.isAdded()) {
                  return;
            }

            // A 500 status logs out instead of touching the counter.
            if (response.code() == 500) {
                  AppUtils.logout(this.fragment.getActivity(), this.fragment.pref9);
            }
            else {
                  // An unsuccessful code, a missing body or an error flag leaves the number
                  // unchanged and shows no message.
                  if((response.isSuccessful()) && response.body() != null && !response .body().isError()) {
                        if(!response.isSuccessful() || (response.body().isError())) {
                              return;
                        }

                        // The current view text is trimmed and parsed, so it must hold a whole
                        // number. For example, " 12 " is read as 12 and shown as "13".
                        int viewCount = Integer.valueOf(this.fragment.mTvView.getText().toString().trim());
                        this.fragment.mTvView.setText(String.valueOf(viewCount + 1));
                  }

                  return;
            }
      }

      @Override
      public void onFailure(Call<WSResponse> call, Throwable t) {
            if (!this.fragment.isAdded()) {
                  return;
            }
            this.fragment.hideProgress();
            Log.d("ERROR:NS_DETAIL", "NewsStockDetails: "+t.getMessage());
      }
}
