/*
 * Edits a title and returns it to the calling activity. The title argument prefills the field once
 * the view exists. Save hides the keyboard and, if the trimmed text has 1 to 100 characters,
 * finishes the host activity with RESULT_OK and that text under "data"; otherwise a toast shows
 * the length message.
 */
package com.renvovio.app.android.ui.start.auction;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.renvovio.app.android.R;
import com.renvovio.app.android.ui.base.BaseFragment;

public class AddTitleFragment extends BaseFragment {

    @Bind(R.id.photo_title_edit_text)
    EditText mPhotoTitleEditText;

    @Arg
    public String title;

    public AddTitleFragment() {
        // Required empty public constructor
    }

    @Override
    public final Integer getLayoutResId() {
        return R.layout.fragment_add_title;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPhotoTitleEditText.setText(title);
        // The cursor is moved only for a non-empty title; TextUtils.isEmpty also covers null,
        // which would make title.length() fail.
        if (!TextUtils.isEmpty(title)) {
            mPhotoTitleEditText.setSelection(title.length());
        }
    }

    @OnClick({R.id.save_button})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.save_button: {
                InputMethodManager mgr = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                mgr.hideSoftInputFromWindow(mPhotoTitleEditText.getWindowToken(), 0);
                // Length is counted after trimming, so text of only spaces fails, a 100-character
                // title with extra padding passes, and a 101-character title is rejected.
                if (mPhotoTitleEditText.getText().toString().trim().length() != 0 && mPhotoTitleEditText.getText().toString().trim().length() <= 100) {
                    Intent intent = new Intent();
                    intent.putExtra("data", mPhotoTitleEditText.getText().toString().trim());
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                } else {
                    showToast(getResources().getString(R.string.title_min_length));
                }
            }  break;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        TextView mToolBarTitle = (TextView) getActivity().findViewById(R.id.toolbar_title);
        mToolBarTitle.setText(getString(R.string.title).toUpperCase());
    }

}
