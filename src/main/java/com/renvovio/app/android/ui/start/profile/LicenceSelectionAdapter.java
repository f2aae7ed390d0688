/*
 * Handles taps in the licence list by pushing the tapped licence onto the fragment's navigation
 * stacks. A leaf shows its options; any other licence loads its children.
 */
package com.renvovio.app.android.ui.start.profile;

import android.content.Context;
import android.view.View;

import com.renvovio.app.android.datalayer.model.Licences;
import com.renvovio.app.android.ui.adapters.LicenceAdapter;

import java.util.List;

final class LicenceSelectionAdapter extends LicenceAdapter {

    private SelectLicenceFragment fragment;

    LicenceSelectionAdapter(SelectLicenceFragment fragment, Context context, List list, int i) {
        super(context, list, 1);
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(int adapterPosition) {
        this.fragment.backImage.setVisibility(View.VISIBLE);
        List<Licences> licences = getLicences();
        // Positions past the current list are ignored.
        if (licences.size() > adapterPosition) {
            // Tapping level-2 licence 7 named Music pushes 3, 7 and Music.
            // LicenceBackClickListener pops these three entries together.
            this.fragment.licenceIds.add(Long.valueOf(licences.get(adapterPosition).getLicenceLevel() + 1L));
            this.fragment.parentIds.add(Long.valueOf(licences.get(adapterPosition).getId()));
            this.fragment.licencePath.add(licences.get(adapterPosition).getLicenceName());
            // A leaf licence is final; otherwise load the next level
            if (licences.get(adapterPosition).getLeafNode()) {
                this.fragment.showLicenceWifeOptions(licences.get(adapterPosition));
            } else {
                // Children are loaded at the next level, under the tapped licence's id.
                this.fragment.showLicencesForLevel(licences.get(adapterPosition).getLicenceLevel() + 1L, licences.get(adapterPosition).getId());
            }
        }
    }
}
