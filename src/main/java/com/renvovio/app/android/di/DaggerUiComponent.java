/*
 * Wires the app's screens to two shared dependencies, a Pref and a RenvoVioService, by building
 * one MembersInjector per screen type once and then routing each inject method to the matching
 * one. Construction goes from builder() through the package-private constructor into initialize.
 * initialize creates the two Provider objects from the builder and then the injectors in
 * dependency order: the BaseFragment injector comes first, and most fragment injectors take it as
 * their supertype step. Several fragment fields simply reuse that same injector object through
 * casts. Many inject methods, mostly for activity types, call MembersInjectors.noOp() directly and
 * leave their argument unchanged.
 */
package com.renvovio.app.android.di;

import com.renvovio.app.android.datalayer.retrofit.RenvoVioService;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.base.BaseFragment;
import com.renvovio.app.android.ui.base.BaseFragmentMembersInjector;
import com.renvovio.app.android.ui.start.FullScreenImageActvity;
import com.renvovio.app.android.ui.start.FullScreenImageFragment;
import com.renvovio.app.android.ui.start.FullScreenVIdeoPlayerActvity;
import com.renvovio.app.android.ui.start.FullScreenVideoFragment;
import com.renvovio.app.android.ui.start.GalleryActivity;
import com.renvovio.app.android.ui.start.ReportAbuseActivity;
import com.renvovio.app.android.ui.start.ReportAbuseFragment;
import com.renvovio.app.android.ui.start.ReportAbuseFragment_MembersInjector;
import com.renvovio.app.android.ui.start.auction.AddDescriptionFragment;
import com.renvovio.app.android.ui.start.auction.AddHashTagActivity;
import com.renvovio.app.android.ui.start.auction.AddHashTagFragment;
import com.renvovio.app.android.ui.start.auction.AddHashTagFragment_MembersInjector;
import com.renvovio.app.android.ui.start.auction.AddInfoActivity;
import com.renvovio.app.android.ui.start.auction.AddInfoFragment;
import com.renvovio.app.android.ui.start.auction.AddInfoFragment_MembersInjector;
import com.renvovio.app.android.ui.start.auction.AddPriceFragment;
import com.renvovio.app.android.ui.start.auction.AddTitleFragment;
import com.renvovio.app.android.ui.start.auction.NewsStockDetailsActivity;
import com.renvovio.app.android.ui.start.auction.UploadJobDialogFragment;
import com.renvovio.app.android.ui.start.auction.UploadJobDialogFragment_MembersInjector;
import com.renvovio.app.android.ui.start.auction.UploadPhotoDialogFragment;
import com.renvovio.app.android.ui.start.auction.UploadPhotoDialogFragmentMembersInjector;
import com.renvovio.app.android.ui.start.auction.UploadPhotoSuccessDialogFragment;
import com.renvovio.app.android.ui.start.auction.UploadPhotoSuccessDialogFragmentMembersInjector;
import com.renvovio.app.android.ui.start.auction.UploadTaskSuccessDialogFragment;
import com.renvovio.app.android.ui.start.auction.UploadTaskSuccessDialogFragmentMembersInjector;
import com.renvovio.app.android.ui.start.favorite.MyFavoriteActivity;
import com.renvovio.app.android.ui.start.favorite.MyFavoriteFragment;
import com.renvovio.app.android.ui.start.favorite.MyFavoriteFragment_MembersInjector;
import com.renvovio.app.android.ui.start.feedback.FeedBackActivity;
import com.renvovio.app.android.ui.start.feedback.FeedBackFragment;
import com.renvovio.app.android.ui.start.feedback.FeedBackFragmentMembersInjector;
import com.renvovio.app.android.ui.start.gallery.BaseGalleryFragment;
import com.renvovio.app.android.ui.start.gallery.DeviceGalleryActivity;
import com.renvovio.app.android.ui.start.gallery.DeviceGalleryFragment;
import com.renvovio.app.android.ui.start.home.CameraActivity;
import com.renvovio.app.android.ui.start.home.CameraActivityMembersInjector;
import com.renvovio.app.android.ui.start.home.CameraFragment;
import com.renvovio.app.android.ui.start.home.CameraFragment_MembersInjector;
import com.renvovio.app.android.ui.start.home.CameraPublicActivity;
import com.renvovio.app.android.ui.start.home.UploadMediaPagerFragment;
import com.renvovio.app.android.ui.start.home.UploadMediaPreviewActivity;
import com.renvovio.app.android.ui.start.home.UploadMediaPreviewFragment;
import com.renvovio.app.android.ui.start.home.PreviewFragmentMembersInjector;
import com.renvovio.app.android.ui.start.home.UploadMediaPreviewPagerFragment;
import com.renvovio.app.android.ui.start.intro.IntroductionActivity;
import com.renvovio.app.android.ui.start.intro.IntroductionFragment;
import com.renvovio.app.android.ui.start.intro.IntroductionFragmentMembersInjector;
import com.renvovio.app.android.ui.start.job.ActivityJobDetailsActivity;
import com.renvovio.app.android.ui.start.job.ActivityJobDetailsFragment;
import com.renvovio.app.android.ui.start.job.ActivityJobDetailsFragmentMembersInjector;
import com.renvovio.app.android.ui.start.job.JobCameraActivity;
import com.renvovio.app.android.ui.start.job.JobCameraActivityMembersInjector;
import com.renvovio.app.android.ui.start.job.JobCameraFragment;
import com.renvovio.app.android.ui.start.job.JobCameraFragmentInjectorFactory;
import com.renvovio.app.android.ui.start.job.JobCardFragment;
import com.renvovio.app.android.ui.start.job.JobDetailsActivity;
import com.renvovio.app.android.ui.start.job.JobDetailsFragment;
import com.renvovio.app.android.ui.start.job.JobDetailsFragmentMembersInjector;
import com.renvovio.app.android.ui.start.job.JobDisplayActivity;
import com.renvovio.app.android.ui.start.job.JobDisplayFragment;
import com.renvovio.app.android.ui.start.job.JobDisplayFragmentMembersInjector;
import com.renvovio.app.android.ui.start.job.JobFilterActivity;
import com.renvovio.app.android.ui.start.job.JobFilterFragment;
import com.renvovio.app.android.ui.start.job.JobFilterFragmentMembersInjector;
import com.renvovio.app.android.ui.start.job.JobFootageFragment;
import com.renvovio.app.android.ui.start.job.JobFootageFragmentMembersInjector;
import com.renvovio.app.android.ui.start.job.JobListActivity;
import com.renvovio.app.android.ui.start.job.JobListFragment;
import com.renvovio.app.android.ui.start.job.JobListFragmentMembersInjector;
import com.renvovio.app.android.ui.start.job.JobPageListFragment;
import com.renvovio.app.android.ui.start.job.JobPageListFragmentMembersInjector;
import com.renvovio.app.android.ui.start.login.ForgotPasswordActivity;
import com.renvovio.app.android.ui.start.login.ForgotPasswordFragment;
import com.renvovio.app.android.ui.start.login.ForgotPasswordFragmentMembersInjector;
import com.renvovio.app.android.ui.start.login.LocationPermissionFragment;
import com.renvovio.app.android.ui.start.login.LoginActivity;
import com.renvovio.app.android.ui.start.login.LoginFragment;
import com.renvovio.app.android.ui.start.login.LoginFragment_MembersInjector;
import com.renvovio.app.android.ui.start.login.LoginSignupFragment;
import com.renvovio.app.android.ui.start.login.LoginSignupFragmentMembersInjector;
import com.renvovio.app.android.ui.start.login.MobileVerificationFragment;
import com.renvovio.app.android.ui.start.login.SignupWithEmailFragment;
import com.renvovio.app.android.ui.start.login.SignupWithEmailFragmentMembersInjector;
import com.renvovio.app.android.ui.start.login.SplashActivity;
import com.renvovio.app.android.ui.start.login.SplashFragment;
import com.renvovio.app.android.ui.start.login.SplashFragmentMembersInjector;
import com.renvovio.app.android.ui.start.login.VerifyEmailAcitvity;
import com.renvovio.app.android.ui.start.login.VerifyEmailFragment;
import com.renvovio.app.android.ui.start.login.VerifyEmailFragmentMembersInjector;
import com.renvovio.app.android.ui.start.media.MediaPagerFragment;
import com.renvovio.app.android.ui.start.media.MediaPagerFragment_MembersInjector;
import com.renvovio.app.android.ui.start.myuploads.MyUploadNewsStockFragment;
import com.renvovio.app.android.ui.start.myuploads.MyUploadNewsStockFragmentInjector;
import com.renvovio.app.android.ui.start.myuploads.MyUploadsActivity;
import com.renvovio.app.android.ui.start.myuploads.MyUploadsFragment;
import com.renvovio.app.android.ui.start.myuploads.UploadNewStockDetailsFragment;
import com.renvovio.app.android.ui.start.myuploads.UploadNewStockDetailsFragment_MembersInjector;
import com.renvovio.app.android.ui.start.myuploads.UploadNewstockDetailActivity;
import com.renvovio.app.android.ui.start.myuploads.UploadedJobsFragment;
import com.renvovio.app.android.ui.start.myuploads.UploadedJobsFragment_MembersInjector;
import com.renvovio.app.android.ui.start.payment.CartPaymentActivity;
import com.renvovio.app.android.ui.start.payment.CartPaymentFragment;
import com.renvovio.app.android.ui.start.payment.CartPaymentFragmentMembersInjector;
import com.renvovio.app.android.ui.start.payment.PaymentSuccessDialogFragment;
import com.renvovio.app.android.ui.start.payment.PaymentSuccessDialogFragmentMembersInjector;
import com.renvovio.app.android.ui.start.profile.DonateeDetailActivity;
import com.renvovio.app.android.ui.start.profile.DonateeDetailFragment;
import com.renvovio.app.android.ui.start.profile.DonateeDetailFragmentMembersInjector;
import com.renvovio.app.android.ui.start.profile.DonateesListActivity;
import com.renvovio.app.android.ui.start.profile.DonateesListFragment;
import com.renvovio.app.android.ui.start.profile.DonateesListFragmentMembersInjector;
import com.renvovio.app.android.ui.start.profile.DonationListActivity;
import com.renvovio.app.android.ui.start.profile.DonationListFragment;
import com.renvovio.app.android.ui.start.profile.DonationListFragmentMembersInjector;
import com.renvovio.app.android.ui.start.profile.EarningActivity;
import com.renvovio.app.android.ui.start.profile.EarningActivityMembersInjector;
import com.renvovio.app.android.ui.start.profile.EarningFragment;
import com.renvovio.app.android.ui.start.profile.EarningFragmentMembersInjector;
import com.renvovio.app.android.ui.start.profile.EditProfileActivity;
import com.renvovio.app.android.ui.start.profile.EditProfileFragment;
import com.renvovio.app.android.ui.start.profile.EditProfileFragmentMembersInjector;
import com.renvovio.app.android.ui.start.profile.InviteFriendActivity;
import com.renvovio.app.android.ui.start.profile.InviteFriendFragment;
import com.renvovio.app.android.ui.start.profile.InviteFriendFragmentMembersInjector;
import com.renvovio.app.android.ui.start.profile.MyActivities;
import com.renvovio.app.android.ui.start.profile.MyActivitiesFragment;
import com.renvovio.app.android.ui.start.profile.MyActivitiesFragmentMembersInjector;
import com.renvovio.app.android.ui.start.profile.MyCartActivity;
import com.renvovio.app.android.ui.start.profile.MyCartFragment;
import com.renvovio.app.android.ui.start.profile.MyCartFragmentMembersInjector;
import com.renvovio.app.android.ui.start.profile.MyPurchasedFragment;
import com.renvovio.app.android.ui.start.profile.MyPurchasedFragmentMembersInjector;
import com.renvovio.app.android.ui.start.profile.MyPurchsedActivity;
import com.renvovio.app.android.ui.start.profile.NotificationDetailActivity;
import com.renvovio.app.android.ui.start.profile.NotificationDetailFragment;
import com.renvovio.app.android.ui.start.profile.NotificationDetailFragmentMembersInjector;
import com.renvovio.app.android.ui.start.profile.NotificationListActivity;
import com.renvovio.app.android.ui.start.profile.NotificationListFragment;
import com.renvovio.app.android.ui.start.profile.NotificationListFragmentMembersInjector;
import com.renvovio.app.android.ui.start.profile.PurchasedDetailsActivity;
import com.renvovio.app.android.ui.start.profile.PurchasedDetailsFragment;
import com.renvovio.app.android.ui.start.profile.PurchasedDetailsFragmentMembersInjector;
import com.renvovio.app.android.ui.start.profile.RefundRequestActivity;
import com.renvovio.app.android.ui.start.profile.RefundRequestDetailsActivity;
import com.renvovio.app.android.ui.start.profile.RefundRequestDetailsFragment;
import com.renvovio.app.android.ui.start.profile.RefundRequestDetailsFragmentMembersInjector;
import com.renvovio.app.android.ui.start.profile.RefundRequestFragment;
import com.renvovio.app.android.ui.start.profile.RefundRequestFragmentMembersInjector;
import com.renvovio.app.android.ui.start.profile.RefundRequestListActivity;
import com.renvovio.app.android.ui.start.profile.RefundRequestListFragment;
import com.renvovio.app.android.ui.start.profile.RefundRequestListFragmentMembersInjector;
import com.renvovio.app.android.ui.start.profile.RightMenuFragment;
import com.renvovio.app.android.ui.start.profile.RightMenuFragmentMembersInjector;
import com.renvovio.app.android.ui.start.profile.SelectLicenceActivity;
import com.renvovio.app.android.ui.start.profile.SelectLicenceFragment;
import com.renvovio.app.android.ui.start.profile.SelectLicenceFragment_MembersInjector;
import com.renvovio.app.android.ui.start.profile.SettingsActivity;
import com.renvovio.app.android.ui.start.profile.SettingsFragment;
import com.renvovio.app.android.ui.start.profile.SettingsFragment_MembersInjector;
import com.renvovio.app.android.ui.start.profile.WebViewActivity;
import com.renvovio.app.android.ui.start.profile.WebViewFragment;
import com.renvovio.app.android.ui.start.profile.WebViewFragment_MembersInjector;
import com.renvovio.app.android.ui.start.profile.WithdrawalFragment;
import com.renvovio.app.android.ui.start.profile.WithdrawalFragmentMembersInjector;
import com.renvovio.app.android.ui.start.search.FeedMediaPagerFragment;
import com.renvovio.app.android.ui.start.search.FeedMediaPagerFragment_MembersInjector;
import com.renvovio.app.android.ui.start.search.NewStockDetailsFragment;
import com.renvovio.app.android.ui.start.search.NewStockDetailsFragmentMembersInjector;
import com.renvovio.app.android.ui.start.search.PublicProfileActivity;
import com.renvovio.app.android.ui.start.search.PublicProfileFragment;
import com.renvovio.app.android.ui.start.search.PublicProfileFragment_MembersInjector;
import com.renvovio.app.android.ui.start.search.SearchListFragment;
import com.renvovio.app.android.ui.start.search.SearchListFragment_MembersInjector;
import com.renvovio.app.android.ui.start.search.SearchMarketPlaceFragment;
import com.renvovio.app.android.ui.start.search.SearchMarketPlaceFragment_MembersInjector;
import com.renvovio.app.android.ui.start.search.SearchmarketPlaceActivity;
import com.renvovio.app.android.ui.start.settings.DefaultCategoryActivity;
import com.renvovio.app.android.ui.start.settings.DefaultCategoryFragment;
import com.renvovio.app.android.ui.start.settings.DefaultCategoryFragmentMembersInjector;
import com.renvovio.app.android.ui.start.settings.LocationSettingsActivity;
import com.renvovio.app.android.ui.start.settings.LocationSettingsFragment;
import com.renvovio.app.android.ui.start.settings.LocationSettingsFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Implements ActivityComponent by holding two providers and one injector reference per injectable
 * fragment or activity that needs one. Both constructors are non-public, so code outside this
 * package gets an instance through builder(). Every field is private and is written only inside
 * initialize, which only the constructor calls. After construction the inject methods only read
 * those fields, so one instance can serve any number of inject calls without further setup.
 */
