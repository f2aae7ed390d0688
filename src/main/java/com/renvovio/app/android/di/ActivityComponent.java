/*
 * Declares the injection entry points for the app's screens: one void method per activity,
 * fragment or dialog fragment, each taking the instance whose injected members are to be filled
 * in. The order of declaration has no effect, and the methods are grouped loosely by feature:
 * media upload, login, jobs, camera, uploads, notifications, cart, settings, refunds, profile and
 * payment. Nothing is returned and no state is kept here, so each caller passes itself in and then
 * reads its own injected fields. An activity and the fragments it shows each need their own call.
 */
package com.renvovio.app.android.di;

import com.renvovio.app.android.ui.start.FullScreenImageActvity;
import com.renvovio.app.android.ui.start.FullScreenImageFragment;
import com.renvovio.app.android.ui.start.FullScreenVIdeoPlayerActvity;
import com.renvovio.app.android.ui.start.FullScreenVideoFragment;
import com.renvovio.app.android.ui.start.GalleryActivity;
import com.renvovio.app.android.ui.start.ReportAbuseActivity;
import com.renvovio.app.android.ui.start.ReportAbuseFragment;
import com.renvovio.app.android.ui.start.auction.AddDescriptionFragment;
import com.renvovio.app.android.ui.start.auction.AddHashTagActivity;
import com.renvovio.app.android.ui.start.auction.AddHashTagFragment;
import com.renvovio.app.android.ui.start.auction.AddInfoActivity;
import com.renvovio.app.android.ui.start.auction.AddInfoFragment;
import com.renvovio.app.android.ui.start.auction.AddPriceFragment;
import com.renvovio.app.android.ui.start.auction.AddTitleFragment;
import com.renvovio.app.android.ui.start.auction.NewsStockDetailsActivity;
import com.renvovio.app.android.ui.start.auction.UploadJobDialogFragment;
import com.renvovio.app.android.ui.start.auction.UploadPhotoDialogFragment;
import com.renvovio.app.android.ui.start.auction.UploadPhotoSuccessDialogFragment;
import com.renvovio.app.android.ui.start.auction.UploadTaskSuccessDialogFragment;
import com.renvovio.app.android.ui.start.favorite.MyFavoriteActivity;
import com.renvovio.app.android.ui.start.favorite.MyFavoriteFragment;
import com.renvovio.app.android.ui.start.feedback.FeedBackActivity;
import com.renvovio.app.android.ui.start.feedback.FeedBackFragment;
import com.renvovio.app.android.ui.start.gallery.BaseGalleryFragment;
import com.renvovio.app.android.ui.start.gallery.DeviceGalleryActivity;
import com.renvovio.app.android.ui.start.gallery.DeviceGalleryFragment;
import com.renvovio.app.android.ui.start.home.CameraActivity;
import com.renvovio.app.android.ui.start.home.CameraFragment;
import com.renvovio.app.android.ui.start.home.CameraPublicActivity;
import com.renvovio.app.android.ui.start.home.UploadMediaPagerFragment;
import com.renvovio.app.android.ui.start.home.UploadMediaPreviewActivity;
import com.renvovio.app.android.ui.start.home.UploadMediaPreviewFragment;
import com.renvovio.app.android.ui.start.home.UploadMediaPreviewPagerFragment;
import com.renvovio.app.android.ui.start.intro.IntroductionActivity;
import com.renvovio.app.android.ui.start.intro.IntroductionFragment;
import com.renvovio.app.android.ui.start.job.ActivityJobDetailsActivity;
import com.renvovio.app.android.ui.start.job.ActivityJobDetailsFragment;
import com.renvovio.app.android.ui.start.job.JobCameraActivity;
import com.renvovio.app.android.ui.start.job.JobCameraFragment;
import com.renvovio.app.android.ui.start.job.JobCardFragment;
import com.renvovio.app.android.ui.start.job.JobDetailsActivity;
import com.renvovio.app.android.ui.start.job.JobDetailsFragment;
import com.renvovio.app.android.ui.start.job.JobDisplayActivity;
import com.renvovio.app.android.ui.start.job.JobDisplayFragment;
import com.renvovio.app.android.ui.start.job.JobFilterActivity;
import com.renvovio.app.android.ui.start.job.JobFilterFragment;
import com.renvovio.app.android.ui.start.job.JobFootageFragment;
import com.renvovio.app.android.ui.start.job.JobListActivity;
import com.renvovio.app.android.ui.start.job.JobListFragment;
import com.renvovio.app.android.ui.start.job.JobPageListFragment;
import com.renvovio.app.android.ui.start.login.ForgotPasswordActivity;
import com.renvovio.app.android.ui.start.login.ForgotPasswordFragment;
import com.renvovio.app.android.ui.start.login.LocationPermissionFragment;
import com.renvovio.app.android.ui.start.login.LoginActivity;
import com.renvovio.app.android.ui.start.login.LoginFragment;
import com.renvovio.app.android.ui.start.login.LoginSignupFragment;
import com.renvovio.app.android.ui.start.login.MobileVerificationFragment;
import com.renvovio.app.android.ui.start.login.SignupWithEmailFragment;
import com.renvovio.app.android.ui.start.login.SplashActivity;
import com.renvovio.app.android.ui.start.login.SplashFragment;
import com.renvovio.app.android.ui.start.login.VerifyEmailAcitvity;
import com.renvovio.app.android.ui.start.login.VerifyEmailFragment;
import com.renvovio.app.android.ui.start.media.MediaPagerFragment;
import com.renvovio.app.android.ui.start.myuploads.MyUploadNewsStockFragment;
import com.renvovio.app.android.ui.start.myuploads.MyUploadsActivity;
import com.renvovio.app.android.ui.start.myuploads.MyUploadsFragment;
import com.renvovio.app.android.ui.start.myuploads.UploadNewStockDetailsFragment;
import com.renvovio.app.android.ui.start.myuploads.UploadNewstockDetailActivity;
import com.renvovio.app.android.ui.start.myuploads.UploadedJobsFragment;
import com.renvovio.app.android.ui.start.payment.CartPaymentActivity;
import com.renvovio.app.android.ui.start.payment.CartPaymentFragment;
import com.renvovio.app.android.ui.start.payment.PaymentSuccessDialogFragment;
import com.renvovio.app.android.ui.start.profile.DonateeDetailActivity;
import com.renvovio.app.android.ui.start.profile.DonateeDetailFragment;
import com.renvovio.app.android.ui.start.profile.DonateesListActivity;
import com.renvovio.app.android.ui.start.profile.DonateesListFragment;
import com.renvovio.app.android.ui.start.profile.DonationListActivity;
import com.renvovio.app.android.ui.start.profile.DonationListFragment;
import com.renvovio.app.android.ui.start.profile.EarningActivity;
import com.renvovio.app.android.ui.start.profile.EarningFragment;
import com.renvovio.app.android.ui.start.profile.EditProfileActivity;
import com.renvovio.app.android.ui.start.profile.EditProfileFragment;
import com.renvovio.app.android.ui.start.profile.InviteFriendActivity;
import com.renvovio.app.android.ui.start.profile.InviteFriendFragment;
import com.renvovio.app.android.ui.start.profile.MyActivities;
import com.renvovio.app.android.ui.start.profile.MyActivitiesFragment;
import com.renvovio.app.android.ui.start.profile.MyCartActivity;
import com.renvovio.app.android.ui.start.profile.MyCartFragment;
import com.renvovio.app.android.ui.start.profile.MyPurchasedFragment;
import com.renvovio.app.android.ui.start.profile.MyPurchsedActivity;
import com.renvovio.app.android.ui.start.profile.NotificationDetailActivity;
import com.renvovio.app.android.ui.start.profile.NotificationDetailFragment;
import com.renvovio.app.android.ui.start.profile.NotificationListActivity;
import com.renvovio.app.android.ui.start.profile.NotificationListFragment;
import com.renvovio.app.android.ui.start.profile.PurchasedDetailsActivity;
import com.renvovio.app.android.ui.start.profile.PurchasedDetailsFragment;
import com.renvovio.app.android.ui.start.profile.RefundRequestActivity;
import com.renvovio.app.android.ui.start.profile.RefundRequestDetailsActivity;
import com.renvovio.app.android.ui.start.profile.RefundRequestDetailsFragment;
import com.renvovio.app.android.ui.start.profile.RefundRequestFragment;
import com.renvovio.app.android.ui.start.profile.RefundRequestListActivity;
import com.renvovio.app.android.ui.start.profile.RefundRequestListFragment;
import com.renvovio.app.android.ui.start.profile.RightMenuFragment;
import com.renvovio.app.android.ui.start.profile.SelectLicenceActivity;
import com.renvovio.app.android.ui.start.profile.SelectLicenceFragment;
import com.renvovio.app.android.ui.start.profile.SettingsActivity;
import com.renvovio.app.android.ui.start.profile.SettingsFragment;
import com.renvovio.app.android.ui.start.profile.WebViewActivity;
import com.renvovio.app.android.ui.start.profile.WebViewFragment;
import com.renvovio.app.android.ui.start.profile.WithdrawalFragment;
import com.renvovio.app.android.ui.start.search.FeedMediaPagerFragment;
import com.renvovio.app.android.ui.start.search.NewStockDetailsFragment;
import com.renvovio.app.android.ui.start.search.PublicProfileActivity;
import com.renvovio.app.android.ui.start.search.PublicProfileFragment;
import com.renvovio.app.android.ui.start.search.SearchListFragment;
import com.renvovio.app.android.ui.start.search.SearchMarketPlaceFragment;
import com.renvovio.app.android.ui.start.search.SearchmarketPlaceActivity;
import com.renvovio.app.android.ui.start.settings.DefaultCategoryActivity;
import com.renvovio.app.android.ui.start.settings.DefaultCategoryFragment;
import com.renvovio.app.android.ui.start.settings.LocationSettingsActivity;
import com.renvovio.app.android.ui.start.settings.LocationSettingsFragment;

