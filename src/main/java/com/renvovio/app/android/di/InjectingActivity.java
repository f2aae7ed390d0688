/*
 * Base activity that injects every subclass from a dependency graph built for this one activity
 * instance. In onCreate it takes the application's AppComponent, adds an ActivityModule built with
 * this activity, builds an ActivityComponent and keeps it in a field. It then passes the activity
 * to the single inject method matching its concrete class, and calls super.onCreate only after
 * that. The injecting fragment and dialog bases read the same component through getComponent from
 * their own onCreate, so every screen element in an activity is injected from one graph. Subclass
 * code that runs after its call to super.onCreate already sees its injected fields.
 */
package com.renvovio.app.android.di;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.renvovio.app.android.ui.RenvoVioApp;
import com.renvovio.app.android.ui.start.FullScreenImageActvity;
import com.renvovio.app.android.ui.start.FullScreenVIdeoPlayerActvity;
import com.renvovio.app.android.ui.start.GalleryActivity;
import com.renvovio.app.android.ui.start.ReportAbuseActivity;
import com.renvovio.app.android.ui.start.auction.AddHashTagActivity;
import com.renvovio.app.android.ui.start.auction.AddInfoActivity;
import com.renvovio.app.android.ui.start.auction.NewsStockDetailsActivity;
import com.renvovio.app.android.ui.start.favorite.MyFavoriteActivity;
import com.renvovio.app.android.ui.start.feedback.FeedBackActivity;
import com.renvovio.app.android.ui.start.gallery.DeviceGalleryActivity;
import com.renvovio.app.android.ui.start.home.CameraActivity;
import com.renvovio.app.android.ui.start.home.CameraPublicActivity;
import com.renvovio.app.android.ui.start.home.UploadMediaPreviewActivity;
import com.renvovio.app.android.ui.start.intro.IntroductionActivity;
import com.renvovio.app.android.ui.start.job.ActivityJobDetailsActivity;
import com.renvovio.app.android.ui.start.job.JobCameraActivity;
import com.renvovio.app.android.ui.start.job.JobDetailsActivity;
import com.renvovio.app.android.ui.start.job.JobDisplayActivity;
import com.renvovio.app.android.ui.start.job.JobFilterActivity;
import com.renvovio.app.android.ui.start.job.JobListActivity;
import com.renvovio.app.android.ui.start.login.ForgotPasswordActivity;
import com.renvovio.app.android.ui.start.login.LoginActivity;
import com.renvovio.app.android.ui.start.login.SplashActivity;
import com.renvovio.app.android.ui.start.login.VerifyEmailAcitvity;
import com.renvovio.app.android.ui.start.myuploads.MyUploadsActivity;
import com.renvovio.app.android.ui.start.myuploads.UploadNewstockDetailActivity;
import com.renvovio.app.android.ui.start.payment.CartPaymentActivity;
import com.renvovio.app.android.ui.start.profile.DonateeDetailActivity;
import com.renvovio.app.android.ui.start.profile.DonateesListActivity;
import com.renvovio.app.android.ui.start.profile.DonationListActivity;
import com.renvovio.app.android.ui.start.profile.EarningActivity;
import com.renvovio.app.android.ui.start.profile.EditProfileActivity;
import com.renvovio.app.android.ui.start.profile.InviteFriendActivity;
import com.renvovio.app.android.ui.start.profile.MyActivities;
import com.renvovio.app.android.ui.start.profile.MyCartActivity;
import com.renvovio.app.android.ui.start.profile.MyPurchsedActivity;
import com.renvovio.app.android.ui.start.profile.NotificationDetailActivity;
import com.renvovio.app.android.ui.start.profile.NotificationListActivity;
import com.renvovio.app.android.ui.start.profile.PurchasedDetailsActivity;
import com.renvovio.app.android.ui.start.profile.RefundRequestActivity;
import com.renvovio.app.android.ui.start.profile.RefundRequestDetailsActivity;
import com.renvovio.app.android.ui.start.profile.RefundRequestListActivity;
import com.renvovio.app.android.ui.start.profile.SelectLicenceActivity;
import com.renvovio.app.android.ui.start.profile.SettingsActivity;
import com.renvovio.app.android.ui.start.profile.WebViewActivity;
import com.renvovio.app.android.ui.start.search.PublicProfileActivity;
import com.renvovio.app.android.ui.start.search.SearchmarketPlaceActivity;
import com.renvovio.app.android.ui.start.settings.DefaultCategoryActivity;
import com.renvovio.app.android.ui.start.settings.LocationSettingsActivity;

