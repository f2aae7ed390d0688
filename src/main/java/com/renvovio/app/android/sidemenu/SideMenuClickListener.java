/*
 * Closes the CameraController when its shrunk content is clicked; a click while it is already
 * closed does nothing.
 */
package com.renvovio.app.android.sidemenu;

import android.view.View;

final class SideMenuClickListener implements View.OnClickListener {

    private CameraController sideMenu;

    SideMenuClickListener(CameraController sideMenu) {
        this.sideMenu = sideMenu;
    }

    @Override
    public void onClick(View v) {
        if (this.sideMenu.isOpen()) {
            this.sideMenu.close();
        }
    }
}
