package com.renvovio.app.android.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.renvovio.app.android.di.InjectingDialogFragment;

/**
 * Base for the app's dialog fragments: inflates the layout returned by the layout getter and binds
 * its views.
 */
public abstract class BaseDialogFragment extends InjectingDialogFragment {

    /**
     * Layout of the dialog. Subclasses override one of the three getters; null inflates nothing.
     */
    public Integer getLayoutResId() {
        // Falls through getLayoutId to getLayoutResource, so overriding any one of the three
        // works.
        return getLayoutId();
    }

    public Integer getLayoutId() {
        return getLayoutResource();
    }

    public Integer getLayoutResource() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v;
        if (getLayoutResId() == null) {
            // With no layout the dialog's own view is used and nothing is bound.
            v = super.onCreateView(inflater, container, savedInstanceState);
        } else {
            v = inflater.inflate(getLayoutResId(), container, false);
            ButterKnife.bind(this, v);
        }
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Bound fields are null from here until the next onCreateView.
        ButterKnife.unbind(this);
    }

    public final void showToast(String msg) {
        // Skipped while detached, since there is no context for the toast.
        if (getActivity() != null) {
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }
    }
}