public class InjectingActivity extends AppCompatActivity {

    /**
     * Null until onCreate runs. Every activity instance builds its own component, including an
     * instance re-created after a configuration change, so two instances never share this field's
     * object.
     */
    private ActivityComponent component;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The cast needs the manifest's application class to be RenvoVioApp. Any other class fails
        // here with ClassCastException before anything is injected.
        AppComponent appComponent = ((RenvoVioApp) getApplication()).getAppComponent();
        // The module is constructed with this activity, so each component built here is tied to
        // the instance that built it.
        ActivityModule activityModule = new ActivityModule(this);
        // The component is stored in the field before any inject call and before super.onCreate,
        // so getComponent already returns it while injection and fragment creation are under way.
        component = DaggerUiComponent.builder()
                .setAppComponent(appComponent)
                .setActivityModule(activityModule)
                .build();
        // This local names the same object as the field and only shortens the calls below.
        ActivityComponent component = this.component;

        // Only the first matching branch runs. If a listed activity extended another listed one,
        // the subclass would have to be tested first, or it would go through the parent's inject
        // method, which fills only the parent's injected members. A new subclass of this class
        // needs both a branch here and a matching method on ActivityComponent, or it crashes in
        // the else branch.
        if (this instanceof SplashActivity) {
            // Each branch casts this to its exact class so that the component's members-injection
            // method for that class fills the class's @Inject fields and methods.
            component.injectSplashActivity((SplashActivity) this);
        } else if (this instanceof LoginActivity) {
            component.injectLoginActivity((LoginActivity) this);
        } else if (this instanceof IntroductionActivity) {
            component.injectIntroductionActivity((IntroductionActivity) this);
        } else if (this instanceof CameraActivity) {
            component.injectCameraActivity((CameraActivity) this);
        } else if (this instanceof JobListActivity) {
            component.injectJobListActivity((JobListActivity) this);
        } else if (this instanceof MyActivities) {
            component.injectMyActivities((MyActivities) this);
        } else if (this instanceof EarningActivity) {
            component.injectEarningActivity((EarningActivity) this);
        } else if (this instanceof GalleryActivity) {
            component.injectGalleryActivity((GalleryActivity) this);
        } else if (this instanceof AddInfoActivity) {
            component.injectAddInfoActivity((AddInfoActivity) this);
        } else if (this instanceof AddHashTagActivity) {
            component.injectAddHashTagActivity((AddHashTagActivity) this);
        } else if (this instanceof SettingsActivity) {
            component.injectSettingsActivity((SettingsActivity) this);
        } else if (this instanceof EditProfileActivity) {
            component.injectEditProfileActivity((EditProfileActivity) this);
        } else if (this instanceof JobDetailsActivity) {
            component.injectJobDetailsActivity((JobDetailsActivity) this);
        } else if (this instanceof MyUploadsActivity) {
            component.injectMyUploadsActivity((MyUploadsActivity) this);
        } else if (this instanceof CameraPublicActivity) {
            component.injectCameraPublicActivity((CameraPublicActivity) this);
        } else if (this instanceof JobFilterActivity) {
            component.injectJobFilterActivity((JobFilterActivity) this);
        } else if (this instanceof DeviceGalleryActivity) {
            component.injectDeviceGalleryActivity((DeviceGalleryActivity) this);
        } else if (this instanceof JobCameraActivity) {
            component.injectJobCameraActivity((JobCameraActivity) this);
        } else if (this instanceof JobDisplayActivity) {
            component.injectJobDisplayActivity((JobDisplayActivity) this);
        } else if (this instanceof NewsStockDetailsActivity) {
            component.injectNewsStockDetailsActivity((NewsStockDetailsActivity) this);
        } else if (this instanceof ForgotPasswordActivity) {
            component.injectForgotPasswordActivity((ForgotPasswordActivity) this);
        } else if (this instanceof VerifyEmailAcitvity) {
            // The class name and the component method are spelled differently, so search by the
            // method name when tracing this activity's bindings.
            component.injectVerifyEmailActivity((VerifyEmailAcitvity) this);
        } else if (this instanceof SearchmarketPlaceActivity) {
            component.injectSearchmarketPlaceActivity((SearchmarketPlaceActivity) this);
        } else if (this instanceof MyCartActivity) {
            component.injectMyCartActivity((MyCartActivity) this);
        } else if (this instanceof MyFavoriteActivity) {
            component.injectMyFavoriteActivity((MyFavoriteActivity) this);
        } else if (this instanceof CartPaymentActivity) {
            component.injectCartPaymentActivity((CartPaymentActivity) this);
        } else if (this instanceof SelectLicenceActivity) {
            component.injectSelectLicenceActivity((SelectLicenceActivity) this);
        } else if (this instanceof MyPurchsedActivity) {
            component.injectMyPurchsedActivity((MyPurchsedActivity) this);
        } else if (this instanceof PurchasedDetailsActivity) {
            component.injectPurchasedDetailsActivity((PurchasedDetailsActivity) this);
        } else if (this instanceof FullScreenVIdeoPlayerActvity) {
            // As with the email-verification branch, the class is spelled differently from its
            // inject method.
            component.injectFullScreenVideoPlayerActivity((FullScreenVIdeoPlayerActvity) this);
        } else if (this instanceof FullScreenImageActvity) {
            component.injectFullScreenImageActivity((FullScreenImageActvity) this);
        } else if (this instanceof ReportAbuseActivity) {
            component.injectReportAbuseActivity((ReportAbuseActivity) this);
        } else if (this instanceof InviteFriendActivity) {
            component.injectInviteFriendActivity((InviteFriendActivity) this);
        } else if (this instanceof PublicProfileActivity) {
            component.injectPublicProfileActivity((PublicProfileActivity) this);
        } else if (this instanceof ActivityJobDetailsActivity) {
            component.injectActivityJobDetailsActivity((ActivityJobDetailsActivity) this);
        } else if (this instanceof FeedBackActivity) {
            component.injectFeedBackActivity((FeedBackActivity) this);
        } else if (this instanceof LocationSettingsActivity) {
            component.injectLocationSettingsActivity((LocationSettingsActivity) this);
        } else if (this instanceof WebViewActivity) {
            component.injectWebViewActivity((WebViewActivity) this);
        } else if (this instanceof RefundRequestListActivity) {
            component.injectRefundRequestListActivity((RefundRequestListActivity) this);
        } else if (this instanceof RefundRequestDetailsActivity) {
            component.injectRefundRequestDetailsActivity((RefundRequestDetailsActivity) this);
        } else if (this instanceof RefundRequestActivity) {
            component.injectRefundRequestActivity((RefundRequestActivity) this);
        } else if (this instanceof DonateesListActivity) {
            component.injectDonateesListActivity((DonateesListActivity) this);
        } else if (this instanceof DonateeDetailActivity) {
            component.injectDonateeDetailActivity((DonateeDetailActivity) this);
        } else if (this instanceof DonationListActivity) {
            component.injectDonationListActivity((DonationListActivity) this);
        } else if (this instanceof UploadMediaPreviewActivity) {
            component.injectUploadMediaPreviewActivity((UploadMediaPreviewActivity) this);
        } else if (this instanceof UploadNewstockDetailActivity) {
            component.injectUploadNewstockDetailActivity((UploadNewstockDetailActivity) this);
        } else if (this instanceof DefaultCategoryActivity) {
            component.injectDefaultCategoryActivity((DefaultCategoryActivity) this);
        } else if (this instanceof NotificationDetailActivity) {
            component.injectNotificationDetailActivity((NotificationDetailActivity) this);
        } else if (this instanceof NotificationListActivity) {
            component.injectNotificationListActivity((NotificationListActivity) this);
        } else {
            // Reached by any subclass without a branch above, including one added later. The error
            // is thrown before super.onCreate, so the activity never completes creation. The
            // message uses this activity's toString, which by default starts with its class name.
            throw new AssertionError("Activity not recognized, was: " + this);
        }
        // This call comes last because AppCompatActivity.onCreate re-creates fragments saved in
        // savedInstanceState and runs their onCreate. Those fragments call getComponent there, so
        // the component has to exist before this point.
        super.onCreate(savedInstanceState);
    }

    /**
     * Being final, this always returns the component built in onCreate. Before onCreate it returns
     * null, so fragments and dialogs can use it only once their host activity has started
     * creation.
     */
    public final ActivityComponent getComponent() {
        return component;
    }
}