/**
 * A dagger2 activity components interface
 */
public interface ActivityComponent {

    //Dagger MembersInjector for specific activity this will enable injection
    void injectGalleryActivity(GalleryActivity activity);
    /**
     * Members injection fills only the object passed in, so injecting this activity leaves
     * UploadMediaPreviewFragment and UploadMediaPreviewPagerFragment untouched; each of those
     * calls its own method below on its own instance.
     */
    void injectUploadMediaPreviewActivity(UploadMediaPreviewActivity uploadMediaPreviewActivity);
    /**
     * Must run before the fragment reads any injected field, since until then those fields keep
     * their Java defaults, which is null for references.
     */
    void injectUploadMediaPreviewFragment(UploadMediaPreviewFragment uploadMediaPreviewFragment);
    void injectUploadMediaPreviewPagerFragment(UploadMediaPreviewPagerFragment uploadMediaPreviewPagerFragment);
    void injectDeviceGalleryActivity(DeviceGalleryActivity deviceGalleryActivity);
    /**
     * The method name says GalleryItemFragment but the parameter is DeviceGalleryFragment, so
     * callers holding a DeviceGalleryFragment use this name; renaming it means updating every
     * implementation of this interface and every call site.
     */
    void injectGalleryItemFragment(DeviceGalleryFragment deviceGalleryFragment);
    //UploadMediaPagerFragment
    void injectUploadMediaPagerFragment(UploadMediaPagerFragment uploadMediaPagerFragment);
    //AddHashTagActivity, AddHashTagFragment
    void injectAddHashTagActivity(AddHashTagActivity addHashTagActivity);
    /**
     * Paired with injectAddHashTagActivity above; neither call injects the other object, so the
     * activity and the fragment each call their own method.
     */
    void injectAddHashTagFragment(AddHashTagFragment addHashTagFragment);
    void injectAddInfoActivity(AddInfoActivity addInfoActivity);
    void injectMediaPagerFragment(MediaPagerFragment mediaPagerFragment);
    /**
     * The price, title, info and description fragments each have a separate method, so a new step
     * fragment in this group needs a method of its own here before its fields can be injected.
     */
    void injectAddPriceFragment(AddPriceFragment addPriceFragment);
    void injectAddTitleFragment(AddTitleFragment addTitleFragment);
    void injectAddInfoFragment(AddInfoFragment addInfoFragment);
    void injectAddDescriptionFragment(AddDescriptionFragment addDescriptionFragment);
    /**
     * SplashActivity and SplashFragment are injected by separate calls; injecting the activity
     * does not reach any fragment it adds.
     */
    void injectSplashActivity(SplashActivity splashActivity);
    void injectSplashFragment(SplashFragment splashFragment);
    void injectNewStockDetailsFragment(NewStockDetailsFragment newStockDetailsFragment);
    void injectNewsStockDetailsActivity(NewsStockDetailsActivity newsStockDetailsActivity);
    /**
     * The image and video full-screen screens follow the same pattern, with one activity method
     * and one fragment method each, and either of them can be called without the other.
     */
    void injectFullScreenImageFragment(FullScreenImageFragment fullScreenImageFragment);
    void injectFullScreenImageActivity(FullScreenImageActvity fullScreenImageActvity);
    void injectFullScreenVideoPlayerActivity(FullScreenVIdeoPlayerActvity fullScreenVideoPlayerActvity);
    void injectFullScreenVideoFragment(FullScreenVideoFragment fullScreenVideoFragment);
    void injectSearchListFragment(SearchListFragment searchListFragment);
    /**
     * LoginActivity, LoginFragment and LoginSignupFragment each take their own call; the
     * activity's call does not reach fragments it adds.
     */
    void injectLoginActivity(LoginActivity loginActivity);
    void injectLoginFragment(LoginFragment loginFragment);
    void injectLoginSignupFragment(LoginSignupFragment loginSignupFragment);
    void injectFeedMediaPagerFragment(FeedMediaPagerFragment feedMediaPagerFragment);
    //PublicProfileFragment
    void injectPublicProfileFragment(PublicProfileFragment publicProfileFragment);
    /**
     * Paired with injectPublicProfileFragment above; each object must be passed to its own method,
     * in whatever order the screen creates them.
     */
    void injectPublicProfileActivity(PublicProfileActivity publicProfileActivity);

