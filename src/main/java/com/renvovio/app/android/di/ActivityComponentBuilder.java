/*
 * Collects an ActivityModule and an AppComponent, then builds DaggerUiComponent, handing it this
 * builder so the activity graph can read applicationComponent later.
 */
package com.renvovio.app.android.di;

public final class ActivityComponentBuilder {
    ActivityComponentBuilder() {
    }

    private ActivityModule activityModule;
    AppComponent applicationComponent;

    /**
     * Throws IllegalStateException if either input is missing; the module is checked first.
     */
    public ActivityComponent build() {
        if (this.activityModule == null) {
            throw new IllegalStateException("activityInstanceModule must be set");
        } else if (this.applicationComponent == null) {
            throw new IllegalStateException("applicationComponent must be set");
        } else {
            return new DaggerUiComponent(this, (byte) 0);
        }
    }

    public ActivityComponentBuilder setActivityModule(ActivityModule activityModule) {
        this.activityModule = activityModule;
        return this;
    }

    /**
     * Null is rejected here at once, whereas a null ActivityModule is only caught by build().
     */
    public ActivityComponentBuilder setAppComponent(AppComponent applicationComponent) {
        if (applicationComponent == null) {
            throw new NullPointerException("applicationComponent");
        } else {
            this.applicationComponent = applicationComponent;
            return this;
        }
    }
}
