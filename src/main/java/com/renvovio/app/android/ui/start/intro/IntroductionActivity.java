/*
 * Three-page intro screen: a ViewPager of intro pages with a matching row of dot indicators, and
 * buttons that page forward, open LoginActivity for login or sign-up, or open CameraActivity from
 * the last page. currentPage picks both the navigateFrom extra and the tracked screen name, and
 * LoginActivity's result, told apart by request code 1 or 2, decides the next screen before this
 * activity finishes.
 */
package com.renvovio.app.android.ui.start.intro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.renvovio.app.android.R;
import com.renvovio.app.android.ui.base.BaseActivity;
import com.renvovio.app.android.ui.start.home.CameraActivity;
import com.renvovio.app.android.ui.start.login.LoginActivity;
import com.renvovio.app.android.utils.CommonUtils;
import com.renvovio.app.android.utils.Constants;
import com.renvovio.app.android.utils.analytics.AnalyticsEvents;

import java.util.ArrayList;
import java.util.List;

public class IntroductionActivity extends BaseActivity {

    private static String TAG = IntroductionActivity.class.getSimpleName();
    @Bind(R.id.indicator_container)
    LinearLayout mIndicatorLayout;
    @Bind(R.id.login_button)
    Button mLoginButton;
    @Bind(R.id.next)
    ImageView mNextImageButton;
    @Bind(R.id.signup_button)
    Button mSignupButton;
    @Bind(R.id.view_pager)
    ViewPager mViewPager;
    @Bind(R.id.tvTryNow)
    TextView tvTryNow;
    public IntroductionFragment introFragment;
    /**
     * Page index 0 to 2 read by createLoginIntent and trackScreen; it starts at 0 and this class
     * never writes it.
     */
    int currentPage = 0;
    /**
     * One dot per page in page order, filled in onCreate before updateIndicators can index it.
     */
    private List<ImageView> indicators;

    @Override
    protected Integer getLayoutId() {
        return R.layout.activity_introduction;
    }

    @Override
    protected Integer getSecondaryLayoutId() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        trackScreen();
        // The count of 3 must match the three dots, the last-page index 2 in onClick and the three
        // page branches in createLoginIntent and trackScreen.
        final IntroPagerAdapter introPagerAdapter = new IntroPagerAdapter(this, getSupportFragmentManager(), 3);
        tvTryNow.setVisibility(View.GONE);

        mViewPager.addOnPageChangeListener(new IntroPageChangeListener(this));
        indicators = new ArrayList<>(3);

        final float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < 3; i++) {
            ImageView dot = new ImageView(this);
            // Only the first dot starts selected, matching the pager's initial page 0.
            dot.setImageResource(i == 0 ? R.drawable.dot_selected : R.drawable.dot_unselected);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Left margin of 8dp in pixels: 8 * 2.0 density gives 16 and 8 * 1.5 gives 12; the int
            // cast truncates any fraction.
            lp.setMargins((int) (8 * density), 0, 0, 0);

            mIndicatorLayout.addView(dot, lp);

            indicators.add(dot);
        }
        mViewPager.setAdapter(introPagerAdapter);
        // A limit of 3 keeps all three pages created at once instead of rebuilding them when
        // swiped away.
        mViewPager.setOffscreenPageLimit(3);
    }

    @OnClick({R.id.next, R.id.login_button, R.id.signup_button, R.id.tvTryNow})
    void onClick(View button) {
        switch (button.getId()) {
            case R.id.next:
            case R.id.tvTryNow:
                // Index 2 is the last page, so a press there opens CameraActivity and finishes;
                // otherwise the pager moves on one, e.g. from 0 to 1.
                if (mViewPager.getCurrentItem() >= 2) {
                    startActivity(new Intent(getApplicationContext(), CameraActivity.class));
                    finish();
                } else {
                    mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
                    Log.d(TAG, "Current Item=" + mViewPager.getCurrentItem());
                }
                // Logged on every press of either button, whether it paged or left.
                AnalyticsEvents.logTryFirst();

                break;
            case R.id.login_button:
                Intent overIntent = createLoginIntent();
                // TYPE 0 with isLoginClicked true marks login, against TYPE 1 and false for
                // sign-up; request codes 1 and 2 are what onActivityResult tells apart.
                overIntent.putExtra("TYPE", 0);
                overIntent.putExtra("isLoginClicked", true);
                startActivityForResult(overIntent, 1);
                overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_top);
                break;
            case R.id.signup_button:
                Intent signUpIntent = createLoginIntent();
                signUpIntent.putExtra("TYPE", 1);
                signUpIntent.putExtra("isLoginClicked", false);
                startActivityForResult(signUpIntent, 2);
                overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_top);
                break;
        }
    }

    /**
     * The navigateFrom extra names the intro page the user left from; for a currentPage outside 0
     * to 2 it is left out.
     */
    private Intent createLoginIntent() {
        Intent overIntent = new Intent(getApplicationContext(), LoginActivity.class);
        if (currentPage == 0) {
            overIntent.putExtra("navigateFrom",
                    Constants.SIGNUP_LOGIN_SCREEN.FIRST_INTRO_SCREEN.toString());
        } else if (currentPage == 1) {
            overIntent.putExtra("navigateFrom",
                    Constants.SIGNUP_LOGIN_SCREEN.SECOND_INTRO_SCREEN.toString());
        } else if (currentPage == 2) {
            overIntent.putExtra("navigateFrom",
                    Constants.SIGNUP_LOGIN_SCREEN.THIRD_INTRO_SCREEN.toString());
        }
        return overIntent;
    }

    /**
     * Sets the dot at index to selected and every other to unselected; an index outside 0 to 2
     * leaves all unselected.
     */
    public final void updateIndicators(int index) {
        for (int i = 0; i < 3; i++) {
            indicators.get(i).setImageResource(i == index ? R.drawable.dot_selected : R.drawable.dot_unselected);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1 = login, 2 = sign-up
        if (resultCode == Activity.RESULT_OK &&
                (requestCode == 1 ||
                        requestCode == 2)) {
            // A new user from sign-up first verifies the phone number and answers the location
            // question (LoginActivity type 2); that last screen opens the camera.
            if (requestCode == 2) {
                startActivity(new Intent(this, LoginActivity.class).putExtra("TYPE", 2));
                finish();
                return;
            }
            // Login (code 1) goes straight to the camera; a cancelled or other result leaves the
            // intro open.
            Intent startCameraActivity = new Intent(this, CameraActivity.class);
            startActivity(startCameraActivity);
            finish();
        }
    }

    /**
     * A currentPage outside 0 to 2 reports nothing.
     */
    final void trackScreen() {
        if (currentPage == 0) {
            CommonUtils.trackScreen(Constants.SCREEN_NAME.INTRO_1.toString());
        } else if (currentPage == 1) {
            CommonUtils.trackScreen(Constants.SCREEN_NAME.INTRO_2.toString());
        } else if (currentPage == 2) {
            CommonUtils.trackScreen(Constants.SCREEN_NAME.INTRO_3.toString());
        }
    }

    @Override
    public void onBackPressed() {
        // System.exit ends the whole process rather than finishing only this activity.
        System.exit(0);
    }
}