    void injectSignupWithEmailFragment(SignupWithEmailFragment signupWithEmailFragment);

    //Job...
    void injectJobListActivity(JobListActivity jobListActivity);
    /**
     * Each job screen class has its own method, so JobCardFragment and JobDetailsFragment are not
     * filled by the list activity's or list fragment's call.
     */
    void injectJobListFragment(JobListFragment jobListFragment);
    void injectJobCardFragment(JobCardFragment jobCardFragment);
    void injectJobDetailsFragment(JobDetailsFragment jobDetailsFragment);
    void injectJobDetailsActivity(JobDetailsActivity jobDetailsActivity);

    void injectLocationPermissionFragment(LocationPermissionFragment locationPermissionFragment);

    void injectReportAbuseFragment(ReportAbuseFragment reportAbuseFragment);
    /**
     * Like the other activity methods, this must run before the activity touches an injected
     * field, or that field is still null.
     */
    void injectReportAbuseActivity(ReportAbuseActivity reportAbuseActivity);

    //CameraActivity, CameraFragment
    void injectCameraActivity(CameraActivity cameraActivity);
    /**
     * The camera screens are split into separate methods per concrete class, and JobCameraActivity
     * and JobCameraFragment below do not share injection with CameraActivity or CameraFragment.
     */
    void injectCameraFragment(CameraFragment cameraFragment);
    //CameraPublicActivity
    void injectCameraPublicActivity(CameraPublicActivity cameraPublicActivity);
    //JobCameraFragment
    void injectJobCameraFragment(JobCameraFragment jobCameraFragment);
    //JobCameraActivity
    void injectJobCameraActivity(JobCameraActivity jobCameraActivity);

