/*
 * Steps one level back up the licence tree that LicenceSelectionAdapter walks down. It pops the
 * last entry of licenceIds, parentIds and licencePath, then reloads the level the remaining
 * entries point to.
 */
package com.renvovio.app.android.ui.start.profile;

import android.view.View;

import com.renvovio.app.android.R;

final class LicenceBackClickListener implements View.OnClickListener {
    private SelectLicenceFragment fragment;

    LicenceBackClickListener(SelectLicenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.mLicenceRecyclerView.setVisibility(View.VISIBLE);
        this.fragment.mLicenceSelectionLayout.setVisibility(View.GONE);
        // The leaf options built for the previous choice are discarded, so they cannot reappear.
        this.fragment.mLicenceSelectionLayout.removeAllViews();
        // Step back one level in the licence hierarchy
        this.fragment.licenceIds.remove(this.fragment.licenceIds.size() - 1);
        // parentIds is pushed together with licenceIds, so both must hold an entry here and stay
        // equal in length after the pop.
        this.fragment.parentIds.remove(this.fragment.parentIds.size() - 1);
        this.fragment.mAddCartButton.setEnabled(false);
        if (this.fragment.licencePath.size() > 0) {
            this.fragment.licencePath.remove(this.fragment.licencePath.size() - 1);
        }
        // Empty stacks mean the root, which is shown as level 1 under parent 1.
        if (this.fragment.parentIds.size() == 0 && this.fragment.licenceIds.size() == 0) {
            this.fragment.showLicencesForLevel(1L, 1L);
            this.fragment.backImage.setVisibility(View.GONE);
            return;
        }
        // With licenceIds [2, 3] and parentIds [idA, idB], the pop leaves [2] and [idA], so level
        // 2 under idA is shown.
        this.fragment.showLicencesForLevel(this.fragment.licenceIds.get(this.fragment.licenceIds.size() - 1).longValue(), this.fragment.parentIds.get(this.fragment.parentIds.size() - 1).longValue());
        if (this.fragment.licenceIds.size() == 0) {
            this.fragment.backImage.setVisibility(View.GONE);
            this.fragment.selectedChildNames.clear();
            this.fragment.mAddCartButton.setText(this.fragment.getString(R.string.select_licence));
            return;
        }
        // A parent level still remains, so the back icon stays and the earlier child choices and
        // button text are reset.
        this.fragment.backImage.setVisibility(View.VISIBLE);
        this.fragment.selectedChildNames.clear();
        this.fragment.mAddCartButton.setText(this.fragment.getString(R.string.select_licence));
    }
}
