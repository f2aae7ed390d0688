/*
 * Keeps CameraController's touch handling and child views in step with its open and close
 * animations, choosing each step by isOpen as it was set before the animation started.
 */
package com.renvovio.app.android.sidemenu;

import android.animation.Animator;

final class SideMenuAnimationListener implements Animator.AnimatorListener {

    private CameraController sideMenu;

    SideMenuAnimationListener(CameraController sideMenu) {
        this.sideMenu = sideMenu;
    }

    /**
     * On opening, the selected scroll view is added to the menu before it fades in.
     */
    @Override
    public void onAnimationStart(Animator animation) {
        if (this.sideMenu.isOpen()) {
            this.sideMenu.showScrollView(this.sideMenu.selectedMenu);
        }
    }

    /**
     * When open, the content container intercepts all touches and a click on it closes the menu;
     * when closed, both are undone and the scroll views are removed from the menu layout.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        if (this.sideMenu.isOpen()) {
            this.sideMenu.menuContainer.setInterceptTouches(true);
            this.sideMenu.menuContainer.setOnClickListener(this.sideMenu.clickListener);
        } else {
            this.sideMenu.menuContainer.setInterceptTouches(false);
            this.sideMenu.menuContainer.setOnClickListener(null);

            // removes the scrollviews from the menu layout
            if (this.sideMenu.leftScrollView != null && this.sideMenu.leftScrollView.getParent() != null) {
                this.sideMenu.removeView(this.sideMenu.leftScrollView);
            }
            if (this.sideMenu.rightScrollView != null && this.sideMenu.rightScrollView.getParent() != null) {
                this.sideMenu.removeView(this.sideMenu.rightScrollView);
            }
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {}

    @Override
    public void onAnimationRepeat(Animator animation) {}
}