    /**
     * Because the parameter type is BaseGalleryFragment, only members declared in
     * BaseGalleryFragment and its superclasses are filled; a subclass passed here gets none of its
     * own injected fields and needs a method of its own for them.
     */
    void injectBaseGalleryFragment(BaseGalleryFragment baseGalleryFragment);
    //MyUploadNewsStockFragment
    void injectMyUploadNewsStockFragment(MyUploadNewsStockFragment myUploadNewsStockFragment);
    //MyUploadsActivity
    void injectMyUploadsActivity(MyUploadsActivity myUploadsActivity);
    //MyUploadsFragment
    void injectMyUploadsFragment(MyUploadsFragment myUploadsFragment);
    //NotificationListActivity
    void injectNotificationListActivity(NotificationListActivity notificationListActivity);
    //NotificationListFragment
    void injectNotificationListFragment(NotificationListFragment notificationListFragment);
    //NotificationDetailActivity
    void injectNotificationDetailActivity(NotificationDetailActivity notificationDetailsListActivity);
    //NotificationDetailFragment
    void injectNotificationDetailFragment(NotificationDetailFragment notificationDetailFragment);

    //MyCartActivity
    void injectMyCartActivity(MyCartActivity myCartActivity);
    //MyCartFragment
    void injectMyCartFragment(MyCartFragment myCartFragment);
    //MyFavoriteActivity
    void injectMyFavoriteActivity(MyFavoriteActivity myFavoriteActivity);
    //MyFavoriteFragment
    void injectMyFavoriteFragment(MyFavoriteFragment myFavoriteFragment);
    //CartPaymentFragment
    void injectCartPaymentFragment(CartPaymentFragment cartPaymentFragment);

