/*
 * ProfileJobsAdapter for the public profile that hands the context and list to the parent and
 * ignores item clicks; the fragment argument is not kept.
 */
package com.renvovio.app.android.ui.start.search;

import android.content.Context;

import com.renvovio.app.android.ui.adapters.ProfileJobsAdapter;

import java.util.List;

final class PublicProfileJobsAdapter extends ProfileJobsAdapter {
    PublicProfileJobsAdapter(PublicProfileFragment fragment, Context context, List questionBOS) {
        super(context, questionBOS);
    }

    @Override
    public final void onItemClick(int positions) {

    }
}
