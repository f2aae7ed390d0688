package com.renvovio.app.android.ui.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.renvovio.app.android.di.InjectingActivity;

/**
 * Base for the app's activities: sets the layout returned by the layout getter, binds its views
 * and shows fragments in the container returned by getContainerId.
 */
public abstract class BaseActivity extends InjectingActivity implements FragmentAttachListener {

    /**
     * Layout of the activity. Subclasses override this or getLayoutId; null sets no layout.
     */
    protected Integer getLayoutResId() {
        // Defaults to getLayoutId, so a subclass may override either one.
        return getLayoutId();
    }

    protected Integer getLayoutId() {
        return null;
    }

    /**
     * A second layout a subclass may name; not read by this class.
     */
    protected Integer getSecondaryLayoutId() {
        return null;
    }

    /**
     * Id of the view that holds the fragments; null when the activity shows none.
     */
    protected Integer getContainerId() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs in super.onCreate, before the layout is set.
        super.onCreate(savedInstanceState);
        // Views are bound only when a layout was set; without one the bound fields stay null.
        Integer layoutId = getLayoutResId();
        if (layoutId != null) {
            setContentView(layoutId);
            ButterKnife.bind(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy; bound fields are null from here on.
        ButterKnife.unbind(this);
    }

    /**
     * Shows the fragment in place of the one in the container.
     */
    protected final void showFragment(Fragment fragment, boolean addToBackStack) {
        replaceFragment(fragment, addToBackStack);
    }

    protected final void addFragment(Fragment fragment) {
        addFragment(fragment, false);
    }

    protected final void addFragment(Fragment fragment, boolean addToBackStack) {
        // The simple class name is both tag and back-stack name, so two fragments of one class
        // share a tag.
        String tag = fragment.getClass().getSimpleName();
        // Needs a subclass that returns a container id; the default null throws a
        // NullPointerException when unboxed.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .add(getContainerId(), fragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        // commit is asynchronous; the fragment is not attached yet when this returns.
        transaction.commit();
    }

    protected final void replaceFragment(Fragment fragment, boolean addToBackStack) {
        String tag = fragment.getClass().getSimpleName();
        // Same container rule as addFragment: getContainerId must not be null.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .replace(getContainerId(), fragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commit();
    }

    /**
     * Called by BaseFragment.pushFragment: the fragment replaces the current one, and Back returns
     * to it.
     */
    @Override
    public void attachFragment(Fragment fragment) {
        replaceFragment(fragment, true);
    }
}
