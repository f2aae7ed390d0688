/*
 * Shows a location-permission prompt with yes and no buttons. Either answer opens CameraActivity
 * and finishes the host activity, so the screen is left the same way whichever choice is made.
 */
package com.renvovio.app.android.ui.start.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.renvovio.app.android.R;
import com.renvovio.app.android.ui.base.BaseFragment;
import com.renvovio.app.android.ui.start.home.CameraActivity;

public class LocationPermissionFragment extends BaseFragment {

    public LocationPermissionFragment() {
    }

    public static LocationPermissionFragment newInstance() {
        return new LocationPermissionFragment();
    }

    @Override
    public final Integer getLayoutResId() {
        return R.layout.fragment_location_permission;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setHasOptionsMenu(true);
    }

    @OnClick({R.id.yes_button, R.id.no_button})
    void onClick(View view) {
        switch(view.getId()) {
        default:
            break;

        // Both ids share one path; this code makes no permission request.
        case R.id.no_button:
        case R.id.yes_button:
            startActivity(new Intent(view.getContext(), CameraActivity.class));
            // Finishing the host means that pressing back in the camera does not return to this
            // prompt.
            getActivity().finish();
            break;
        }
    }
}
