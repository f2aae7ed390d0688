/*
 * Shows an editable description prefilled from the description argument, with the cursor placed
 * after the existing text. On save it hides the keyboard, returns the trimmed text to the host
 * activity under the "data" extra with RESULT_OK, and finishes that activity. onResume renames the
 * host's toolbar title.
 */
package com.renvovio.app.android.ui.start.auction;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.renvovio.app.android.R;
import com.renvovio.app.android.ui.base.BaseFragment;
import com.renvovio.app.android.utils.AppUtils;

public class AddDescriptionFragment extends BaseFragment {
	@Bind(R.id.photo_description_edit_text)
	EditText mPhotoDescriptionEditText;
	@Arg
	public String description;

	@Override
	public final Integer getLayoutResId() {
		return R.layout.fragment_add_description;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		mPhotoDescriptionEditText.setText(description);
		// TextUtils.isEmpty also covers null, so length is read only for real text; for "Old
		// chair" the cursor lands at 9, after the last character.
		if (!TextUtils.isEmpty(description)) {
			mPhotoDescriptionEditText.setSelection(description.length());
		}
	}

	@OnClick(R.id.save_button)
	void onClick(View view) {
		switch (view.getId()) {
			case R.id.save_button:
				AppUtils.hideSoftKeyboard(getActivity());
				Intent intent = new Intent();
				// Trimming drops surrounding spaces, so "  Oak table " is returned as "Oak table",
				// and text of only spaces becomes an empty string.
				intent.putExtra("data", mPhotoDescriptionEditText.getText().toString().trim());
				getActivity().setResult(Activity.RESULT_OK, intent);
				getActivity().finish();
				break;
		}

	}

	@Override
	public void onResume() {
		super.onResume();
		// This depends on the host activity's layout containing a TextView with the toolbar_title
		// id, since the fragment reaches outside its own view.
		TextView title = (TextView) getActivity().findViewById(R.id.toolbar_title);
		title.setText(getString(R.string.description).toUpperCase());
	}
}
