/*
 * Binds the settings RecyclerView and the version label into SettingsFragment and nulls both on
 * unbind, so the fragment keeps no view references after that. Both views are required, so binding
 * fails if the source lacks either id.
 */
package com.renvovio.app.android.ui.start.profile;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.ViewBinder;

import com.renvovio.app.android.R;

public class SettingsFragment$$ViewBinder<T extends SettingsFragment> implements ViewBinder<T>{
	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.settings_recycler_view, "field 'mRecyclerView'");

		target.mRecyclerView = finder.castView(view, R.id.settings_recycler_view, "field 'mRecyclerView'");

		view = finder.findRequiredView(source, R.id.tvVersion, "field 'tvVersion'");

		target.tvVersion = finder.castView(view, R.id.tvVersion, "field 'tvVersion'");
	}

	@Override
	public void unbind(T target) {
		target.mRecyclerView = null;
		target.tvVersion = null;
	}
}
