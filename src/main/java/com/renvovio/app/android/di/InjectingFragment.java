/*
 * Base fragment that injects each subclass from its host activity's ActivityComponent at creation
 * time. onCreate fetches the component through InjectingActivity.getComponent, calls the one
 * inject method whose type matches this fragment, and only then calls super.onCreate. Fragments
 * therefore share the graph built for their activity instead of building their own. A fragment can
 * be created only inside an InjectingActivity whose onCreate has already stored that component.
 * Subclasses that call super.onCreate at the start of their own onCreate can use their injected
 * fields right after that call.
 */
package com.renvovio.app.android.di;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.renvovio.app.android.ui.start.FullScreenImageFragment;
import com.renvovio.app.android.ui.start.FullScreenVideoFragment;
import com.renvovio.app.android.ui.start.ReportAbuseFragment;
import com.renvovio.app.android.ui.start.auction.AddDescriptionFragment;
import com.renvovio.app.android.ui.start.auction.AddHashTagFragment;
import com.renvovio.app.android.ui.start.auction.AddInfoFragment;
import com.renvovio.app.android.ui.start.auction.AddPriceFragment;
import com.renvovio.app.android.ui.start.auction.AddTitleFragment;
import com.renvovio.app.android.ui.start.favorite.MyFavoriteFragment;
import com.renvovio.app.android.ui.start.feedback.FeedBackFragment;
import com.renvovio.app.android.ui.start.gallery.BaseGalleryFragment;
import com.renvovio.app.android.ui.start.gallery.DeviceGalleryFragment;
import com.renvovio.app.android.ui.start.home.CameraFragment;
import com.renvovio.app.android.ui.start.home.UploadMediaPagerFragment;
import com.renvovio.app.android.ui.start.home.UploadMediaPreviewFragment;
import com.renvovio.app.android.ui.start.home.UploadMediaPreviewPagerFragment;
import com.renvovio.app.android.ui.start.intro.IntroductionFragment;
import com.renvovio.app.android.ui.start.job.ActivityJobDetailsFragment;
import com.renvovio.app.android.ui.start.job.JobCameraFragment;
import com.renvovio.app.android.ui.start.job.JobCardFragment;
import com.renvovio.app.android.ui.start.job.JobDetailsFragment;
import com.renvovio.app.android.ui.start.job.JobDisplayFragment;
import com.renvovio.app.android.ui.start.job.JobFilterFragment;
import com.renvovio.app.android.ui.start.job.JobFootageFragment;
import com.renvovio.app.android.ui.start.job.JobListFragment;
import com.renvovio.app.android.ui.start.job.JobPageListFragment;
import com.renvovio.app.android.ui.start.login.ForgotPasswordFragment;
import com.renvovio.app.android.ui.start.login.LocationPermissionFragment;
import com.renvovio.app.android.ui.start.login.LoginFragment;
import com.renvovio.app.android.ui.start.login.LoginSignupFragment;
import com.renvovio.app.android.ui.start.login.MobileVerificationFragment;
import com.renvovio.app.android.ui.start.login.SignupWithEmailFragment;
import com.renvovio.app.android.ui.start.login.SplashFragment;
import com.renvovio.app.android.ui.start.login.VerifyEmailFragment;
import com.renvovio.app.android.ui.start.media.MediaPagerFragment;
import com.renvovio.app.android.ui.start.myuploads.MyUploadNewsStockFragment;
import com.renvovio.app.android.ui.start.myuploads.MyUploadsFragment;
import com.renvovio.app.android.ui.start.myuploads.UploadNewStockDetailsFragment;
import com.renvovio.app.android.ui.start.myuploads.UploadedJobsFragment;
import com.renvovio.app.android.ui.start.payment.CartPaymentFragment;
import com.renvovio.app.android.ui.start.profile.DonateeDetailFragment;
import com.renvovio.app.android.ui.start.profile.DonateesListFragment;
import com.renvovio.app.android.ui.start.profile.DonationListFragment;
import com.renvovio.app.android.ui.start.profile.EarningFragment;
import com.renvovio.app.android.ui.start.profile.EditProfileFragment;
import com.renvovio.app.android.ui.start.profile.InviteFriendFragment;
import com.renvovio.app.android.ui.start.profile.MyActivitiesFragment;
import com.renvovio.app.android.ui.start.profile.MyCartFragment;
import com.renvovio.app.android.ui.start.profile.MyPurchasedFragment;
import com.renvovio.app.android.ui.start.profile.NotificationDetailFragment;
import com.renvovio.app.android.ui.start.profile.NotificationListFragment;
import com.renvovio.app.android.ui.start.profile.PurchasedDetailsFragment;
import com.renvovio.app.android.ui.start.profile.RefundRequestDetailsFragment;
import com.renvovio.app.android.ui.start.profile.RefundRequestFragment;
import com.renvovio.app.android.ui.start.profile.RefundRequestListFragment;
import com.renvovio.app.android.ui.start.profile.RightMenuFragment;
import com.renvovio.app.android.ui.start.profile.SelectLicenceFragment;
import com.renvovio.app.android.ui.start.profile.SettingsFragment;
import com.renvovio.app.android.ui.start.profile.WebViewFragment;
import com.renvovio.app.android.ui.start.profile.WithdrawalFragment;
import com.renvovio.app.android.ui.start.search.FeedMediaPagerFragment;
import com.renvovio.app.android.ui.start.search.NewStockDetailsFragment;
import com.renvovio.app.android.ui.start.search.PublicProfileFragment;
import com.renvovio.app.android.ui.start.search.SearchListFragment;
import com.renvovio.app.android.ui.start.search.SearchMarketPlaceFragment;
import com.renvovio.app.android.ui.start.settings.DefaultCategoryFragment;
import com.renvovio.app.android.ui.start.settings.LocationSettingsFragment;