public final class DaggerUiComponent implements ActivityComponent {
  /**
   * Supplies the Pref for this component. Every create call in initialize receives it, including
   * the one for baseFragmentInjector, so it has to be assigned before any of them. That is why it
   * is the very first statement in initialize.
   */
  private Provider<Pref> prefProvider;

  /**
   * Built from prefProvider alone, with a noOp supertype step. It is one of three activity
   * injectors stored in fields; the other two are cameraActivityInjector and
   * earningActivityInjector.
   */
  private MembersInjector<JobCameraActivity> jobCameraActivityInjector;

  /**
   * Supplies the RenvoVioService. Some fragment injectors, such as jobListFragmentInjector and
   * webViewFragmentInjector, are not given this provider directly. They still receive
   * baseFragmentInjector, which was built with this provider.
   */
  private Provider<RenvoVioService> renvoVioServiceProvider;

  /**
   * Built from both providers, with noOp as its own supertype step. It is passed as the first
   * argument to most fragment injectors. Through raw-type casts, the same object is also stored in
   * the fields for fragment types that get no separate injector in initialize.
   */
  private MembersInjector<BaseFragment> baseFragmentInjector;

  /**
   * Like most fragment injector fields, this one holds an injector that takes baseFragmentInjector
   * as its supertype step plus both providers. Those arguments are read at the moment the injector
   * is created in initialize.
   */
  private MembersInjector<SplashFragment> splashFragmentInjector;

