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
    void inject(GalleryActivity activity);
    /**
     * Each inject method fills the fields of exactly the declared type, so a subclass instance
     * passed here only gets the members this type declares injected.
     */
    void inject(UploadMediaPreviewActivity uploadMediaPreviewActivity);
    /**
     * The preview activity and its fragment each need their own entry because injection is
     * resolved by the static parameter type, not the runtime class.
     */
    void inject(UploadMediaPreviewFragment uploadMediaPreviewFragment);
    /**
     * The pager fragment is a separate type from the preview fragment and needs its own method
     * even when both sit on one screen.
     */
    void inject(UploadMediaPreviewPagerFragment uploadMediaPreviewPagerFragment);
    /**
     * The device gallery activity must be listed for its injected fields to be set; an unlisted
     * class is not an error here, its fields simply stay null.
     */
    void inject(DeviceGalleryActivity deviceGalleryActivity);
    void inject(DeviceGalleryFragment deviceGalleryFragment);
    //UploadMediaPagerFragment
    void inject(UploadMediaPagerFragment uploadMediaPagerFragment);
    //AddHashTagActivity, AddHashTagFragment
    void inject(AddHashTagActivity addHashTagActivity);
    /**
     * Activity and fragment are separate injection targets; injecting the activity does nothing
     * for the fragment it hosts.
     */
    void inject(AddHashTagFragment addHashTagFragment);
    /**
     * The add-info flow is split across several fragments, and every one that holds injected
     * fields has to appear in this interface.
     */
    void inject(AddInfoActivity addInfoActivity);
    void inject(MediaPagerFragment mediaPagerFragment);
    void inject(AddPriceFragment addPriceFragment);
    void inject(AddTitleFragment addTitleFragment);
    void inject(AddInfoFragment addInfoFragment);
    void inject(AddDescriptionFragment addDescriptionFragment);
    /**
     * The splash screen is the first to use injected objects, so its entry must stay in place for
     * startup to work.
     */
    void inject(SplashActivity splashActivity);
    void inject(SplashFragment splashFragment);
    /**
     * NewStockDetailsFragment and NewsStockDetailsActivity differ in spelling; each overload is
     * matched by its exact type.
     */
    void inject(NewStockDetailsFragment newStockDetailsFragment);
    void inject(NewsStockDetailsActivity newsStockDetailsActivity);
    void inject(FullScreenImageFragment fullScreenImageFragment);
    void inject(FullScreenImageActvity fullScreenImageActvity);
    /**
     * The parameter type keeps its spelling as FullScreenVIdeoPlayerActvity; renaming the class
     * means changing this overload too.
     */
    void inject(FullScreenVIdeoPlayerActvity fullScreenVideoPlayerActvity);
    void inject(FullScreenVideoFragment fullScreenVideoFragment);
    void inject(SearchListFragment searchListFragment);
    void inject(LoginActivity loginActivity);
    void inject(LoginFragment loginFragment);
    void inject(LoginSignupFragment loginSignupFragment);
    void inject(FeedMediaPagerFragment feedMediaPagerFragment);
    //PublicProfileFragment
    void inject(PublicProfileFragment publicProfileFragment);
    void inject(PublicProfileActivity publicProfileActivity);

    /**
     * Signup by email is its own fragment type and is injected apart from the login fragments.
     */
    void inject(SignupWithEmailFragment signupWithEmailFragment);

    //Job...
    void inject(JobListActivity jobListActivity);
    /**
     * List, card and details fragments are distinct types; a new job screen needs its own method
     * here.
     */
    void inject(JobListFragment jobListFragment);
    void inject(JobCardFragment jobCardFragment);
    void inject(JobDetailsFragment jobDetailsFragment);
    void inject(JobDetailsActivity jobDetailsActivity);

    /**
     * The location permission fragment gets its own method because it is a separate type from the
     * other login screens.
     */
    void inject(LocationPermissionFragment locationPermissionFragment);

    /**
     * The report abuse fragment and activity are injected separately, each by its own method.
     */
    void inject(ReportAbuseFragment reportAbuseFragment);
    void inject(ReportAbuseActivity reportAbuseActivity);

    //CameraActivity, CameraFragment
    void inject(CameraActivity cameraActivity);
    /**
     * CameraFragment is injected on its own; CameraActivity and CameraPublicActivity below are
     * separate targets.
     */
    void inject(CameraFragment cameraFragment);
    //CameraPublicActivity
    void inject(CameraPublicActivity cameraPublicActivity);
    //JobCameraFragment
    void inject(JobCameraFragment jobCameraFragment);
    //JobCameraActivity
    void inject(JobCameraActivity jobCameraActivity);

    /**
     * Injecting the base type only fills fields declared on it; DeviceGalleryFragment has its own
     * entry for its own fields.
     */
    void inject(BaseGalleryFragment baseGalleryFragment);
    //MyUploadNewsStockFragment
    void inject(MyUploadNewsStockFragment myUploadNewsStockFragment);
    //MyUploadsActivity
    void inject(MyUploadsActivity myUploadsActivity);
    //MyUploadsFragment
    void inject(MyUploadsFragment myUploadsFragment);
    //NotificationListActivity
    void inject(NotificationListActivity notificationListActivity);
    //NotificationListFragment
    void inject(NotificationListFragment notificationListFragment);
    //NotificationDetailActivity
    void inject(NotificationDetailActivity notificationDetailsListActivity);
    //NotificationDetailFragment
    void inject(NotificationDetailFragment notificationDetailFragment);

    //MyCartActivity
    void inject(MyCartActivity myCartActivity);
    //MyCartFragment
    void inject(MyCartFragment myCartFragment);
    //MyFavoriteActivity
    void inject(MyFavoriteActivity myFavoriteActivity);
    //MyFavoriteFragment
    void inject(MyFavoriteFragment myFavoriteFragment);
    //CartPaymentFragment
    void inject(CartPaymentFragment cartPaymentFragment);

    //LocationSettingsActivity
    void inject(LocationSettingsActivity locationSettingsActivity);
    //LocationSettingsFragment
    void inject(LocationSettingsFragment locationSettingsFragment);

    //SettingsActivity
    void inject(SettingsActivity settingsActivity);
    //SettingsFragment
    void inject(SettingsFragment settingsFragment);

    //RefundRequestFragment
    void inject(RefundRequestFragment refundRequestFragment);
    //RefundRequestActivity
    void inject(RefundRequestActivity refundRequestActivity);

    //EarningFragment
    void inject(EarningFragment earningFragment);
    //EarningActivity
    void inject(EarningActivity earningActivity);

    //RightMenuFragment
    void inject(RightMenuFragment rightMenuFragment);

    // PaymentSuccessDialogFragment
    void inject(PaymentSuccessDialogFragment paymentSuccessDialogFragment);
    //CartPaymentActivity
    void inject(CartPaymentActivity cartPaymentActivity);

    //EditProfileActivity
    void inject(EditProfileActivity editProfileActivity);
    //EditProfileFragment
    void inject(EditProfileFragment editProfileFragment);
    //UploadNewstockDetailActivity
    void inject(UploadNewstockDetailActivity uploadNewstockDetailActivity);
    //IntroductionActivity
    void inject(IntroductionActivity introductionActivity);
    //IntroductionFragment
    void inject(IntroductionFragment introductionFragment);
    //MobileVerificationFragment
    void inject(MobileVerificationFragment mobileVerificationFragment);
    //VerifyEmailFragment
    void inject(VerifyEmailFragment verifyEmailFragment);
    //VerifyEmailAcitvity
    void inject(VerifyEmailAcitvity verifyEmailAcitvity);
    //ForgotPasswordFragment
    void inject(ForgotPasswordFragment forgotPasswordFragment);
    //ForgotPasswordActivity
    void inject(ForgotPasswordActivity forgotPasswordActivity);

    //JobFootageFragment
    void inject(JobFootageFragment jobFootageFragment);
    //UploadedJobsFragment
    void inject(UploadedJobsFragment uploadedJobsFragment);
    //JobFilterActivity
    void inject(JobFilterActivity jobFilterActivity);
    //JobFilterFragment
    void inject(JobFilterFragment jobFilterFragment);
    //PurchasedDetailsActivity
    void inject(PurchasedDetailsActivity purchasedDetailsActivity);
    //PurchasedDetailsFragment
    void inject(PurchasedDetailsFragment purchasedDetailsFragment);
    //UploadNewStockDetailsFragment
    void inject(UploadNewStockDetailsFragment uploadNewStockDetailsFragment);
    //InviteFriendActivity
    void inject(InviteFriendActivity inviteFriendActivity);
    //InviteFriendFragment
    void inject(InviteFriendFragment inviteFriendFragment);
    //RefundRequestListActivity
    void inject(RefundRequestListActivity refundRequestListActivity);
    //RefundRequestListFragment
    void inject(RefundRequestListFragment refundRequestListFragment);
    //RefundRequestDetailsFragment
    void inject(RefundRequestDetailsFragment refundRequestDetailsFragment);
    //RefundRequestDetailsActivity
    void inject(RefundRequestDetailsActivity refundRequestDetailsActivity);
    //SelectLicenceActivity
    void inject(SelectLicenceActivity selectLicenceActivity);
    //SelectLicenceFragment
    void inject(SelectLicenceFragment selectLicenceFragment);

    //DonateeDetailFragment
    void inject(DonateeDetailFragment donateeDetailFragment);

    //DonateesListFragment
    void inject(DonateesListFragment donateesListFragment);

    //DonateeDetailActivity
    void inject(DonateeDetailActivity donateeDetailActivity);

    //DonateesListActivity
    void inject(DonateesListActivity donateesListActivity);

    //ActivityJobDetailsFragment
    void inject(ActivityJobDetailsFragment activityJobDetailsFragment);
    //ActivityJobDetailsActivity
    void inject(ActivityJobDetailsActivity activityJobDetailsActivity);
    //SearchMarketPlaceFragment
    void inject(SearchMarketPlaceFragment searchMarketPlaceFragment);
    //SearchmarketPlaceActivity
    void inject(SearchmarketPlaceActivity searchmarketPlaceActivity);
    //JobPageListFragment
    void inject(JobPageListFragment jobPageListFragment);
    //WebViewFragment
    void inject(WebViewFragment webViewFragment);
    //WebViewActivity
    void inject(WebViewActivity webViewActivity);
    //FeedBackActivity
    void inject(FeedBackActivity feedBackActivity);
    //FeedBackFragment
    void inject(FeedBackFragment feedBackFragment);
    //DonationListActivity
    void inject(DonationListActivity donationListActivity);
    //DonationListFragment
    void inject(DonationListFragment donationListFragment);
    //MyActivities
    void inject(MyActivities myActivities);
    //MyActivitiesFragment
    void inject(MyActivitiesFragment myActivitiesFragment);
    //UploadTaskSuccessDialogFragment
    void inject(UploadTaskSuccessDialogFragment uploadTaskSuccessDialogFragment);
    //UploadPhotoSuccessDialogFragment
    void inject(UploadPhotoSuccessDialogFragment uploadPhotoSuccessDialogFragment);
    //UploadPhotoDialogFragment
    void inject(UploadPhotoDialogFragment uploadPhotoDialogFragment);
    //UploadJobDialogFragment
    void inject(UploadJobDialogFragment uploadJobDialogFragment);


    //MyPurchasedFragment
    void inject(MyPurchasedFragment myPurchasedFragment);
    //WithdrawalFragment
    void inject(WithdrawalFragment withdrawalFragment);
    //MyPurchsedActivity
    void inject(MyPurchsedActivity myPurchsedActivity);
    //DefaultCategoryFragment
    void inject(DefaultCategoryFragment defaultCategoryFragment);
    //DefaultCategoryActivity
    void inject(DefaultCategoryActivity defaultCategoryActivity);
    //JobDisplayActivity
    void inject(JobDisplayActivity jobDisplayActivity);
    //JobDisplayFragment
    void inject(JobDisplayFragment jobDisplayFragment);

}
