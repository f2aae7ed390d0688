/*
 * Binds the required WebView into WebViewFragment.webview and nulls it on unbind; binding fails if
 * the source has no webview id.
 */
package com.renvovio.app.android.ui.start.profile;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.ViewBinder;

import com.renvovio.app.android.R;

public class WebViewFragment$$ViewBinder<T extends WebViewFragment> implements ViewBinder<T>{
	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.webview, "field 'webview'");

		target.webview = finder.castView(view, R.id.webview, "field 'webview'");
	}

	@Override
	public void unbind(T target) {
		target.webview = null;
	}
}