  private MembersInjector<LoginFragment> loginFragmentInjector;

  private MembersInjector<IntroductionFragment> introductionFragmentInjector;

  private MembersInjector<LoginSignupFragment> loginSignupFragmentInjector;

  private MembersInjector<SignupWithEmailFragment> signupWithEmailFragmentInjector;

  /**
   * Holds the very same object as baseFragmentInjector, cast to this type in initialize.
   * locationPermissionFragmentInjector, baseGalleryFragmentInjector, addTitleFragmentInjector and
   * the other cast-filled fields share this arrangement. Any change to how baseFragmentInjector is
   * built therefore changes what all of them do.
   */
  private MembersInjector<MobileVerificationFragment> mobileVerificationFragmentInjector;

  private MembersInjector<LocationPermissionFragment> locationPermissionFragmentInjector;

  /**
   * The second of the three activity injectors kept in fields. Like jobCameraActivityInjector and
   * earningActivityInjector, it is built from prefProvider alone with a noOp supertype step.
   * Inject methods for other activity types read no field at all.
   */
  private MembersInjector<CameraActivity> cameraActivityInjector;

  private MembersInjector<JobPageListFragment> jobPageListFragmentInjector;

  private MembersInjector<JobListFragment> jobListFragmentInjector;

  private MembersInjector<MyActivitiesFragment> myActivitiesFragmentInjector;

  private MembersInjector<EarningActivity> earningActivityInjector;

  private MembersInjector<EarningFragment> earningFragmentInjector;

  private MembersInjector<CameraFragment> cameraFragmentInjector;

  /**
   * Aliases baseFragmentInjector and is itself the source for galleryItemFragmentInjector. As a
   * result, baseFragmentInjector, baseGalleryFragmentInjector and galleryItemFragmentInjector all
   * hold one and the same object.
   */
  private MembersInjector<BaseGalleryFragment> baseGalleryFragmentInjector;

  private MembersInjector<AddInfoFragment> addInfoFragmentInjector;

  private MembersInjector<RightMenuFragment> rightMenuFragmentInjector;

  private MembersInjector<AddTitleFragment> addTitleFragmentInjector;

  private MembersInjector<AddDescriptionFragment> addDescriptionFragmentInjector;

  private MembersInjector<AddHashTagFragment> addHashTagFragmentInjector;

  private MembersInjector<AddPriceFragment> addPriceFragmentInjector;

  /**
   * This field, the three dialog injectors after it, and paymentSuccessDialogFragmentInjector are
   * the fragment-side injectors whose supertype step is noOp instead of baseFragmentInjector. None
   * of them is handed baseFragmentInjector.
   */
  private MembersInjector<UploadPhotoDialogFragment> uploadPhotoDialogFragmentInjector;

  private MembersInjector<UploadJobDialogFragment> uploadJobDialogFragmentInjector;

  private MembersInjector<UploadPhotoSuccessDialogFragment> uploadPhotoSuccessDialogFragmentInjector;

  private MembersInjector<UploadTaskSuccessDialogFragment> uploadTaskSuccessDialogFragmentInjector;

  private MembersInjector<SettingsFragment> settingsFragmentInjector;

  private MembersInjector<EditProfileFragment> editProfileFragmentInjector;

  private MembersInjector<JobDetailsFragment> jobDetailsFragmentInjector;

  private MembersInjector<JobCardFragment> jobCardFragmentInjector;

  private MembersInjector<MyUploadsFragment> myUploadsFragmentInjector;

  private MembersInjector<JobFilterFragment> jobFilterFragmentInjector;

  /**
   * Named galleryItem but typed for DeviceGalleryFragment. injectGalleryItemFragment is the method
   * that reads it, which matters when searching for uses by name.
   */
  private MembersInjector<DeviceGalleryFragment> galleryItemFragmentInjector;

  /**
   * The injector class names here do not always match the field names, which matters when tracing
   * a field to its injector class. This field is filled by MyUploadNewsStockFragmentInjector,
   * jobCameraFragmentInjector by JobCameraFragmentInjectorFactory, and
   * uploadMediaPreviewFragmentInjector by PreviewFragmentMembersInjector.
   */
  private MembersInjector<MyUploadNewsStockFragment> myUploadNewsStockFragmentInjector;

  private MembersInjector<UploadedJobsFragment> uploadedJobsFragmentInjector;

  private MembersInjector<JobCameraFragment> jobCameraFragmentInjector;

  private MembersInjector<JobDisplayFragment> jobDisplayFragmentInjector;

  private MembersInjector<WithdrawalFragment> withdrawalFragmentInjector;

  private MembersInjector<ForgotPasswordFragment> forgotPasswordFragmentInjector;

  private MembersInjector<VerifyEmailFragment> verifyEmailFragmentInjector;

  private MembersInjector<JobFootageFragment> jobFootageFragmentInjector;

  private MembersInjector<SearchMarketPlaceFragment> searchMarketPlaceFragmentInjector;

  private MembersInjector<SearchListFragment> searchListFragmentInjector;

  private MembersInjector<NewStockDetailsFragment> newStockDetailsFragmentInjector;

  private MembersInjector<MyCartFragment> myCartFragmentInjector;

  private MembersInjector<MyFavoriteFragment> myFavoriteFragmentInjector;

  private MembersInjector<CartPaymentFragment> cartPaymentFragmentInjector;

  private MembersInjector<SelectLicenceFragment> selectLicenceFragmentInjector;

  private MembersInjector<MyPurchasedFragment> myPurchasedFragmentInjector;

  private MembersInjector<PurchasedDetailsFragment> purchasedDetailsFragmentInjector;

  /**
   * Built the same way as the upload success dialogs: a noOp supertype step plus prefProvider
   * only, without baseFragmentInjector or renvoVioServiceProvider.
   */
  private MembersInjector<PaymentSuccessDialogFragment> paymentSuccessDialogFragmentInjector;

  private MembersInjector<FullScreenVideoFragment> fullScreenVideoFragmentInjector;

  private MembersInjector<FullScreenImageFragment> fullScreenImageFragmentInjector;

  private MembersInjector<ReportAbuseFragment> reportAbuseFragmentInjector;

  private MembersInjector<InviteFriendFragment> inviteFriendFragmentInjector;

  private MembersInjector<PublicProfileFragment> publicProfileFragmentInjector;

  private MembersInjector<ActivityJobDetailsFragment> activityJobDetailsFragmentInjector;

  private MembersInjector<FeedBackFragment> feedBackFragmentInjector;

  private MembersInjector<LocationSettingsFragment> locationSettingsFragmentInjector;

  private MembersInjector<WebViewFragment> webViewFragmentInjector;

  private MembersInjector<RefundRequestDetailsFragment> refundRequestDetailsFragmentInjector;

  private MembersInjector<RefundRequestListFragment> refundRequestListFragmentInjector;

  private MembersInjector<RefundRequestFragment> refundRequestFragmentInjector;

  private MembersInjector<DonateesListFragment> donateesListFragmentInjector;

  private MembersInjector<DonateeDetailFragment> donateeDetailFragmentInjector;

  private MembersInjector<DonationListFragment> donationListFragmentInjector;

  private MembersInjector<UploadMediaPreviewFragment> uploadMediaPreviewFragmentInjector;

  private MembersInjector<UploadMediaPreviewPagerFragment> uploadMediaPreviewPagerFragmentInjector;

  private MembersInjector<UploadMediaPagerFragment> uploadMediaPagerFragmentInjector;

  /**
   * One of the four fragment injectors given baseFragmentInjector and prefProvider but not
   * renvoVioServiceProvider. The others are jobListFragmentInjector, webViewFragmentInjector and
   * mediaPagerFragmentInjector.
   */
  private MembersInjector<FeedMediaPagerFragment> feedMediaPagerFragmentInjector;

  private MembersInjector<MediaPagerFragment> mediaPagerFragmentInjector;

  private MembersInjector<UploadNewStockDetailsFragment> uploadNewStockDetailsFragmentInjector;

  private MembersInjector<DefaultCategoryFragment> defaultCategoryFragmentInjector;

  private MembersInjector<NotificationDetailFragment> notificationDetailFragmentInjector;

  /**
   * This is the last field, and the last one assigned in initialize. A field added here must also
   * be assigned there. An unassigned field stays null, and the inject method that reads it would
   * throw NullPointerException on its first call.
   */
  private MembersInjector<NotificationListFragment> notificationListFragmentInjector;

  /**
   * Package-private entry point for ActivityComponentBuilder. The byte parameter only makes this
   * signature differ from the private constructor, and its value is ignored.
   */
  DaggerUiComponent(ActivityComponentBuilder builder, byte ignored) {
    // Delegates to the private constructor, so the null assertion and initialize run once for each
    // component the builder creates.
    this(builder);
  }