    //LocationSettingsActivity
    void injectLocationSettingsActivity(LocationSettingsActivity locationSettingsActivity);
    //LocationSettingsFragment
    void injectLocationSettingsFragment(LocationSettingsFragment locationSettingsFragment);

    //SettingsActivity
    void injectSettingsActivity(SettingsActivity settingsActivity);
    //SettingsFragment
    void injectSettingsFragment(SettingsFragment settingsFragment);

    //RefundRequestFragment
    void injectRefundRequestFragment(RefundRequestFragment refundRequestFragment);
    //RefundRequestActivity
    void injectRefundRequestActivity(RefundRequestActivity refundRequestActivity);

    //EarningFragment
    void injectEarningFragment(EarningFragment earningFragment);
    //EarningActivity
    void injectEarningActivity(EarningActivity earningActivity);

    //RightMenuFragment
    void injectRightMenuFragment(RightMenuFragment rightMenuFragment);

    // PaymentSuccessDialogFragment
    void injectPaymentSuccessDialogFragment(PaymentSuccessDialogFragment paymentSuccessDialogFragment);
    //CartPaymentActivity
    void injectCartPaymentActivity(CartPaymentActivity cartPaymentActivity);

    //EditProfileActivity
    void injectEditProfileActivity(EditProfileActivity editProfileActivity);
    //EditProfileFragment
    void injectEditProfileFragment(EditProfileFragment editProfileFragment);
    //UploadNewstockDetailActivity
    void injectUploadNewstockDetailActivity(UploadNewstockDetailActivity uploadNewstockDetailActivity);
    //IntroductionActivity
    void injectIntroductionActivity(IntroductionActivity introductionActivity);
    //IntroductionFragment
    void injectIntroductionFragment(IntroductionFragment introductionFragment);
    //MobileVerificationFragment
    void injectMobileVerificationFragment(MobileVerificationFragment mobileVerificationFragment);
    //VerifyEmailFragment
    void injectVerifyEmailFragment(VerifyEmailFragment verifyEmailFragment);
    //VerifyEmailAcitvity
    void injectVerifyEmailActivity(VerifyEmailAcitvity verifyEmailAcitvity);
    //ForgotPasswordFragment
    void injectForgotPasswordFragment(ForgotPasswordFragment forgotPasswordFragment);
    //ForgotPasswordActivity
    void injectForgotPasswordActivity(ForgotPasswordActivity forgotPasswordActivity);

    //JobFootageFragment
    void injectJobFootageFragment(JobFootageFragment jobFootageFragment);
    //UploadedJobsFragment
    void injectUploadedJobsFragment(UploadedJobsFragment uploadedJobsFragment);
    //JobFilterActivity
    void injectJobFilterActivity(JobFilterActivity jobFilterActivity);
    //JobFilterFragment
    void injectJobFilterFragment(JobFilterFragment jobFilterFragment);
    //PurchasedDetailsActivity
    void injectPurchasedDetailsActivity(PurchasedDetailsActivity purchasedDetailsActivity);
    //PurchasedDetailsFragment
    void injectPurchasedDetailsFragment(PurchasedDetailsFragment purchasedDetailsFragment);
    //UploadNewStockDetailsFragment
    void injectUploadNewStockDetailsFragment(UploadNewStockDetailsFragment uploadNewStockDetailsFragment);
    //InviteFriendActivity
    void injectInviteFriendActivity(InviteFriendActivity inviteFriendActivity);
    //InviteFriendFragment
    void injectInviteFriendFragment(InviteFriendFragment inviteFriendFragment);
    //RefundRequestListActivity
    void injectRefundRequestListActivity(RefundRequestListActivity refundRequestListActivity);
    //RefundRequestListFragment
    void injectRefundRequestListFragment(RefundRequestListFragment refundRequestListFragment);
    //RefundRequestDetailsFragment
    void injectRefundRequestDetailsFragment(RefundRequestDetailsFragment refundRequestDetailsFragment);
    //RefundRequestDetailsActivity
    void injectRefundRequestDetailsActivity(RefundRequestDetailsActivity refundRequestDetailsActivity);
    //SelectLicenceActivity
    void injectSelectLicenceActivity(SelectLicenceActivity selectLicenceActivity);
    //SelectLicenceFragment
    void injectSelectLicenceFragment(SelectLicenceFragment selectLicenceFragment);