public class InjectingFragment extends Fragment {

    @Override
    public void onCreate(Bundle bundle) {
        // By onCreate the fragment is attached, so getActivity is not null here. A host that is
        // not an InjectingActivity fails this cast with ClassCastException.
        InjectingActivity activity = (InjectingActivity) getActivity();
        // The host builds its component before calling its own super.onCreate, which is where
        // fragments restored from saved state get created, so this also works for restored
        // fragments. A host whose component were still null would make the first inject call below
        // throw NullPointerException.
        ActivityComponent component = activity.getComponent();

        // Only the first matching branch runs, so if one listed fragment subclasses another, the
        // subclass must be tested above its parent. Otherwise it goes through the parent's inject
        // method and gets only the parent's injected members. Adding a fragment that extends this
        // class needs a branch here and a matching method on ActivityComponent, or its creation
        // ends in the else branch.
        if (this instanceof SplashFragment) {
            // Each branch casts this to its exact type so that the component's members-injection
            // method for that type fills its @Inject fields and methods.
            component.injectSplashFragment((SplashFragment) this);
        } else if (this instanceof LoginFragment) {
            component.injectLoginFragment((LoginFragment) this);
        } else if (this instanceof IntroductionFragment) {
            component.injectIntroductionFragment((IntroductionFragment) this);
        } else if (this instanceof LoginSignupFragment) {
            component.injectLoginSignupFragment((LoginSignupFragment) this);
        } else if (this instanceof SignupWithEmailFragment) {
            component.injectSignupWithEmailFragment((SignupWithEmailFragment) this);
        } else if (this instanceof MobileVerificationFragment) {
            component.injectMobileVerificationFragment((MobileVerificationFragment) this);
        } else if (this instanceof LocationPermissionFragment) {
            component.injectLocationPermissionFragment((LocationPermissionFragment) this);
        } else if (this instanceof JobPageListFragment) {
            component.injectJobPageListFragment((JobPageListFragment) this);
        } else if (this instanceof JobListFragment) {
            component.injectJobListFragment((JobListFragment) this);
        } else if (this instanceof MyActivitiesFragment) {
            component.injectMyActivitiesFragment((MyActivitiesFragment) this);
        } else if (this instanceof EarningFragment) {
            component.injectEarningFragment((EarningFragment) this);
        } else if (this instanceof BaseGalleryFragment) {
            component.injectBaseGalleryFragment((BaseGalleryFragment) this);
        } else if (this instanceof AddInfoFragment) {
            component.injectAddInfoFragment((AddInfoFragment) this);
        } else if (this instanceof RightMenuFragment) {
            component.injectRightMenuFragment((RightMenuFragment) this);
        } else if (this instanceof AddTitleFragment) {
            component.injectAddTitleFragment((AddTitleFragment) this);
        } else if (this instanceof AddDescriptionFragment) {
            component.injectAddDescriptionFragment((AddDescriptionFragment) this);
        } else if (this instanceof AddHashTagFragment) {
            component.injectAddHashTagFragment((AddHashTagFragment) this);
        } else if (this instanceof AddPriceFragment) {
            component.injectAddPriceFragment((AddPriceFragment) this);
        } else if (this instanceof SettingsFragment) {
            component.injectSettingsFragment((SettingsFragment) this);
        } else if (this instanceof EditProfileFragment) {
            component.injectEditProfileFragment((EditProfileFragment) this);
        } else if (this instanceof JobDetailsFragment) {
            component.injectJobDetailsFragment((JobDetailsFragment) this);
        } else if (this instanceof JobCardFragment) {
            component.injectJobCardFragment((JobCardFragment) this);
        } else if (this instanceof CameraFragment) {
            component.injectCameraFragment((CameraFragment) this);
        } else if (this instanceof MyUploadsFragment) {
            component.injectMyUploadsFragment((MyUploadsFragment) this);
        } else if (this instanceof JobFilterFragment) {
            component.injectJobFilterFragment((JobFilterFragment) this);
        } else if (this instanceof DeviceGalleryFragment) {
            // The component method here is injectGalleryItemFragment, whose name does not follow
            // the fragment's, so search by that method when changing this fragment's bindings.
            component.injectGalleryItemFragment((DeviceGalleryFragment) this);
        } else if (this instanceof MyUploadNewsStockFragment) {
            component.injectMyUploadNewsStockFragment((MyUploadNewsStockFragment) this);
        } else if (this instanceof JobCameraFragment) {
            component.injectJobCameraFragment((JobCameraFragment) this);
        } else if (this instanceof JobDisplayFragment) {
            component.injectJobDisplayFragment((JobDisplayFragment) this);
        } else if (this instanceof WithdrawalFragment) {
            component.injectWithdrawalFragment((WithdrawalFragment) this);
        } else if (this instanceof ForgotPasswordFragment) {
            component.injectForgotPasswordFragment((ForgotPasswordFragment) this);
        } else if (this instanceof VerifyEmailFragment) {
            component.injectVerifyEmailFragment((VerifyEmailFragment) this);
        } else if (this instanceof JobFootageFragment) {
            component.injectJobFootageFragment((JobFootageFragment) this);
        } else if (this instanceof SearchMarketPlaceFragment) {
            component.injectSearchMarketPlaceFragment((SearchMarketPlaceFragment) this);
        } else if (this instanceof SearchListFragment) {
            component.injectSearchListFragment((SearchListFragment) this);
        } else if (this instanceof NewStockDetailsFragment) {
            component.injectNewStockDetailsFragment((NewStockDetailsFragment) this);
        } else if (this instanceof MyCartFragment) {
            component.injectMyCartFragment((MyCartFragment) this);
        } else if (this instanceof MyFavoriteFragment) {
            component.injectMyFavoriteFragment((MyFavoriteFragment) this);
        } else if (this instanceof CartPaymentFragment) {
            component.injectCartPaymentFragment((CartPaymentFragment) this);
        } else if (this instanceof SelectLicenceFragment) {
            component.injectSelectLicenceFragment((SelectLicenceFragment) this);
        } else if (this instanceof MyPurchasedFragment) {
            component.injectMyPurchasedFragment((MyPurchasedFragment) this);
        } else if (this instanceof PurchasedDetailsFragment) {
            component.injectPurchasedDetailsFragment((PurchasedDetailsFragment) this);
        } else if (this instanceof FullScreenVideoFragment) {
            component.injectFullScreenVideoFragment((FullScreenVideoFragment) this);
        } else if (this instanceof FullScreenImageFragment) {
            component.injectFullScreenImageFragment((FullScreenImageFragment) this);
        } else if (this instanceof ReportAbuseFragment) {
            component.injectReportAbuseFragment((ReportAbuseFragment) this);
        } else if (this instanceof InviteFriendFragment) {
            component.injectInviteFriendFragment((InviteFriendFragment) this);
        } else if (this instanceof PublicProfileFragment) {
            component.injectPublicProfileFragment((PublicProfileFragment) this);
        } else if (this instanceof ActivityJobDetailsFragment) {
            component.injectActivityJobDetailsFragment((ActivityJobDetailsFragment) this);
        } else if (this instanceof FeedBackFragment) {
            component.injectFeedBackFragment((FeedBackFragment) this);
        } else if (this instanceof LocationSettingsFragment) {
            component.injectLocationSettingsFragment((LocationSettingsFragment) this);
        } else if (this instanceof WebViewFragment) {
            component.injectWebViewFragment((WebViewFragment) this);
        } else if (this instanceof RefundRequestListFragment) {
            component.injectRefundRequestListFragment((RefundRequestListFragment) this);
        } else if (this instanceof RefundRequestDetailsFragment) {
            component.injectRefundRequestDetailsFragment((RefundRequestDetailsFragment) this);
        } else if (this instanceof RefundRequestFragment) {
            component.injectRefundRequestFragment((RefundRequestFragment) this);
        } else if (this instanceof DonateesListFragment) {
            component.injectDonateesListFragment((DonateesListFragment) this);
        } else if (this instanceof DonateeDetailFragment) {
            component.injectDonateeDetailFragment((DonateeDetailFragment) this);
        } else if (this instanceof DonationListFragment) {
            component.injectDonationListFragment((DonationListFragment) this);
        } else if (this instanceof UploadMediaPreviewFragment) {
            component.injectUploadMediaPreviewFragment((UploadMediaPreviewFragment) this);
        } else if (this instanceof UploadMediaPreviewPagerFragment) {
            component.injectUploadMediaPreviewPagerFragment((UploadMediaPreviewPagerFragment) this);
        } else if (this instanceof UploadMediaPagerFragment) {
            component.injectUploadMediaPagerFragment((UploadMediaPagerFragment) this);
        } else if (this instanceof FeedMediaPagerFragment) {
            component.injectFeedMediaPagerFragment((FeedMediaPagerFragment) this);
        } else if (this instanceof MediaPagerFragment) {
            component.injectMediaPagerFragment((MediaPagerFragment) this);
        } else if (this instanceof UploadNewStockDetailsFragment) {
            component.injectUploadNewStockDetailsFragment((UploadNewStockDetailsFragment) this);
        } else if (this instanceof UploadedJobsFragment) {
            component.injectUploadedJobsFragment((UploadedJobsFragment) this);
        } else if (this instanceof DefaultCategoryFragment) {
            component.injectDefaultCategoryFragment((DefaultCategoryFragment) this);
        } else if (this instanceof NotificationDetailFragment) {
            component.injectNotificationDetailFragment((NotificationDetailFragment) this);
        } else if (this instanceof NotificationListFragment) {
            component.injectNotificationListFragment((NotificationListFragment) this);
        } else {
            // Any fragment without a branch above crashes here before super.onCreate runs. The
            // message prints the host activity, not this fragment.
            throw new AssertionError("Fragment not recognized, was: " + activity);
        }
        // Called after injection so that the work Fragment.onCreate does, including creating child
        // fragments restored from the bundle, happens with this fragment's fields already set.
        // Those children then inject themselves from the same host component.
        super.onCreate(bundle);
    }
}
