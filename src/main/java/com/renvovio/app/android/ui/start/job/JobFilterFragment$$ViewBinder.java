/*
 * Copies the filter screen's views out of the layout into the fragment's fields, and wires two of
 * them to the fragment's handlers. bind looks up each id in source through the Finder, casts it to
 * the field's type and assigns it. The location switch forwards check changes to onCheckChanged,
 * and the add-location text forwards clicks to onClick. unbind nulls the same ten fields that bind
 * sets, but leaves the listeners attached to the views.
 */
package com.renvovio.app.android.ui.start.job;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.renvovio.app.android.R;

public class JobFilterFragment$$ViewBinder<T extends JobFilterFragment> implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        // If the id is absent from source or the view has the wrong type, the quoted description
        // is what names the field, and any handler, in the resulting error.
        view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = (View) finder.findRequiredView(source, R.id.ivFilter, "field 'ivFilter'");
        target.ivFilter = (ImageView) finder.castView(view, R.id.ivFilter, "field 'ivFilter'");
        // The switch feeds both a field and a listener, so its description names both.
        view = (View) finder.findRequiredView(source, R.id.current_location_switch_compat, "field 'mUseMyLocationSwitchCompat' and method 'onCheckChanged'");
        target.mUseMyLocationSwitchCompat = (SwitchCompat) finder.castView(view, R.id.current_location_switch_compat, "field 'mUseMyLocationSwitchCompat'");
        ((CompoundButton) view).setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton p0, boolean p1) {
                        // Passes the button and its new checked state on unchanged. CompoundButton
                        // only calls this when the state actually changes, and that includes
                        // setChecked calls made from code.
                        target.onCheckChanged(p0, p1);
                    }
                });
        view = (View) finder.findRequiredView(source, R.id.other_location_text, "field 'mOtherLocations'");
        target.mOtherLocations = (TextView) finder.castView(view, R.id.other_location_text, "field 'mOtherLocations'");
        view = (View) finder.findRequiredView(source, R.id.current_location_time_label, "field 'mCurrentLocationTimeLabel'");
        target.mCurrentLocationTimeLabel = (TextView) finder.castView(view, R.id.current_location_time_label, "field 'mCurrentLocationTimeLabel'");
        view = (View) finder.findRequiredView(source, R.id.current_location_time_view, "field 'mCurrentLocationTimeView'");
        target.mCurrentLocationTimeView = (TextView) finder.castView(view, R.id.current_location_time_view, "field 'mCurrentLocationTimeView'");
        view = (View) finder.findRequiredView(source, R.id.current_location_text_view, "field 'mCurrentLocationTextView'");
        target.mCurrentLocationTextView = (TextView) finder.castView(view, R.id.current_location_text_view, "field 'mCurrentLocationTextView'");
        view = (View) finder.findRequiredView(source, R.id.add_location_text, "field 'mAddNewLocation' and method 'onClick'");
        // The cast result goes into the field, while the listener is attached to the uncast view.
        // The effect is the same because both refer to one object.
        target.mAddNewLocation = (TextView) finder.castView(view, R.id.add_location_text, "field 'mAddNewLocation'");
        view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View p0) {
                        // onClick chooses what to do by the id of the clicked view, so this
                        // forwarding works for any view it is attached to.
                        target.onClick(p0);
                    }
                });
        view = (View) finder.findRequiredView(source, R.id.rvLocation, "field 'rvLocation'");
        target.rvLocation = (RecyclerView) finder.castView(view, R.id.rvLocation, "field 'rvLocation'");
        view = (View) finder.findRequiredView(source, R.id.rlNoLocationAvailable, "field 'rlNoLocationAvailable'");
        target.rlNoLocationAvailable = (RelativeLayout) finder.castView(view, R.id.rlNoLocationAvailable, "field 'rlNoLocationAvailable'");
    }

    @Override
    public void unbind(T target) {
        // Clears every reference bind assigned, so the fragment stops holding views from a layout
        // that is gone.
        target.toolbar = null;
        target.ivFilter = null;
        target.mUseMyLocationSwitchCompat = null;
        target.mOtherLocations = null;
        target.mCurrentLocationTimeLabel = null;
        target.mCurrentLocationTimeView = null;
        target.mCurrentLocationTextView = null;
        target.mAddNewLocation = null;
        target.rvLocation = null;
        target.rlNoLocationAvailable = null;
    }
}
