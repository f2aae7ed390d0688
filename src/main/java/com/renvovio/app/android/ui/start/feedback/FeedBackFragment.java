/*
 * Feedback screen: shows a toolbar with a back icon, pre-fills and locks the email field when the
 * stored user details carry an address, and on submit checks the email, the message and
 * connectivity before sending a map of email, message and device info. FeedBackResponseCallback
 * handles the reply and reads pref5 and the progress and toast helpers from this fragment. The
 * injected fields come from FeedBackFragmentMembersInjector and the view fields from the view
 * binder.
 */
package com.renvovio.app.android.ui.start.feedback;

import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.UserDetails;
import com.renvovio.app.android.datalayer.retrofit.RenvoVioService;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.base.BaseFragment;
import com.renvovio.app.android.utils.AppUtils;
import com.renvovio.app.android.utils.CommonUtils;
import com.renvovio.app.android.utils.Constants;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Feedback form: collects an email and a message, then posts them with device info through
 * RenvoVioService.
 */
public class FeedBackFragment extends BaseFragment {

    /**
     * Set by FeedBackFragmentMembersInjector; FeedBackResponseCallback also reads it directly to
     * log out on a 500 response.
     */
    @Inject
    Pref pref5;
    @Inject
    RenvoVioService renvoVioService;

    @Bind(R.id.ivBack)
    ImageView ivBack;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.edtFeedBack)
    EditText edtFeedBack;
    @Bind(R.id.btnSubmit)
    Button btnSubmit;
    @Bind(R.id.coordinateLayout)
    CoordinatorLayout coordinateLayout;
    @Bind(R.id.edtMail)
    EditText edtMail;
    /**
     * Read in onViewCreated; when AppUtils returns null, the email field stays editable.
     */
    private UserDetails userDetails;


    @Override
    public final Integer getLayoutResId() {
        return R.layout.fragment_feedback;
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart tracks the screen with the user id while onViewCreated tracks it by the
        // screen-name constant, so the two track calls differ in their arguments.
        CommonUtils.trackScreen(getActivity(), "Feedback screen", AppUtils.getUserId(pref5));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        CommonUtils.trackScreen(Constants.SCREEN_NAME.FEEDBACK_SCREEN.toString());

        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        // Zero insets let the toolbar's custom content reach both edges.
        toolbar.setContentInsetsAbsolute(0, 0);
        ivBack.setOnClickListener(new BackPressClickListener(this));

        userDetails = AppUtils.getUserDetails(pref5);


        // Details that hold an address make the field disabled and filled. Details with an empty
        // address change nothing, so the field keeps its layout state.
        if (userDetails != null) {
            if (!TextUtils.isEmpty(userDetails.getEmailAddress())) {
                edtMail.setEnabled(false);
                edtMail.setClickable(false);
                edtMail.setText(userDetails.getEmailAddress());
            }
        } else {
            edtMail.setEnabled(true);
            edtMail.setClickable(true);
        }
    }


    @OnClick({R.id.btnSubmit, R.id.ivBack})
    public void onClick(View view) {
        switch (view.getId()) {
            // The checks run in order and stop at the first failure: valid email, then a non-empty
            // trimmed message, then connectivity. For example, a valid email with a message of
            // only spaces shows the please-enter-feedback toast.
            case R.id.btnSubmit:
                if (!AppUtils.isValidEmail(edtMail.getText().toString().trim())) {
                    showToast(getResources().getString(R.string.enter_valid_email));
                } else if (TextUtils.isEmpty(edtFeedBack.getText().toString().trim())) {
                    showToast(getResources().getString(R.string.please_enter_feedback_here));
                } else if (!AppUtils.isInternetConnected(getActivity())) {
                    showToast(getResources().getString(R.string.no_internet));
                } else {
                    AppUtils.hideSoftKeyboard(getActivity());
                    // FeedBackResponseCallback hides this progress on both response and failure,
                    // but only while the fragment is still added.
                    showProgress();
                    HashMap<String, Object> params = new HashMap<>();
                    HashMap<String, Object> deviceInfo = AppUtils.getDeviceInfoMap();
                    params.put("userEmail", edtMail.getText().toString().trim());
                    params.put("qaMessage", edtFeedBack.getText().toString().trim());
                    // Device info goes in as a nested map under supportInfo, next to the two
                    // trimmed strings.
                    params.put("supportInfo", deviceInfo);
                    renvoVioService.submitFeedBack(params).enqueue(new FeedBackResponseCallback(this));
                }
                break;
            // Reached when the binder's listener delivers an ivBack click; it gives the same
            // result as BackPressClickListener.
            case R.id.ivBack:
                getActivity().onBackPressed();
                break;
        }
    }
}
