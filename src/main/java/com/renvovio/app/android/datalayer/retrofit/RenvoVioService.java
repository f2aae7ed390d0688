/*
 * Declares the app's HTTP endpoints as a Retrofit interface; ServiceModule hands it to
 * RetrofitProvider.createService once and exposes the resulting proxy as a singleton. Each method
 * only describes a request: the proxy builds a Call from the annotations, and nothing goes over
 * the network until that Call is executed or enqueued. Authenticated calls pass the session token
 * in the access_token header, and ids fill path templates. Payloads travel as HashMap bodies, raw
 * RequestBody objects, long arrays or query maps. The configured converter decodes each reply into
 * the declared model type, often WSResponse.
 */
package com.renvovio.app.android.datalayer.retrofit;

import com.renvovio.app.android.datalayer.model.AddMediaDataWSResponse;
import com.renvovio.app.android.datalayer.model.AllTaskWSResponse;
import com.renvovio.app.android.datalayer.model.AppVersionWSResponse;
import com.renvovio.app.android.datalayer.model.CognitoWSResponse;
import com.renvovio.app.android.datalayer.model.CreateNewsStockWSResponse;
import com.renvovio.app.android.datalayer.model.DisplayURLWSResponse;
import com.renvovio.app.android.datalayer.model.Donations;
import com.renvovio.app.android.datalayer.model.DonorsData;
import com.renvovio.app.android.datalayer.model.DownloadFootageWSResponse;
import com.renvovio.app.android.datalayer.model.EarningDetailsHistory;
import com.renvovio.app.android.datalayer.model.LicenceRequestIdWSResponse;
import com.renvovio.app.android.datalayer.model.LicenseWSResponse;
import com.renvovio.app.android.datalayer.model.LoginWSResponseAllDetails;
import com.renvovio.app.android.datalayer.model.MediaDataWSResponse;
import com.renvovio.app.android.datalayer.model.MyActivitiesWSResponse;
import com.renvovio.app.android.datalayer.model.MyFootagesUploaded;
import com.renvovio.app.android.datalayer.model.MyUploadNewstock;
import com.renvovio.app.android.datalayer.model.NewsStockDetailWSResponse;
import com.renvovio.app.android.datalayer.model.NewsstockLicencePriceWSResponse;
import com.renvovio.app.android.datalayer.model.NewstockCategoryWSResponse;
import com.renvovio.app.android.datalayer.model.NotificationWSResponse;
import com.renvovio.app.android.datalayer.model.PublicProfileWSResponse;
import com.renvovio.app.android.datalayer.model.PurchaseListWSResponse;
import com.renvovio.app.android.datalayer.model.PurchseLicenceWSResponse;
import com.renvovio.app.android.datalayer.model.RecentTrends;
import com.renvovio.app.android.datalayer.model.ReferalPolicyWSResponse;
import com.renvovio.app.android.datalayer.model.SavedLicenceResponse;
import com.renvovio.app.android.datalayer.model.SearchNewsStockWSResponse;
import com.renvovio.app.android.datalayer.model.ShortUrl;
import com.renvovio.app.android.datalayer.model.TaskDetailWSResponse;
import com.renvovio.app.android.datalayer.model.TaskPreferencesWSResponse;
import com.renvovio.app.android.datalayer.model.TaskStatusDetailWSResponse;
import com.renvovio.app.android.datalayer.model.User;
import com.renvovio.app.android.datalayer.model.UserLikeWSResponse;
import com.renvovio.app.android.datalayer.model.UserProfilePicWSResponse;
import com.renvovio.app.android.datalayer.model.UserStatsWSResponse;
import com.renvovio.app.android.datalayer.model.WSResponse;
import com.renvovio.app.android.datalayer.model.WithdrawalWSResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface RenvoVioService {

    /**
     * Every entry of objectToPost becomes a request header, with its value turned into text, and a
     * null map makes Retrofit fail the request. socileType fills {social_media}, and each
     * isAccountExist entry is appended as a query parameter. For example, a map {k=true} with
     * socileType "s" yields socialMedia/s/login?k=true. The path has no leading slash, so it
     * resolves under the base URL's own path, unlike the absolute /login used by loginViaEmail. A
     * null socileType is rejected by Retrofit when the request is built, not when the method is
     * called.
     */
    @POST("socialMedia/{social_media}/login")
    Call<LoginWSResponseAllDetails> loginViaSocialMedia(@HeaderMap Map<String, Object> objectToPost, @Path("social_media") String socileType, @QueryMap Map<String, Object> isAccountExist);

    /**
     * Sends no body or query; the only input is the access_token header. Retrofit drops a header
     * whose value is null, so a null token still sends the request, just without that header. The
     * leading slash pins the request to /v2/user/statistics at the host root, whatever path the
     * base URL carries. The reply is mapped into UserStatsWSResponse by the configured converter.
     * If the status is not 2xx, Response.body() is null and the server's payload is only available
     * through errorBody().
     */
    @GET("/v2/user/statistics")
    Call<UserStatsWSResponse> getUserStatisctics(@Header("access_token") String accessToken);

    @PUT("/v2/user/aultration")
    Call<WSResponse> postUserDecisionOnViolentContent(@Header("access_token") String accessToken);

    /**
     * userId is a primitive long, so it can never be null, and Retrofit writes it in decimal text:
     * userId 42 gives /wallet/user/42/transaction/history. The path is absolute, so it ignores any
     * path segment in the base URL. Here the header comes first and the id second, while
     * updateProfile takes its id first and as a String. Java matches arguments by position, so
     * each call must follow its own signature even though Retrofit binds by annotation name. The
     * history is decoded into EarningDetailsHistory.
     */
    @GET("/wallet/user/{userId}/transaction/history")
    Call<EarningDetailsHistory> getAllEarnings(@Header("access_token") String accessToken, @Path("userId") long userId);

    /**
     * This call has a path relative to the base URL and no access_token. It maps each array
     * element into RenvoVioService$Repo, which reads only the name field.
     */
    @GET("users/{user}/repos")
    Call<List<RenvoVioService$Repo>> listRepos(@Path("user") String user);

    //login
    @POST("/login")
    Call<LoginWSResponseAllDetails> loginViaEmail(@HeaderMap Map<String, Object> objectToPost);

    //Regitartion
    @POST("registration")
    Call<LoginWSResponseAllDetails> registerViaEmail(@HeaderMap Map<String, Object> objectToPost, @Body HashMap<String, Object> objectToPost1);

    //All Jobs List
    @GET("/task/assign/{userid}")
    public Call<AllTaskWSResponse> getAllTask(@Header("access_token") String accessToken, @Path("userid") long userId);

    //All Jobs List
    @GET("/v1/task/public_jobs")
    public Call<AllTaskWSResponse> getPublicJob(@Header("access_token") String accessToken);
    //User Profile
    @GET("user/{userId}/profile")
    Call<User> getUserDetails(@Header("access_token") String accessToken, @Path("userId") long userId);

    //Update Profile
    @PUT("/user/{userId}/profile")
    Call<WSResponse> updateProfile(@Path("userId") String userId, @Header("access_token") String accessToken, @Body HashMap<String, Object> objectToPost);

    //Forgot Password
    @POST("/user/request/password_reset")
    Call<WSResponse> resetPassword(@Body HashMap<String, Object> objectToPost);

    //Delete newsStock
    @PUT("/newsstock/{newsStockId}")
    Call<WSResponse> deleteNewsStock(@Header("access_token") String accessToken, @Path("newsStockId") long newsStockId);

    //Reset Password
    @POST("/user/password_reset/{verificationCode}")
    Call<WSResponse> resetPasswordViaVerification(@Path("verificationCode") String verificationCode, @Body HashMap<String, Object> objectToPost);

    //Update newsStock
    @PUT("/newsstock")
    Call<WSResponse> updateNewsStock(@Header("access_token") String accessToken, @Body HashMap<String, Object> objectToPost);

    //Update GCM Token
    @POST("/user/push_token")
    Call<WSResponse> updateGCMToken(@Header("userAndroidMac") String userAndroidMac, @Header("access_token") String accessToken, @Header("DeviceTokenType") String DeviceTokenType, @Header("DeviceToken") String deviceToken);

    //Update device location
    @POST("/location")
    Call<WSResponse> deviceLocation(@Header("access_token") String accessToken, @Body HashMap<String, Object> objectToPost);

    //Recent trends
    @GET("/user/{userId}/hashtag")
    Call<RecentTrends> getRecentTrends(@Header("access_token") String accessToken, @Path("userId") long userId, @Query("sort_key") int sort_key);

    //Get Task Detail
    @GET("/task/{taskId}/get")
    Call<TaskDetailWSResponse> getTaskDetails(@Header("access_token") String access_token, @Path("taskId") long taskId);
    //Submit footage I'm Interested/ I'm Busy
    @PUT("/task/{taskId}/footage/{userId}")
    Call<WSResponse> updateSubmitFootageStatus(@Header("access_token") String access_token,
                                               @Path("taskId") String taskId,
                                               @Path("userId") String userId,
                                               @Query("newsReporterFavourite") boolean newsReporterFavourite);

    //Delete media of task
    @HTTP(method = "DELETE", path = "/media/{mediaId}/metadata", hasBody = true)
    Call<WSResponse> deleteMediaOfTask(@Header("access_token") String access_token, @Body HashMap<String, Object> hashMap, @Path("mediaId") long mediaId);

    //Delete task media
    @HTTP(method = "DELETE", path = "/media/metadata", hasBody = true)
    Call<WSResponse> deleteTaskMedia(@Header("access_token") String access_token, @Body HashMap<String, Object> hashMap);

    //Get user profile
    @GET("/user/{userId}/profile")
    Call<SavedLicenceResponse> getUserProfile(@Header("access_token") String accessToken, @Path("userId") long userId);

    //Update user details
    @PUT("/user/{userId}/profile")
    Call<User> updateUserDetails(@Header("access_token") String access_token, @Path("userId") long userId, @Body HashMap<String, Object> objectToPost);

    //Update user picture
    @PUT("/user/{userId}/profile/picture")
    Call<User> updateUserPicture(@Header("access_token") String access_token, @Path("userId") long userId, @Query("pictureS3Bucket") String pictureS3Bucket, @Query("fileName") String fileName);

    //Donate Amount
    @POST("user/donate")
    Call<WSResponse> donateAmount(@Header("access_token") String accessToken,@Body HashMap<String,Object> hashMap);

    //get Displayurl response
    @GET("/renvovio")
    public Call<DisplayURLWSResponse> getDisplayURLS();

    //Creat Newsstock
    @POST("/v2/newsstock/post")
    Call<CreateNewsStockWSResponse> createNewsStock(@Header("access_token") String access_token, @Body() HashMap<String, Object> objectToPost);

    //Get user saved licence
    @GET("/v1/newsstock/licence/user/{userId}")
    Call<SavedLicenceResponse> getUserSavedLicence(@Header("access_token") String accessToken, @Path("userId") long userId);

    //Search newsStock
    @GET("/v2/newsstock/filter")
    Call<SearchNewsStockWSResponse> searchNewsStock(@Header("access_token") String accessToken, @QueryMap Map<String, Object> objectToPost);

    //Get cognito token
    @GET("/user/{userId}/cognito")
    Call<CognitoWSResponse> getCognitoToken(@Header("access_token") String accessToken, @Path("userId") long userId);

    //Get newsStock detail
    @GET("/newsstock/{newsStockId}/get ")
    Call<NewsStockDetailWSResponse> getNewsStockDetail(@Path("newsStockId") Long newsStockId);
    //Get newsStock detail
    @GET("v2/newsstock/{newsStockId}/get ")
    Call<NewsStockDetailWSResponse> getNewsStockDetail(@Header("access_token") String accessToken,@Path("newsStockId") Long newsStockId);
    @GET("/v2/user/newsstock/{newsStockId}/get")
    Call<NewsStockDetailWSResponse> getNewsStockDetailForUser(@Header("access_token") String accessToken, @Path("newsStockId") Long newsStockId);

    //Get newsStock licence
    @GET("v2/newsstock/media/{mediaId}/licence")
    Call<LicenseWSResponse> getNewsStockLicence(@Header("access_token") String accessToken, @Path("mediaId") long mediaId);

    //save licence with user info
    @POST("/v2/newsstock/media/{mediaId}/licence/user")
    Call<WSResponse> saveLicenceForFuture(@Header("access_token") String accessToken, @Path("mediaId") long mediaId, @Body RequestBody hashMap);


    @POST("v2/newsstock/cart_add/media/{mediaId}")
    Call<WSResponse> AddMediaToCart(@Header("access_token") String access_token, @Path("mediaId") long media_id);

    /**
     * Counterpart of AddMediaToCart, with the same header, the same mediaId binding and the same
     * empty POST body, but cart_remove in the path. Both are body-less POSTs, so a repeated call
     * sends an identical request. How a second add, or a remove of an item not in the cart, is
     * answered is left to the server; the client sees it only in WSResponse or the error body. For
     * media 5 the relative path becomes v2/newsstock/cart_remove/media/5 under the base URL's
     * path.
     */
    @POST("v2/newsstock/cart_remove/media/{mediaId}")
    Call<WSResponse> removeMediaFromCartCart(@Header("access_token") String access_token, @Path("mediaId") long media_id);

    //Get newsStock licence price
    @GET("v2/newsstock/media/{mediaId}/licence/price")
    Call<NewsstockLicencePriceWSResponse> getNewsStockPrice(@Header("access_token") String accessToken, @Header("licenceJson") String licenceJson, @Path("mediaId") long mediaId);

    //Get NewsStock Category
    @GET("/newsstock/category")
    Call<NewstockCategoryWSResponse> getNewstockCategory();

    //Save licence
    @POST("/newsstock/user/{userId}/licence")
    Call<LicenceRequestIdWSResponse> saveLicence(@Header("access_token") String accessToken, @Body RequestBody hashMap, @Path("userId") long userId);

    //Withdraw wallet amount
    @POST("/wallet/user/{userId}/withdraw_request/{amount}")
    Call<WithdrawalWSResponse> withDrawalWalletAmount(@Header("access_token") String accessToken, @Path("userId") Long userId, @Path("amount") Double amount, @Body HashMap<String, Object> objectToPost);

    //Get app version
    @Headers("DeviceType: Android")
    @POST("/version")
    Call<AppVersionWSResponse> appVersion(@Header("deviceJson") String deviceJson, @Body HashMap<String, Object> objectToPost);

    //Pay for licence
    @POST("/v2/newsstock/media/{mediaId}/licence/{licenceRequestId}/charge")
    Call<WSResponse> payPayment(@Header("access_token") String accessToken, @Path("mediaId") long mediaId, @Path("licenceRequestId") long licenceRequestId, @Body HashMap<String, Object> hashMap, @Query("paymentMode") String paymentMode);

    //Like dislike newsStock
    @PUT("/newsstock/postLike/{newsStockId}/{userId}")
    Call<UserLikeWSResponse> upDateUserLike(@Header("access_token") String accessToken, @Path("newsStockId") long newsStockId, @Path("userId") long userId, @Query("like") boolean like);

    @DELETE("/user/{userId}/preference/{taskPreferenceId}/task")
    Call<WSResponse> deleteSelectedLocation(@Header("access_token") String accessToken, @Path("userId") long userId, @Path("taskPreferenceId") int taskPreferenceId);

    //Update selected locations
    @PUT("/user/{userId}/preference/task")
    Call<WSResponse> updateSelectedLocation(@Header("access_token") String accessToken, @Path("userId") long userId, @Body RequestBody hashMap);

    //Get Task Preferences
    @GET("/user/{userId}/preference/task")
    Call<TaskPreferencesWSResponse> getTaskPreferences(@Header("access_token") String accessToken, @Path("userId") long userId);

    /**
     * POSTs to the same path that getTaskPreferences reads with GET and updateSelectedLocation
     * writes with PUT; the three requests differ only in their HTTP method and body.
     * taskPreference is an okhttp3 RequestBody, which Retrofit sends as-is without its converter.
     * The caller must therefore build it with the right media type and already serialized content,
     * for example RequestBody.create with application/json and a JSON string.
     * updateCurrentTaskPreference sends the same kind of body to the sibling path
     * current_preference/task.
     */
    @POST("/user/{userId}/preference/task")
    Call<WSResponse> updateTaskPreference(@Header("access_token") String accessToken, @Path("userId") long userId, @Body RequestBody taskPreference);

    //Delete task preference
    @DELETE("/user/{userId}/preference/{taskPreferenceId}/task")
    Call<WSResponse> deleteTaskPreferences(@Header("access_token") String accessToken, @Path("taskPreferenceId") int taskPreferenceId, @Path("userId") long userId);

    //Get task status details
    @GET("/task/{taskId}/user/{userId}/status")
    public Call<TaskStatusDetailWSResponse> getTaskStatusDetails(@Header("access_token") String access_token, @Path("taskId") long taskId, @Path("userId") long userId);

    //Report user
    @POST("/user/{userId}/report")
    Call<WSResponse> reportUser(@Header("access_token") String accessToken, @Path("userId") long userId, @Body HashMap<String, Object> hashMap);

    //Get cart newsStock
    @GET("v2/user/cart/user")
    Call<SearchNewsStockWSResponse> cartNewsStock(@Header("access_token") String accessToken);

    //Get favourite newsStock
    @GET("v2/newsstock/favourite/user")
    Call<SearchNewsStockWSResponse> favoriteNewsStock(@Header("access_token") String accessToken);

    //Report newsStock
    @POST("/v2/newsstock/report")
    Call<WSResponse> reportNewsStock(@Header("access_token") String accessToken, @Body HashMap<String, Object> hashMap);

    //Get purchasedInvoice Newsstock
    @GET("/v2/newsstock/bought/user/licence_request/{licenceRequestId}")
    Call<PurchseLicenceWSResponse> getPurchasedNewsStockLicence(@Header("access_token") String accessToken, @Path("licenceRequestId") long licenceRequestId);

    //Get purchases
    @GET("/v2/newsstock/bought/user")
    Call<PurchaseListWSResponse> getPurchases(@Header("access_token") String accessToken);

    //Get refund requests
    @GET("/v2/newsstock/refunds")
    Call<PurchaseListWSResponse> getRefundRequestPurchases(@Header("access_token") String accessToken);

    //Update favourite
    @PUT("v2/newsstock/favourite/{mediaId}")
    Call<WSResponse> updateFavorite(@Header("access_token") String accessToken, @Path("mediaId") long mediaId, @Query("favourite") boolean favourite);

    //request for refund
    @POST("/v2/newsstock/refund/licence/{licenceRequestId}")
    Call<WSResponse> requestForRefund(@Header("access_token") String accessToken, @Path("licenceRequestId") long licenceRequestId, @Body HashMap<String, Object> hashMap);

    //Delete social sharing token
    @DELETE("/user/{userId}/social_token")
    Call<WSResponse> deleteSocialSharingToken(@Header("access_token") String accessToken, @Path("userId") long userId, @Query("deleteTwitterToken") boolean deleteTwitterToken, @Query("deleteFbToken") boolean deleteFbToken);

    //Add social sharing token
    @POST("/user/{userId}/social_token")
    Call<WSResponse> addSocialSharingToken(@Header("access_token") String accessToken, @Path("userId") long userId, @Body HashMap<String, Object> hashMap);

    //User timeline
    @GET("/v2/user/timeline")
    Call<MyActivitiesWSResponse> getMyActivities(@Header("access_token") String accessToken, @QueryMap Map<String, Object> objectToPost);

    //Short url
    @GET("/media/short/{mediaId}")
    Call<ShortUrl> getShortUrl(@Header("access_token") String accessToken, @Path("mediaId") long mediaId);

    //request for Short Url
    @POST("/media/url_short")
    Call<WSResponse> requestForTinyUrl(@Header("access_token") String accessToken, @Body HashMap<String, Object> hashMap);

    //My footages uploaded
    @GET("/user/{userId}/media/uploads/task")
    Call<MyFootagesUploaded> getMyTaskFootagesUploaded(@Header("access_token") String accessToken, @Path("userId") long userId);

    //My footages uploaded
    @GET("/v2/user/media/uploads/newsstock ")
    Call<MyUploadNewstock> getMyNewsStockFootagesUploaded(@Header("access_token") String accessToken);
    //My footages uploaded
    @GET("/v2/user/media/uploads/newsstock ")
    Call<MyUploadNewstock> getMyNewsStockFootagesUploaded(@Header("access_token") String accessToken, @QueryMap Map<String, Object> objectToPost);


    //Share media on social
    @POST("/public_share/newsstock_medias")
    Call<WSResponse> shareMediaOnSocial(@Header("access_token") String accessToken, @Body HashMap<String, Object> hashMap);

    //Update newsStock
    @PUT("newsstock/{userId}")
    Call<Void> updateNewsStock(@Header("access_token") String accessToken, @Path("userId") String userId, @Body HashMap<String, Object> hashMap);

    //Download newsStock
    @GET("/v2/newsstock/download/{mediaId}/licence/{licenceRequestId}")
    @Headers("DeviceType: Android")
    Call<DownloadFootageWSResponse> downloadNewsStock(@Header("access_token") String accessToken, @Header("deviceJson") String deviceJson, @Path("mediaId") long mediaId, @Path("licenceRequestId") long licenceRequestId);

    //Download newsStock
    @GET("/v2/newsstock/download/{mediaId}/licence/{licenceRequestId}")
    @Headers("DeviceType: Android")
    Call<DownloadFootageWSResponse> downloadNewsStock(@Header("access_token") String accessToken, @Header("deviceJson") String deviceJson, @Header("DeviceLatitude") String DeviceLatitude, @Header("DeviceLongitude") String DeviceLongitude, @Path("mediaId") long mediaId, @Path("licenceRequestId") long licenceRequestId);

    //Change download status
    @PUT("/v2/newsstock/download/{downloadId}")
    Call<WSResponse> changeDownloadStatus(@Header("access_token") String accessToken, @Path("downloadId") long downloadId, @Query("downloadStatus") String downloadStatus);


    //Add Meta Data
    @Headers("DeviceType: Android")
    @POST("/v2/media/add_metadata/newsstock/{newsStockId}")
    public Call<AddMediaDataWSResponse> addMetaDataInNewstock(@Header("access_token") String access_token, @Body HashMap<String, Object> hashMap, @Path("newsStockId") long newsStockId);

    //Cancel media upload
    @PUT("/v2/newsstock/{newsStockId}/media/{mediaId}/cancel")
    public Call<WSResponse> cancelMediaUpload(@Header("access_token") String access_token, @Path("newsStockId") long newsStockId, @Path("mediaId") long mediaId);

    //for single newsStock
    @POST("newsstock/addToCart/{newsStockId}/{userId}")
    Call<WSResponse> addNewsStockToCart(@Header("access_token") String accessToken, @Path("newsStockId") String merchandiseId, @Path("userId") String userId);

    //for single newsStock
    @POST("newsstock/favourite/{newsStockId}/{userId}")
    Call<WSResponse> addNewsStockToFavorite(@Header("access_token") String accessToken, @Path("newsStockId") String merchandiseId, @Path("userId") String userId);

    //Read notifications
    @PUT("/v2/user/notifications/read")
    Call<WSResponse> readNotifications(@Header("access_token") String accessToken, @Body long[] ids);

    //Delete media from newsStock
    @PUT("/v2/media/{mediaId}/delete")
    Call<WSResponse> deleteMedifromNewstock(@Header("access_token") String accessToken, @Path("mediaId") long mediaId);

    //Delete notifications
    @PUT("/v2/user/notifications/delete")
    Call<WSResponse> deleteNotifications(@Header("access_token") String accessToken, @Body long[] ids);

    //Get user profile
    @GET("/v2/user/{userId}/public_profile")
    Call<PublicProfileWSResponse> getPublicProfileOfUser(@Header("access_token") String accessToken, @Path("userId") long userId);

    //Save user feedback
    @PUT("/user/{userId}/feedback")
    Call<WSResponse> saveFeedBack(@Header("access_token") String accessToken, @Path("userId") long userId, @Body HashMap<String, Object> objectToPost);

    //Get Notification
    @GET("/v2/user/notifications")
    Call<NotificationWSResponse> getNotifications(@Header("access_token") String accessToken, @QueryMap Map<String, Object> objectToPost);

    //for single newsStock
    @POST("/newsstock/addToCart/{newsStockId}/{userId}")
    Call<WSResponse> addToCart(@Header("access_token") String accessToken, @Path("newsStockId") long newsStockId, @Path("userId") long userId);

    //Update view count
    @PUT("/newsstock/view/{newsStockId}")
    Call<WSResponse> updateViewCount(@Path("newsStockId") long newsStockId, @Body HashMap<String, Object> objectToPost);

    //Update metadata
    @POST("/media/metadata")
    Call<WSResponse> updateMetaData(@Header("access_token") String accessToken, @Body HashMap<String, Object> objectToPost);

    //Update metadata
    @POST("/v2/media/metadata")
    Call<MediaDataWSResponse> updateMetaData(@Header("access_token") String accessToken, @Body List<HashMap<String, Object>> objectToPost);


    //Task View
    @PUT("/task/user/{userId}/view/{taskId}")
    Call<WSResponse> taskView(@Header("access_token") String accessToken, @Path("userId") String userId, @Path("taskId") String taskId);

    //Update current task preference
    @PUT("/user/{userId}/current_preference/task")
    Call<WSResponse> updateCurrentTaskPreference(@Header("access_token") String accessToken, @Path("userId") long userId, @Body RequestBody taskPreference);

    //Get donations
    @GET("/user/donations")
    Call<Donations> getDonationsData(@Header("access_token") String accessToken);

    //Get donatees
    @GET("user/donatees")
    Call<DonorsData> getDonateesData(@Header("access_token") String accessToken);

    //Update profile picture
    @PUT("/user/{userId}/profile/picture")
    public Call<UserProfilePicWSResponse> updateProfilePic(@Header("access_token") String access_token, @Path("userId") long userId, @Query("pictureS3Bucket") String pictureS3Bucket, @Query("fileName") String fileName);


    //Logout User.
    @POST("/logout")
    Call<WSResponse> logoutResponse(@Header("DeviceToken") String DeviceToken, @Header("userAndroidMac") String userAndroidMac, @Header("access_token") String access_token, @Header("DeviceTokenType") String DeviceTokenType);


    //Delete newsStock
    @PUT("/newsstock/{newsStockId}")
    public Call<WSResponse> deleteNewsStcok(@Header("access_token") String access_token, @Path("newsStockId") long newsStockId);

    //Set default category
    @POST("v2/user/category/{categoryId}")
    public Call<WSResponse> setDefaultCategory(@Header("access_token") String access_token, @Path("categoryId") String categoryId);

    //Share newsStock on social
    @POST("/public_share/newsstock")
    Call<WSResponse> shareNewstockOnSocial(@HeaderMap HashMap<String, Object> objectToPost, @Body HashMap<String, Object> hashMap);

    //  get referal policy
    @GET("/user/{userId}/referal_policy")
    public Call<ReferalPolicyWSResponse> getReferalPolicy(@Header("access_token") String access_token, @Path("userId") long userId);

    //  get referal timeLine
    @GET("/user/{userId}/referal_timeline")
    public Call<WSResponse> getReferalTimeline(@Header("access_token") String access_token, @Path("userId") long userId);

    //save user feedback
    @POST("/user/qa")
    Call<WSResponse> submitFeedBack(@Body HashMap<String, Object> objectToPost);

    //Request email verification code
    @POST("/user/email/verify")
    Call<WSResponse> getEmailVarificationCode(@Header("access_token") String access_token, @Body HashMap<String, Object> objectToPost);

    // verify email id
    @POST("/user/email/verify/{verificationCode}")
    Call<WSResponse> authenticateEmailVarificationCode(@Header("access_token") String access_token, @Path("verificationCode") String verificationCode, @Body HashMap<String, Object> objectToPost);
}