    //DonateeDetailFragment
    void injectDonateeDetailFragment(DonateeDetailFragment donateeDetailFragment);

    //DonateesListFragment
    void injectDonateesListFragment(DonateesListFragment donateesListFragment);

    //DonateeDetailActivity
    void injectDonateeDetailActivity(DonateeDetailActivity donateeDetailActivity);

    //DonateesListActivity
    void injectDonateesListActivity(DonateesListActivity donateesListActivity);

    //ActivityJobDetailsFragment
    void injectActivityJobDetailsFragment(ActivityJobDetailsFragment activityJobDetailsFragment);
    //ActivityJobDetailsActivity
    void injectActivityJobDetailsActivity(ActivityJobDetailsActivity activityJobDetailsActivity);
    //SearchMarketPlaceFragment
    void injectSearchMarketPlaceFragment(SearchMarketPlaceFragment searchMarketPlaceFragment);
    //SearchmarketPlaceActivity
    void injectSearchmarketPlaceActivity(SearchmarketPlaceActivity searchmarketPlaceActivity);
    //JobPageListFragment
    void injectJobPageListFragment(JobPageListFragment jobPageListFragment);
    //WebViewFragment
    void injectWebViewFragment(WebViewFragment webViewFragment);
    //WebViewActivity
    void injectWebViewActivity(WebViewActivity webViewActivity);
    //FeedBackActivity
    void injectFeedBackActivity(FeedBackActivity feedBackActivity);
    //FeedBackFragment
    void injectFeedBackFragment(FeedBackFragment feedBackFragment);
    //DonationListActivity
    void injectDonationListActivity(DonationListActivity donationListActivity);
    //DonationListFragment
    void injectDonationListFragment(DonationListFragment donationListFragment);
    //MyActivities
    void injectMyActivities(MyActivities myActivities);
    //MyActivitiesFragment
    void injectMyActivitiesFragment(MyActivitiesFragment myActivitiesFragment);
    //UploadTaskSuccessDialogFragment
    void injectUploadTaskSuccessDialogFragment(UploadTaskSuccessDialogFragment uploadTaskSuccessDialogFragment);
    //UploadPhotoSuccessDialogFragment
    void injectUploadPhotoSuccessDialogFragment(UploadPhotoSuccessDialogFragment uploadPhotoSuccessDialogFragment);
    //UploadPhotoDialogFragment
    void injectUploadPhotoDialogFragment(UploadPhotoDialogFragment uploadPhotoDialogFragment);
    //UploadJobDialogFragment
    void injectUploadJobDialogFragment(UploadJobDialogFragment uploadJobDialogFragment);


    //MyPurchasedFragment
    void injectMyPurchasedFragment(MyPurchasedFragment myPurchasedFragment);
    //WithdrawalFragment
    void injectWithdrawalFragment(WithdrawalFragment withdrawalFragment);
    //MyPurchsedActivity
    void injectMyPurchsedActivity(MyPurchsedActivity myPurchsedActivity);
    //DefaultCategoryFragment
    void injectDefaultCategoryFragment(DefaultCategoryFragment defaultCategoryFragment);
    //DefaultCategoryActivity
    void injectDefaultCategoryActivity(DefaultCategoryActivity defaultCategoryActivity);
    //JobDisplayActivity
    void injectJobDisplayActivity(JobDisplayActivity jobDisplayActivity);
    //JobDisplayFragment
    void injectJobDisplayFragment(JobDisplayFragment jobDisplayFragment);

}