  /**
   * All setup happens eagerly here: every provider and injector is created before the constructor
   * returns. Because nothing is created lazily, the inject methods only ever read fields that are
   * already set.
   */
  private DaggerUiComponent(ActivityComponentBuilder builder) {  
    // This check runs only when the runtime has assertions enabled. Otherwise a null builder is
    // not caught here; it goes on into initialize, where it is passed to the PrefProvider and
    // RenvoVioServiceProvider constructors.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Callers create the component through this builder, not a constructor.
   */
  public static ActivityComponentBuilder builder() {  
    // Each call returns a new ActivityComponentBuilder, so separately built components never share
    // a builder instance.
    return new ActivityComponentBuilder();
  }

  /**
   * Silences the unchecked warnings raised by the double casts through the raw MembersInjector
   * type below. The annotation covers the whole method, so it would also hide any new unchecked
   * conversion added here.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ActivityComponentBuilder builder) {
    // Created first because every injector built below receives it. The provider is handed this
    // while the component is still under construction, and at that moment every injector field is
    // still null.
    this.prefProvider =
        new PrefProvider(this, builder);

    // Needs only prefProvider, so it can be built before renvoVioServiceProvider exists. Passing
    // MembersInjectors.noOp() as the first argument makes the supertype step inject nothing for
    // this activity.
    this.jobCameraActivityInjector =
        JobCameraActivityMembersInjector.create(
            MembersInjectors.noOp(), this.prefProvider);

    // Must be assigned before the next statement, because baseFragmentInjector captures the
    // provider at creation. If this assignment were moved lower, null would be handed to
    // baseFragmentInjector and to every create call placed above it.
    this.renvoVioServiceProvider =
        new RenvoVioServiceProvider(this, builder);

    // Uses noOp as its supertype step, so nothing above BaseFragment is injected through this
    // object. Each later statement reads this.baseFragmentInjector at the moment it runs. If this
    // assignment were moved after any of them, that injector, or that alias field, would receive
    // null instead.
    this.baseFragmentInjector =
        BaseFragmentMembersInjector.create(
            MembersInjectors.noOp(),
            this.prefProvider,
            this.renvoVioServiceProvider);

    // Shows the usual fragment shape: baseFragmentInjector first, then the two providers. The
    // order of the two providers is not the same across create methods; loginFragmentInjector
    // below passes the service before the pref. When editing, follow each create method's own
    // parameter list rather than copying a neighbouring call.
    this.splashFragmentInjector =
        SplashFragmentMembersInjector.create(
            this.baseFragmentInjector, this.prefProvider, this.renvoVioServiceProvider);

    this.loginFragmentInjector =
        LoginFragment_MembersInjector.create(
            this.baseFragmentInjector, this.renvoVioServiceProvider, this.prefProvider);

    this.introductionFragmentInjector =
        IntroductionFragmentMembersInjector.create(
            this.baseFragmentInjector, this.prefProvider, this.renvoVioServiceProvider);

    this.loginSignupFragmentInjector =
        LoginSignupFragmentMembersInjector.create(
            this.baseFragmentInjector, this.prefProvider, this.renvoVioServiceProvider);

    this.signupWithEmailFragmentInjector =
        SignupWithEmailFragmentMembersInjector.create(
            this.baseFragmentInjector, this.prefProvider, this.renvoVioServiceProvider);

    // MobileVerificationFragment gets no injector of its own; the base injector object is reused.
    // The detour through the raw type is required because Java generics are invariant:
    // MembersInjector<BaseFragment> cannot be cast directly to
    // MembersInjector<MobileVerificationFragment>, since the compiler rejects that as
    // inconvertible types.
    this.mobileVerificationFragmentInjector =
        (MembersInjector<MobileVerificationFragment>)(MembersInjector) this.baseFragmentInjector;

    // Same reuse as the line above. Because of type erasure the cast checks nothing at run time,
    // so the field simply holds the baseFragmentInjector object.
    this.locationPermissionFragmentInjector =
        (MembersInjector<LocationPermissionFragment>)(MembersInjector) this.baseFragmentInjector;

    // Second activity injector, with the same shape as jobCameraActivityInjector: a noOp supertype
    // step plus prefProvider.
    this.cameraActivityInjector =
        CameraActivityMembersInjector.create(
            MembersInjectors.noOp(), this.prefProvider);

    this.jobPageListFragmentInjector =
        JobPageListFragmentMembersInjector.create(
            this.baseFragmentInjector, this.prefProvider, this.renvoVioServiceProvider);

    // Given prefProvider but not renvoVioServiceProvider. It is still passed baseFragmentInjector
    // as its supertype step, and that injector was built with both providers.
    this.jobListFragmentInjector =
        JobListFragmentMembersInjector.create(
            this.baseFragmentInjector, this.prefProvider);

    this.myActivitiesFragmentInjector =
        MyActivitiesFragmentMembersInjector.create(
            this.baseFragmentInjector, this.renvoVioServiceProvider, this.prefProvider);

    // Third and last activity injector held in a field. It has the same noOp-plus-prefProvider
    // shape as the other two.
    this.earningActivityInjector =
        EarningActivityMembersInjector.create(
            MembersInjectors.noOp(), this.prefProvider);

    this.earningFragmentInjector =
        EarningFragmentMembersInjector.create(
            this.baseFragmentInjector, this.renvoVioServiceProvider, this.prefProvider);

    this.cameraFragmentInjector =
        CameraFragment_MembersInjector.create(
            this.baseFragmentInjector, this.prefProvider, this.renvoVioServiceProvider);

    // Must be assigned before galleryItemFragmentInjector, which is cast from this field rather
    // than from baseFragmentInjector. If the two assignments were swapped,
    // galleryItemFragmentInjector would copy null, and injectGalleryItemFragment would throw
    // NullPointerException.
    this.baseGalleryFragmentInjector =
        (MembersInjector<BaseGalleryFragment>)(MembersInjector) this.baseFragmentInjector;

    this.addInfoFragmentInjector =
        AddInfoFragment_MembersInjector.create(
            this.baseFragmentInjector, this.prefProvider, this.renvoVioServiceProvider);

    this.rightMenuFragmentInjector =
        RightMenuFragmentMembersInjector.create(
            this.baseFragmentInjector, this.prefProvider, this.renvoVioServiceProvider);

    // AddTitleFragment, AddDescriptionFragment and AddPriceFragment all reuse the base injector
    // object. AddInfoFragment and AddHashTagFragment, assigned around them, get injectors of their
    // own.
    this.addTitleFragmentInjector =
        (MembersInjector<AddTitleFragment>)(MembersInjector) this.baseFragmentInjector;

    this.addDescriptionFragmentInjector =
        (MembersInjector<AddDescriptionFragment>)(MembersInjector) this.baseFragmentInjector;

    this.addHashTagFragmentInjector =
        AddHashTagFragment_MembersInjector.create(
            this.baseFragmentInjector, this.prefProvider, this.renvoVioServiceProvider);

    this.addPriceFragmentInjector =
        (MembersInjector<AddPriceFragment>)(MembersInjector) this.baseFragmentInjector;

    // A dialog injector that takes noOp as its supertype step instead of baseFragmentInjector,
    // followed by the service and then the pref. Whatever baseFragmentInjector would set is
    // therefore not applied to this dialog along this path.
    this.uploadPhotoDialogFragmentInjector =
        UploadPhotoDialogFragmentMembersInjector.create(
            MembersInjectors.noOp(),
            this.renvoVioServiceProvider,
            this.prefProvider);

    this.uploadJobDialogFragmentInjector =
        UploadJobDialogFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            this.renvoVioServiceProvider,
            this.prefProvider);

    // The two upload success dialogs take only prefProvider along with a noOp supertype step.
    // paymentSuccessDialogFragmentInjector further down is built the same way.
    this.uploadPhotoSuccessDialogFragmentInjector =
        UploadPhotoSuccessDialogFragmentMembersInjector.create(
            MembersInjectors.noOp(), this.prefProvider);

    this.uploadTaskSuccessDialogFragmentInjector =
        UploadTaskSuccessDialogFragmentMembersInjector.create(
            MembersInjectors.noOp(), this.prefProvider);

    this.settingsFragmentInjector =
        SettingsFragment_MembersInjector.create(
            this.baseFragmentInjector, this.prefProvider, this.renvoVioServiceProvider);

    this.editProfileFragmentInjector =
        EditProfileFragmentMembersInjector.create(
            this.baseFragmentInjector, this.prefProvider, this.renvoVioServiceProvider);

    this.jobDetailsFragmentInjector =
        JobDetailsFragmentMembersInjector.create(
            this.baseFragmentInjector, this.prefProvider, this.renvoVioServiceProvider);

    this.jobCardFragmentInjector =
        (MembersInjector<JobCardFragment>)(MembersInjector) this.baseFragmentInjector;

    this.myUploadsFragmentInjector =
        (MembersInjector<MyUploadsFragment>)(MembersInjector) this.baseFragmentInjector;

    this.jobFilterFragmentInjector =
        JobFilterFragmentMembersInjector.create(
            this.baseFragmentInjector, this.prefProvider, this.renvoVioServiceProvider);

    // Cast from baseGalleryFragmentInjector, so it too ends up holding the baseFragmentInjector
    // object. It depends on baseGalleryFragmentInjector having been assigned earlier in this
    // method.
    this.galleryItemFragmentInjector =
        (MembersInjector<DeviceGalleryFragment>)(MembersInjector) this.baseGalleryFragmentInjector;

    this.myUploadNewsStockFragmentInjector =
        MyUploadNewsStockFragmentInjector.create(
            this.baseFragmentInjector, this.prefProvider, this.renvoVioServiceProvider);

    this.uploadedJobsFragmentInjector =
        UploadedJobsFragment_MembersInjector.create(
            this.baseFragmentInjector, this.prefProvider, this.renvoVioServiceProvider);

    // The argument order here is the supertype step, then the service, then the pref.
    this.jobCameraFragmentInjector =
        JobCameraFragmentInjectorFactory.create(
            this.baseFragmentInjector, this.renvoVioServiceProvider, this.prefProvider);

    this.jobDisplayFragmentInjector =
        JobDisplayFragmentMembersInjector.create(
            this.baseFragmentInjector, this.prefProvider, this.renvoVioServiceProvider);

    this.withdrawalFragmentInjector =
        WithdrawalFragmentMembersInjector.create(
            this.baseFragmentInjector, this.renvoVioServiceProvider, this.prefProvider);

    this.forgotPasswordFragmentInjector =
        ForgotPasswordFragmentMembersInjector.create(
            this.baseFragmentInjector, this.renvoVioServiceProvider, this.prefProvider);

    this.verifyEmailFragmentInjector =
        VerifyEmailFragmentMembersInjector.create(
            this.baseFragmentInjector, this.renvoVioServiceProvider, this.prefProvider);

    this.jobFootageFragmentInjector =
        JobFootageFragmentMembersInjector.create(
            this.baseFragmentInjector, this.renvoVioServiceProvider, this.prefProvider);

    this.searchMarketPlaceFragmentInjector =
        SearchMarketPlaceFragment_MembersInjector.create(
            this.baseFragmentInjector, this.prefProvider, this.renvoVioServiceProvider);

    this.searchListFragmentInjector =
        SearchListFragment_MembersInjector.create(
            this.baseFragmentInjector, this.renvoVioServiceProvider, this.prefProvider);

    this.newStockDetailsFragmentInjector =
        NewStockDetailsFragmentMembersInjector.create(
            this.baseFragmentInjector, this.prefProvider, this.renvoVioServiceProvider);

    this.myCartFragmentInjector =
        MyCartFragmentMembersInjector.create(
            this.baseFragmentInjector, this.renvoVioServiceProvider, this.prefProvider);

    this.myFavoriteFragmentInjector =
        MyFavoriteFragment_MembersInjector.create(
            this.baseFragmentInjector, this.renvoVioServiceProvider, this.prefProvider);

    this.cartPaymentFragmentInjector =
        CartPaymentFragmentMembersInjector.create(
            this.baseFragmentInjector, this.renvoVioServiceProvider, this.prefProvider);

    this.selectLicenceFragmentInjector =
        SelectLicenceFragment_MembersInjector.create(
            this.baseFragmentInjector, this.prefProvider, this.renvoVioServiceProvider);

    this.myPurchasedFragmentInjector =
        MyPurchasedFragmentMembersInjector.create(
            this.baseFragmentInjector, this.prefProvider, this.renvoVioServiceProvider);

    this.purchasedDetailsFragmentInjector =
        PurchasedDetailsFragmentMembersInjector.create(
            this.baseFragmentInjector, this.prefProvider, this.renvoVioServiceProvider);

    this.paymentSuccessDialogFragmentInjector =
        PaymentSuccessDialogFragmentMembersInjector.create(
            MembersInjectors.noOp(), this.prefProvider);

    // FullScreenVideoFragment and FullScreenImageFragment reuse the base injector object. The
    // inject methods for their activity types call noOp directly.
    this.fullScreenVideoFragmentInjector =
        (MembersInjector<FullScreenVideoFragment>)(MembersInjector) this.baseFragmentInjector;

    this.fullScreenImageFragmentInjector =
        (MembersInjector<FullScreenImageFragment>)(MembersInjector) this.baseFragmentInjector;

    this.reportAbuseFragmentInjector =
        ReportAbuseFragment_MembersInjector.create(
            this.baseFragmentInjector, this.prefProvider, this.renvoVioServiceProvider);

    this.inviteFriendFragmentInjector =
        InviteFriendFragmentMembersInjector.create(
            this.baseFragmentInjector, this.prefProvider, this.renvoVioServiceProvider);

    this.publicProfileFragmentInjector =
        PublicProfileFragment_MembersInjector.create(
            this.baseFragmentInjector, this.prefProvider, this.renvoVioServiceProvider);

    this.activityJobDetailsFragmentInjector =
        ActivityJobDetailsFragmentMembersInjector.create(
            this.baseFragmentInjector, this.prefProvider, this.renvoVioServiceProvider);

    this.feedBackFragmentInjector =
        FeedBackFragmentMembersInjector.create(
            this.baseFragmentInjector, this.prefProvider, this.renvoVioServiceProvider);

    this.locationSettingsFragmentInjector =
        LocationSettingsFragmentMembersInjector.create(
            this.baseFragmentInjector, this.prefProvider, this.renvoVioServiceProvider);

    // Receives baseFragmentInjector and prefProvider only, like jobListFragmentInjector.
    this.webViewFragmentInjector =
        WebViewFragment_MembersInjector.create(
            this.baseFragmentInjector, this.prefProvider);

    this.refundRequestDetailsFragmentInjector =
        RefundRequestDetailsFragmentMembersInjector.create(
            this.baseFragmentInjector, this.prefProvider, this.renvoVioServiceProvider);

    this.refundRequestListFragmentInjector =
        RefundRequestListFragmentMembersInjector.create(
            this.baseFragmentInjector, this.renvoVioServiceProvider, this.prefProvider);

    this.refundRequestFragmentInjector =
        RefundRequestFragmentMembersInjector.create(
            this.baseFragmentInjector, this.prefProvider, this.renvoVioServiceProvider);

    this.donateesListFragmentInjector =
        DonateesListFragmentMembersInjector.create(
            this.baseFragmentInjector, this.renvoVioServiceProvider, this.prefProvider);

    this.donateeDetailFragmentInjector =
        DonateeDetailFragmentMembersInjector.create(
            this.baseFragmentInjector, this.prefProvider, this.renvoVioServiceProvider);

    this.donationListFragmentInjector =
        DonationListFragmentMembersInjector.create(
            this.baseFragmentInjector, this.renvoVioServiceProvider, this.prefProvider);

    this.uploadMediaPreviewFragmentInjector =
        PreviewFragmentMembersInjector.create(
            this.baseFragmentInjector, this.renvoVioServiceProvider, this.prefProvider);

    // Both upload-media pager fragments reuse the base injector object. This differs from
    // feedMediaPagerFragmentInjector and mediaPagerFragmentInjector just below, which get their
    // own injectors built with prefProvider.
    this.uploadMediaPreviewPagerFragmentInjector =
        (MembersInjector<UploadMediaPreviewPagerFragment>)(MembersInjector) this.baseFragmentInjector;

    this.uploadMediaPagerFragmentInjector =
        (MembersInjector<UploadMediaPagerFragment>)(MembersInjector) this.baseFragmentInjector;

    this.feedMediaPagerFragmentInjector =
        FeedMediaPagerFragment_MembersInjector.create(
            this.baseFragmentInjector, this.prefProvider);

    this.mediaPagerFragmentInjector =
        MediaPagerFragment_MembersInjector.create(
            this.baseFragmentInjector, this.prefProvider);

    this.uploadNewStockDetailsFragmentInjector =
        UploadNewStockDetailsFragment_MembersInjector.create(
            this.baseFragmentInjector, this.prefProvider, this.renvoVioServiceProvider);

    this.defaultCategoryFragmentInjector =
        DefaultCategoryFragmentMembersInjector.create(
            this.baseFragmentInjector, this.prefProvider, this.renvoVioServiceProvider);

    this.notificationDetailFragmentInjector =
        NotificationDetailFragmentMembersInjector.create(
            this.baseFragmentInjector, this.renvoVioServiceProvider, this.prefProvider);

    // This is the final assignment. When initialize returns, every field has been set, and the
    // inject methods rely on that.
    this.notificationListFragmentInjector =
        NotificationListFragmentMembersInjector.create(
            this.baseFragmentInjector, this.renvoVioServiceProvider, this.prefProvider);
  }

  /**
   * Inject methods of this form read no field; each calls MembersInjectors.noOp(), which does
   * nothing with its argument. They therefore leave the object unchanged and would work even
   * before initialize, and they exist here as implementations of the ActivityComponent methods.
   */
  @Override
  public final void injectSplashActivity(SplashActivity splashActivity) {
    MembersInjectors.<SplashActivity>noOp().injectMembers(splashActivity);
  }

  @Override
  public final void injectLoginActivity(LoginActivity loginActivity) {
    MembersInjectors.<LoginActivity>noOp().injectMembers(loginActivity);
  }

  @Override
  public final void injectIntroductionActivity(IntroductionActivity introductionActivity) {
    MembersInjectors.<IntroductionActivity>noOp().injectMembers(introductionActivity);
  }

  /**
   * Delegates to the prefProvider-only activity injector. injectCameraActivity and
   * injectEarningActivity are the other activity methods that read a field instead of calling
   * noOp.
   */
  @Override
  public final void injectJobCameraActivity(JobCameraActivity jobCameraActivity) {
    jobCameraActivityInjector.injectMembers(jobCameraActivity);
  }

  /**
   * Fragment inject methods like this one read their field and call injectMembers on it. They can
   * only be reached on a constructed component, so the field is already set.
   */
  @Override
  public final void injectSplashFragment(SplashFragment splashFragment) {
    splashFragmentInjector.injectMembers(splashFragment);
  }

  @Override
  public final void injectLoginFragment(LoginFragment loginFragment) {
    loginFragmentInjector.injectMembers(loginFragment);
  }

  @Override
  public final void injectIntroductionFragment(IntroductionFragment introductionFragment) {
    introductionFragmentInjector.injectMembers(introductionFragment);
  }

  @Override
  public final void injectLoginSignupFragment(LoginSignupFragment loginSignupFragment) {
    loginSignupFragmentInjector.injectMembers(loginSignupFragment);
  }

  @Override
  public final void injectSignupWithEmailFragment(SignupWithEmailFragment signupWithEmailFragment) {
    signupWithEmailFragmentInjector.injectMembers(signupWithEmailFragment);
  }

  /**
   * Goes through the alias of baseFragmentInjector. The call therefore lands on the same object
   * that injectBaseGalleryFragment, injectJobCardFragment and the other alias-backed methods use.
   */
  @Override
  public final void injectMobileVerificationFragment(
      MobileVerificationFragment mobileVerificationFragment) {
    mobileVerificationFragmentInjector.injectMembers(mobileVerificationFragment);
  }

  @Override
  public final void injectLocationPermissionFragment(
      LocationPermissionFragment locationPermissionFragment) {
    locationPermissionFragmentInjector.injectMembers(locationPermissionFragment);
  }

  @Override
  public final void injectCameraActivity(CameraActivity cameraActivity) {
    cameraActivityInjector.injectMembers(cameraActivity);
  }

  @Override
  public final void injectJobPageListFragment(JobPageListFragment jobPageListFragment) {
    jobPageListFragmentInjector.injectMembers(jobPageListFragment);
  }

  /**
   * Injects nothing into JobListActivity, while injectJobListFragment does delegate to a real
   * injector.
   */
  @Override
  public final void injectJobListActivity(JobListActivity jobListActivity) {
    MembersInjectors.<JobListActivity>noOp().injectMembers(jobListActivity);
  }

  @Override
  public final void injectJobListFragment(JobListFragment jobListFragment) {
    jobListFragmentInjector.injectMembers(jobListFragment);
  }

  @Override
  public final void injectMyActivities(MyActivities myActivities) {
    MembersInjectors.<MyActivities>noOp().injectMembers(myActivities);
  }

  @Override
  public final void injectMyActivitiesFragment(MyActivitiesFragment myActivitiesFragment) {
    myActivitiesFragmentInjector.injectMembers(myActivitiesFragment);
  }

  @Override
  public final void injectEarningActivity(EarningActivity earningActivity) {
    earningActivityInjector.injectMembers(earningActivity);
  }

  @Override
  public final void injectFeedBackActivity(FeedBackActivity feedBackActivity) {
    MembersInjectors.<FeedBackActivity>noOp().injectMembers(feedBackActivity);
  }

  @Override
  public final void injectRefundRequestActivity(RefundRequestActivity refundRequestActivity) {
    MembersInjectors.<RefundRequestActivity>noOp().injectMembers(refundRequestActivity);
  }

  @Override
  public final void injectEarningFragment(EarningFragment earningFragment) {
    earningFragmentInjector.injectMembers(earningFragment);
  }

  @Override
  public final void injectGalleryActivity(GalleryActivity galleryActivity) {
    MembersInjectors.<GalleryActivity>noOp().injectMembers(galleryActivity);
  }

  @Override
  public final void injectJobDisplayActivity(JobDisplayActivity jobDisplayActivity) {
    MembersInjectors.<JobDisplayActivity>noOp().injectMembers(jobDisplayActivity);
  }

  @Override
  public final void injectNewsStockDetailsActivity(NewsStockDetailsActivity newsStockDetailsActivity) {
    MembersInjectors.<NewsStockDetailsActivity>noOp().injectMembers(newsStockDetailsActivity);
  }

  @Override
  public final void injectForgotPasswordActivity(ForgotPasswordActivity forgotPasswordActivity) {
    MembersInjectors.<ForgotPasswordActivity>noOp().injectMembers(forgotPasswordActivity);
  }

  @Override
  public final void injectCameraFragment(CameraFragment cameraFragment) {
    cameraFragmentInjector.injectMembers(cameraFragment);
  }

  /**
   * This method and injectGalleryItemFragment both end up calling the baseFragmentInjector object,
   * through the two chained alias fields.
   */
  @Override
  public final void injectBaseGalleryFragment(BaseGalleryFragment baseGalleryFragment) {
    baseGalleryFragmentInjector.injectMembers(baseGalleryFragment);
  }

  @Override
  public final void injectAddInfoActivity(AddInfoActivity addInfoActivity) {
    MembersInjectors.<AddInfoActivity>noOp().injectMembers(addInfoActivity);
  }

  @Override
  public final void injectAddInfoFragment(AddInfoFragment addInfoFragment) {
    addInfoFragmentInjector.injectMembers(addInfoFragment);
  }

  @Override
  public final void injectRightMenuFragment(RightMenuFragment rightMenuFragment) {
    rightMenuFragmentInjector.injectMembers(rightMenuFragment);
  }

  @Override
  public final void injectAddHashTagActivity(AddHashTagActivity addHashTagActivity) {
    MembersInjectors.<AddHashTagActivity>noOp().injectMembers(addHashTagActivity);
  }

  @Override
  public final void injectAddTitleFragment(AddTitleFragment addTitleFragment) {
    addTitleFragmentInjector.injectMembers(addTitleFragment);
  }

  @Override
  public final void injectAddDescriptionFragment(AddDescriptionFragment addDescriptionFragment) {
    addDescriptionFragmentInjector.injectMembers(addDescriptionFragment);
  }

  @Override
  public final void injectAddHashTagFragment(AddHashTagFragment addHashTagFragment) {
    addHashTagFragmentInjector.injectMembers(addHashTagFragment);
  }

  @Override
  public final void injectAddPriceFragment(AddPriceFragment addPriceFragment) {
    addPriceFragmentInjector.injectMembers(addPriceFragment);
  }

  /**
   * Dialog path: the injector used here was created with noOp as its supertype step, not with
   * baseFragmentInjector.
   */
  @Override
  public final void injectUploadPhotoDialogFragment(UploadPhotoDialogFragment uploadPhotoDialogFragment) {
    uploadPhotoDialogFragmentInjector.injectMembers(uploadPhotoDialogFragment);
  }

  @Override
  public final void injectUploadJobDialogFragment(UploadJobDialogFragment uploadJobDialogFragment) {
    uploadJobDialogFragmentInjector.injectMembers(uploadJobDialogFragment);
  }

  @Override
  public final void injectUploadPhotoSuccessDialogFragment(
      UploadPhotoSuccessDialogFragment uploadPhotoSuccessDialogFragment) {
    uploadPhotoSuccessDialogFragmentInjector.injectMembers(uploadPhotoSuccessDialogFragment);
  }

  @Override
  public final void injectUploadTaskSuccessDialogFragment(
      UploadTaskSuccessDialogFragment uploadTaskSuccessDialogFragment) {
    uploadTaskSuccessDialogFragmentInjector.injectMembers(uploadTaskSuccessDialogFragment);
  }

  @Override
  public final void injectSettingsActivity(SettingsActivity settingsActivity) {
    MembersInjectors.<SettingsActivity>noOp().injectMembers(settingsActivity);
  }

  @Override
  public final void injectSettingsFragment(SettingsFragment settingsFragment) {
    settingsFragmentInjector.injectMembers(settingsFragment);
  }

  @Override
  public final void injectEditProfileActivity(EditProfileActivity editProfileActivity) {
    MembersInjectors.<EditProfileActivity>noOp().injectMembers(editProfileActivity);
  }

  @Override
  public final void injectEditProfileFragment(EditProfileFragment editProfileFragment) {
    editProfileFragmentInjector.injectMembers(editProfileFragment);
  }

  @Override
  public final void injectJobDetailsActivity(JobDetailsActivity jobDetailsActivity) {
    MembersInjectors.<JobDetailsActivity>noOp().injectMembers(jobDetailsActivity);
  }

  @Override
  public final void injectJobDetailsFragment(JobDetailsFragment jobDetailsFragment) {
    jobDetailsFragmentInjector.injectMembers(jobDetailsFragment);
  }

  @Override
  public final void injectJobCardFragment(JobCardFragment jobCardFragment) {
    jobCardFragmentInjector.injectMembers(jobCardFragment);
  }

  @Override
  public final void injectMyUploadsActivity(MyUploadsActivity myUploadsActivity) {
    MembersInjectors.<MyUploadsActivity>noOp().injectMembers(myUploadsActivity);
  }

  @Override
  public final void injectMyUploadsFragment(MyUploadsFragment myUploadsFragment) {
    myUploadsFragmentInjector.injectMembers(myUploadsFragment);
  }

  @Override
  public final void injectCameraPublicActivity(CameraPublicActivity cameraPublicActivity) {
    MembersInjectors.<CameraPublicActivity>noOp().injectMembers(cameraPublicActivity);
  }

  @Override
  public final void injectJobFilterActivity(JobFilterActivity jobFilterActivity) {
    MembersInjectors.<JobFilterActivity>noOp().injectMembers(jobFilterActivity);
  }

  @Override
  public final void injectJobFilterFragment(JobFilterFragment jobFilterFragment) {
    jobFilterFragmentInjector.injectMembers(jobFilterFragment);
  }

  @Override
  public final void injectDeviceGalleryActivity(DeviceGalleryActivity deviceGalleryActivity) {
    MembersInjectors.<DeviceGalleryActivity>noOp().injectMembers(deviceGalleryActivity);
  }

  /**
   * Uses galleryItemFragmentInjector, which is cast from baseGalleryFragmentInjector and so is the
   * base injector object.
   */
  @Override
  public final void injectGalleryItemFragment(DeviceGalleryFragment deviceGalleryFragment) {
    galleryItemFragmentInjector.injectMembers(deviceGalleryFragment);
  }

  @Override
  public final void injectMyUploadNewsStockFragment(MyUploadNewsStockFragment myUploadNewsStockFragment) {
    myUploadNewsStockFragmentInjector.injectMembers(myUploadNewsStockFragment);
  }

  @Override
  public final void injectUploadedJobsFragment(UploadedJobsFragment uploadedJobsFragment) {
    uploadedJobsFragmentInjector.injectMembers(uploadedJobsFragment);
  }

  @Override
  public final void injectJobCameraFragment(JobCameraFragment jobCameraFragment) {
    jobCameraFragmentInjector.injectMembers(jobCameraFragment);
  }

  @Override
  public final void injectJobDisplayFragment(JobDisplayFragment jobDisplayFragment) {
    jobDisplayFragmentInjector.injectMembers(jobDisplayFragment);
  }

  @Override
  public final void injectWithdrawalFragment(WithdrawalFragment withdrawalFragment) {
    withdrawalFragmentInjector.injectMembers(withdrawalFragment);
  }

  @Override
  public final void injectForgotPasswordFragment(ForgotPasswordFragment forgotPasswordFragment) {
    forgotPasswordFragmentInjector.injectMembers(forgotPasswordFragment);
  }

  @Override
  public final void injectVerifyEmailActivity(VerifyEmailAcitvity verifyEmailAcitvity) {
    MembersInjectors.<VerifyEmailAcitvity>noOp().injectMembers(verifyEmailAcitvity);
  }

  @Override
  public final void injectVerifyEmailFragment(VerifyEmailFragment verifyEmailFragment) {
    verifyEmailFragmentInjector.injectMembers(verifyEmailFragment);
  }

  @Override
  public final void injectJobFootageFragment(JobFootageFragment jobFootageFragment) {
    jobFootageFragmentInjector.injectMembers(jobFootageFragment);
  }

  @Override
  public final void injectSearchMarketPlaceFragment(SearchMarketPlaceFragment searchMarketPlaceFragment) {
    searchMarketPlaceFragmentInjector.injectMembers(searchMarketPlaceFragment);
  }

  @Override
  public final void injectSearchListFragment(SearchListFragment searchListFragment) {
    searchListFragmentInjector.injectMembers(searchListFragment);
  }

  @Override
  public final void injectSearchmarketPlaceActivity(SearchmarketPlaceActivity searchmarketPlaceActivity) {
    MembersInjectors.<SearchmarketPlaceActivity>noOp().injectMembers(searchmarketPlaceActivity);
  }

  @Override
  public final void injectNewStockDetailsFragment(NewStockDetailsFragment newStockDetailsFragment) {
    newStockDetailsFragmentInjector.injectMembers(newStockDetailsFragment);
  }

  @Override
  public final void injectMyCartFragment(MyCartFragment myCartFragment) {
    myCartFragmentInjector.injectMembers(myCartFragment);
  }

  @Override
  public final void injectMyCartActivity(MyCartActivity myCartActivity) {
    MembersInjectors.<MyCartActivity>noOp().injectMembers(myCartActivity);
  }

  @Override
  public final void injectMyFavoriteActivity(MyFavoriteActivity myFavoriteActivity) {
    MembersInjectors.<MyFavoriteActivity>noOp().injectMembers(myFavoriteActivity);
  }

  @Override
  public final void injectMyFavoriteFragment(MyFavoriteFragment myFavoriteFragment) {
    myFavoriteFragmentInjector.injectMembers(myFavoriteFragment);
  }

  @Override
  public final void injectCartPaymentActivity(CartPaymentActivity cartPaymentActivity) {
    MembersInjectors.<CartPaymentActivity>noOp().injectMembers(cartPaymentActivity);
  }

  @Override
  public final void injectCartPaymentFragment(CartPaymentFragment cartPaymentFragment) {
    cartPaymentFragmentInjector.injectMembers(cartPaymentFragment);
  }

  @Override
  public final void injectSelectLicenceActivity(SelectLicenceActivity selectLicenceActivity) {
    MembersInjectors.<SelectLicenceActivity>noOp().injectMembers(selectLicenceActivity);
  }

  @Override
  public final void injectSelectLicenceFragment(SelectLicenceFragment selectLicenceFragment) {
    selectLicenceFragmentInjector.injectMembers(selectLicenceFragment);
  }

  @Override
  public final void injectMyPurchasedFragment(MyPurchasedFragment myPurchasedFragment) {
    myPurchasedFragmentInjector.injectMembers(myPurchasedFragment);
  }

  @Override
  public final void injectMyPurchsedActivity(MyPurchsedActivity myPurchsedActivity) {
    MembersInjectors.<MyPurchsedActivity>noOp().injectMembers(myPurchsedActivity);
  }

  @Override
  public final void injectPurchasedDetailsActivity(PurchasedDetailsActivity purchasedDetailsActivity) {
    MembersInjectors.<PurchasedDetailsActivity>noOp().injectMembers(purchasedDetailsActivity);
  }

  @Override
  public final void injectPurchasedDetailsFragment(PurchasedDetailsFragment purchasedDetailsFragment) {
    purchasedDetailsFragmentInjector.injectMembers(purchasedDetailsFragment);
  }

  @Override
  public final void injectPaymentSuccessDialogFragment(
      PaymentSuccessDialogFragment paymentSuccessDialogFragment) {
    paymentSuccessDialogFragmentInjector.injectMembers(paymentSuccessDialogFragment);
  }

  /**
   * Injects nothing into the activity. Only the matching fragment, through
   * injectFullScreenVideoFragment, is handed to an injector.
   */
  @Override
  public final void injectFullScreenVideoPlayerActivity(
      FullScreenVIdeoPlayerActvity fullScreenVIdeoPlayerActvity) {
    MembersInjectors.<FullScreenVIdeoPlayerActvity>noOp().injectMembers(fullScreenVIdeoPlayerActvity);
  }

  @Override
  public final void injectFullScreenVideoFragment(FullScreenVideoFragment fullScreenVideoFragment) {
    fullScreenVideoFragmentInjector.injectMembers(fullScreenVideoFragment);
  }

  @Override
  public final void injectFullScreenImageActivity(FullScreenImageActvity fullScreenImageActvity) {
    MembersInjectors.<FullScreenImageActvity>noOp().injectMembers(fullScreenImageActvity);
  }

  @Override
  public final void injectFullScreenImageFragment(FullScreenImageFragment fullScreenImageFragment) {
    fullScreenImageFragmentInjector.injectMembers(fullScreenImageFragment);
  }

  @Override
  public final void injectReportAbuseActivity(ReportAbuseActivity reportAbuseActivity) {
    MembersInjectors.<ReportAbuseActivity>noOp().injectMembers(reportAbuseActivity);
  }

  @Override
  public final void injectReportAbuseFragment(ReportAbuseFragment reportAbuseFragment) {
    reportAbuseFragmentInjector.injectMembers(reportAbuseFragment);
  }

  @Override
  public final void injectInviteFriendActivity(InviteFriendActivity inviteFriendActivity) {
    MembersInjectors.<InviteFriendActivity>noOp().injectMembers(inviteFriendActivity);
  }

  @Override
  public final void injectInviteFriendFragment(InviteFriendFragment inviteFriendFragment) {
    inviteFriendFragmentInjector.injectMembers(inviteFriendFragment);
  }

  @Override
  public final void injectPublicProfileActivity(PublicProfileActivity publicProfileActivity) {
    MembersInjectors.<PublicProfileActivity>noOp().injectMembers(publicProfileActivity);
  }

  @Override
  public final void injectPublicProfileFragment(PublicProfileFragment publicProfileFragment) {
    publicProfileFragmentInjector.injectMembers(publicProfileFragment);
  }

  @Override
  public final void injectActivityJobDetailsActivity(
      ActivityJobDetailsActivity activityJobDetailsActivity) {
    MembersInjectors.<ActivityJobDetailsActivity>noOp().injectMembers(activityJobDetailsActivity);
  }

  @Override
  public final void injectActivityJobDetailsFragment(
      ActivityJobDetailsFragment activityJobDetailsFragment) {
    activityJobDetailsFragmentInjector.injectMembers(activityJobDetailsFragment);
  }

  @Override
  public final void injectFeedBackFragment(FeedBackFragment feedBackFragment) {
    feedBackFragmentInjector.injectMembers(feedBackFragment);
  }

  @Override
  public final void injectLocationSettingsActivity(LocationSettingsActivity locationSettingsActivity) {
    MembersInjectors.<LocationSettingsActivity>noOp().injectMembers(locationSettingsActivity);
  }

  @Override
  public final void injectLocationSettingsFragment(LocationSettingsFragment locationSettingsFragment) {
    locationSettingsFragmentInjector.injectMembers(locationSettingsFragment);
  }

  @Override
  public final void injectWebViewActivity(WebViewActivity webViewActivity) {
    MembersInjectors.<WebViewActivity>noOp().injectMembers(webViewActivity);
  }

  @Override
  public final void injectWebViewFragment(WebViewFragment webViewFragment) {
    webViewFragmentInjector.injectMembers(webViewFragment);
  }

  @Override
  public final void injectRefundRequestDetailsActivity(
      RefundRequestDetailsActivity refundRequestDetailsActivity) {
    MembersInjectors.<RefundRequestDetailsActivity>noOp().injectMembers(refundRequestDetailsActivity);
  }

  @Override
  public final void injectRefundRequestDetailsFragment(
      RefundRequestDetailsFragment refundRequestDetailsFragment) {
    refundRequestDetailsFragmentInjector.injectMembers(refundRequestDetailsFragment);
  }

  @Override
  public final void injectRefundRequestListActivity(RefundRequestListActivity refundRequestListActivity) {
    MembersInjectors.<RefundRequestListActivity>noOp().injectMembers(refundRequestListActivity);
  }

  @Override
  public final void injectRefundRequestListFragment(RefundRequestListFragment refundRequestListFragment) {
    refundRequestListFragmentInjector.injectMembers(refundRequestListFragment);
  }

  @Override
  public final void injectRefundRequestFragment(RefundRequestFragment refundRequestFragment) {
    refundRequestFragmentInjector.injectMembers(refundRequestFragment);
  }

  @Override
  public final void injectDonateesListActivity(DonateesListActivity donateesListActivity) {
    MembersInjectors.<DonateesListActivity>noOp().injectMembers(donateesListActivity);
  }

  @Override
  public final void injectDonateesListFragment(DonateesListFragment donateesListFragment) {
    donateesListFragmentInjector.injectMembers(donateesListFragment);
  }

  @Override
  public final void injectDonateeDetailActivity(DonateeDetailActivity donateeDetailActivity) {
    MembersInjectors.<DonateeDetailActivity>noOp().injectMembers(donateeDetailActivity);
  }

  @Override
  public final void injectDonateeDetailFragment(DonateeDetailFragment donateeDetailFragment) {
    donateeDetailFragmentInjector.injectMembers(donateeDetailFragment);
  }

  @Override
  public final void injectDonationListActivity(DonationListActivity donationListActivity) {
    MembersInjectors.<DonationListActivity>noOp().injectMembers(donationListActivity);
  }

  @Override
  public final void injectDonationListFragment(DonationListFragment donationListFragment) {
    donationListFragmentInjector.injectMembers(donationListFragment);
  }

  @Override
  public final void injectUploadMediaPreviewActivity(
      UploadMediaPreviewActivity uploadMediaPreviewActivity) {
    MembersInjectors.<UploadMediaPreviewActivity>noOp().injectMembers(uploadMediaPreviewActivity);
  }

  /**
   * Reads uploadMediaPreviewFragmentInjector, whose injector class is
   * PreviewFragmentMembersInjector.
   */
  @Override
  public final void injectUploadMediaPreviewFragment(UploadMediaPreviewFragment uploadMediaPreviewFragment) {
    uploadMediaPreviewFragmentInjector.injectMembers(uploadMediaPreviewFragment);
  }

  @Override
  public final void injectUploadMediaPreviewPagerFragment(
      UploadMediaPreviewPagerFragment uploadMediaPreviewPagerFragment) {
    uploadMediaPreviewPagerFragmentInjector.injectMembers(uploadMediaPreviewPagerFragment);
  }

  @Override
  public final void injectUploadMediaPagerFragment(
      UploadMediaPagerFragment uploadMediaPagerFragment) {
    uploadMediaPagerFragmentInjector.injectMembers(uploadMediaPagerFragment);
  }

  @Override
  public final void injectFeedMediaPagerFragment(FeedMediaPagerFragment feedMediaPagerFragment) {
    feedMediaPagerFragmentInjector.injectMembers(feedMediaPagerFragment);
  }

  @Override
  public final void injectMediaPagerFragment(MediaPagerFragment mediaPagerFragment) {
    mediaPagerFragmentInjector.injectMembers(mediaPagerFragment);
  }

  @Override
  public final void injectUploadNewstockDetailActivity(
      UploadNewstockDetailActivity uploadNewstockDetailActivity) {
    MembersInjectors.<UploadNewstockDetailActivity>noOp().injectMembers(uploadNewstockDetailActivity);
  }

  @Override
  public final void injectUploadNewStockDetailsFragment(
      UploadNewStockDetailsFragment uploadNewStockDetailsFragment) {
    uploadNewStockDetailsFragmentInjector.injectMembers(uploadNewStockDetailsFragment);
  }

  @Override
  public final void injectDefaultCategoryActivity(DefaultCategoryActivity defaultCategoryActivity) {
    MembersInjectors.<DefaultCategoryActivity>noOp().injectMembers(defaultCategoryActivity);
  }

  @Override
  public final void injectDefaultCategoryFragment(DefaultCategoryFragment defaultCategoryFragment) {
    defaultCategoryFragmentInjector.injectMembers(defaultCategoryFragment);
  }

  @Override
  public final void injectNotificationDetailActivity(
      NotificationDetailActivity notificationDetailActivity) {
    MembersInjectors.<NotificationDetailActivity>noOp().injectMembers(notificationDetailActivity);
  }

  @Override
  public final void injectNotificationDetailFragment(
      NotificationDetailFragment notificationDetailFragment) {
    notificationDetailFragmentInjector.injectMembers(notificationDetailFragment);
  }

  @Override
  public final void injectNotificationListActivity(NotificationListActivity notificationListActivity) {
    MembersInjectors.<NotificationListActivity>noOp().injectMembers(notificationListActivity);
  }

  /**
   * This is the last ActivityComponent method here. Supporting another screen type takes three
   * steps: a field, an assignment in initialize placed after anything it reads, and a method that
   * delegates to that field.
   */
  @Override
  public final void injectNotificationListFragment(NotificationListFragment notificationListFragment) {
    notificationListFragmentInjector.injectMembers(notificationListFragment);
  }
}
