/*
 * Binds the back-arrow view into WebViewActivity.ivBack after the base toolbar binding runs, and
 * clears it on unbind. findRequiredView fails when the source has no ivBack view, so the
 * activity's layout must contain one.
 */
package com.renvovio.app.android.ui.start.profile;

import android.view.View;

import butterknife.ButterKnife;

import com.renvovio.app.android.R;
import com.renvovio.app.android.ui.base.ToolBarActivity$$ViewBinder;

public class WebViewActivity$$ViewBinder<T extends WebViewActivity> extends ToolBarActivity$$ViewBinder<T>{
	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		super.bind(finder, target, source);
		View view;
		view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack'");

		target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'");
	}

	@Override
	public void unbind(T target) {
		super.unbind(target);
		target.ivBack = null;
	}
}
