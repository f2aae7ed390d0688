/*
 * Sends app usage events to the Crashlytics Answers service. Each public static method builds one
 * event and hands it to Answers.getInstance(). Sign-up, login, search, content view, checkout,
 * purchase and add-to-cart use the predefined event types; every other method uses a CustomEvent
 * with a fixed name. Methods that take a Pref find the user through getLoggedInUser and then
 * AppUtils.getUserIdOrGuest, while methods that take a long userId use the caller's value as
 * given. Every event gets a clickTime stamp, and nearly every method catches any Exception, prints
 * it and drops the event. The class keeps no state between calls.
 */
package com.renvovio.app.android.utils.analytics;

import com.crashlytics.android.answers.AddToCartEvent;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.ContentViewEvent;
import com.crashlytics.android.answers.CustomEvent;
import com.crashlytics.android.answers.LoginEvent;
import com.crashlytics.android.answers.PurchaseEvent;
import com.crashlytics.android.answers.SearchEvent;
import com.crashlytics.android.answers.SignUpEvent;
import com.crashlytics.android.answers.StartCheckoutEvent;
import com.renvovio.app.android.datalayer.model.UploadMedia;
import com.renvovio.app.android.datalayer.model.UserDetails;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.utils.AppUtils;

import java.math.BigDecimal;
import java.util.Currency;

/**
 * Has no fields and only static methods, so nothing is cached. Each Pref-taking method reads the
 * login state again at the moment it is called.
 */
public class AnalyticsEvents {

    /**
     * Returns the stored user only while the "is_logged_in" flag is true. A missing flag reads as
     * false because of the default argument, so nothing stored yet means null. Callers pass the
     * result, null included, to AppUtils.getUserIdOrGuest, and a few also dereference it directly,
     * so a null here decides which attributes can be filled.
     */
    private static UserDetails getLoggedInUser(Pref pref) {
        UserDetails userDetails;
        if (pref.getValue("is_logged_in", false)) {
            // The details come from AppUtils; this method only adds the login check around that
            // lookup.
            userDetails = AppUtils.getUserDetails(pref);
        } else {
            userDetails = null;
        }
        return userDetails;
    }



    /**
     * Records a sign-up as a predefined SignUpEvent: type becomes the method, status the success
     * flag, and the name, e-mail and navigation origin become custom attributes. There is no
     * try/catch here, so an exception thrown while building or sending the event reaches the
     * caller.
     */
    public static void logSignUp2(String from, String type, String userName, String userEmail, Boolean status) {
        // clickTime is System.currentTimeMillis() as decimal text. It is taken when the event is
        // built, not when the service receives it.
        Answers.getInstance().logSignUp(new SignUpEvent()
                .putMethod(type)
                .putCustomAttribute("userName", userName)
                .putCustomAttribute("userEmail", userEmail)
                .putCustomAttribute("navigationFrom", from)
                .putCustomAttribute("clickTime", String.valueOf(System.currentTimeMillis()))
                .putSuccess(status));
    }

    /**
     * Sends the same attributes as logSignUp2, but as a LoginEvent. Any Exception thrown while
     * building or sending is printed and swallowed, so the calling login flow continues even if
     * analytics fails.
     */
    public static void logLogin2(String navigationFrom, String type, String userName, String userEmail, Boolean status) {
        try {
        Answers.getInstance().logLogin(new LoginEvent()
                .putMethod(type)
                .putCustomAttribute("userName", userName)
                .putCustomAttribute("userEmail", userEmail)
                        .putCustomAttribute("navigationFrom", navigationFrom)
                .putCustomAttribute("clickTime", String.valueOf(System.currentTimeMillis()))
                .putSuccess(status));
    } catch (Exception e) {
        // Printing the stack trace is the only reaction to a failure here and in the other
        // methods; nothing retries, and the event is lost.
        e.printStackTrace();
    }
        }


    /**
     * Logs "TryFirst" with isGuestuser hard-coded to "true". It does no user lookup and needs no
     * Pref.
     */
    public static void logTryFirst( ) {
        try {
            Answers.getInstance().logCustom(new CustomEvent("TryFirst")
                    .putCustomAttribute("isGuestuser", "true")
                    .putCustomAttribute("clickTime", String.valueOf(System.currentTimeMillis())));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sends "FeedClick" with only userId for a guest, and with userId plus userName otherwise.
     */
    public static void logFeedClick(Pref pref) {
        try {
            UserDetails user = getLoggedInUser(pref);
            String userId = AppUtils.getUserIdOrGuest(user);
            // The branch depends on the returned id text, compared with "Guest" ignoring case, not
            // on whether user is null. For example, an id of "GUEST" also takes the short branch.
            if(userId.equalsIgnoreCase("Guest")){
                Answers.getInstance().logCustom(new CustomEvent("FeedClick")
                        .putCustomAttribute("userId", userId)
                        .putCustomAttribute("clickTime", String.valueOf(System.currentTimeMillis())));
            }else {
                // The else branch reads user.getUserName(), so it needs a non-null user. If
                // assertions are enabled, a failed check throws AssertionError, which is an Error
                // and passes the catch (Exception) below. If they are disabled, a null user causes
                // a NullPointerException, which is caught.
                assert user != null;
                Answers.getInstance().logCustom(new CustomEvent("FeedClick")
                        .putCustomAttribute("userId", userId)
                        .putCustomAttribute("userName",user.getUserName())
                        .putCustomAttribute("clickTime", String.valueOf(System.currentTimeMillis())));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends "JobsClick" only when getLoggedInUser returned a user, so a user who is not logged in
     * produces no event. The lookup and the getUserIdOrGuest call sit outside the try, so an
     * exception from them reaches the caller; only the Answers call is guarded.
     */
    public static void logJobsClick(Pref pref) {
        UserDetails user = getLoggedInUser(pref);
        // userId is computed even when user is null, but it is only used inside the guarded branch
        // below.
        String userId = AppUtils.getUserIdOrGuest(user);
        if(user!=null) {
            try {
                Answers.getInstance().logCustom(new CustomEvent("JobsClick")
                        .putCustomAttribute("userId", userId)
                        .putCustomAttribute("userName", user.getUserName())
                        .putCustomAttribute("clickTime", String.valueOf(System.currentTimeMillis())));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Logs a SearchEvent with term as the query. The guest branch sends no user attributes.
     */
    public static void logSearch2(String term, Pref pref) {
        try {
            UserDetails user = getLoggedInUser(pref);
            String userId = AppUtils.getUserIdOrGuest(user);
            if(userId.equalsIgnoreCase("Guest")){
                Answers.getInstance().logSearch(new SearchEvent()
                        .putQuery(term)
                        .putCustomAttribute("clickTime", String.valueOf(System.currentTimeMillis())));
            }else if(user!=null) {

                // Reached only when the id is not "Guest" and user is non-null. If the id is not
                // "Guest" while user is null, neither branch runs and no search is recorded.
                Answers.getInstance().logSearch(new SearchEvent()
                        .putQuery(term)
                        .putCustomAttribute("userId", userId)
                        .putCustomAttribute("userName", user.getUserName())
                        .putCustomAttribute("clickTime", String.valueOf(System.currentTimeMillis())));

            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Logs a predefined ContentViewEvent: type becomes the content name, nstockId the content id,
     * and the resolved userId is added. Unlike the feed and search methods there is no guest
     * branch; whatever id getUserIdOrGuest returns is sent.
     */
    public static void logContentView2(Pref pref, String nstockId, String type) {
        try {
            UserDetails userDetails = getLoggedInUser(pref);
            String userId = AppUtils.getUserIdOrGuest(userDetails);

            Answers.getInstance().logContentView(new ContentViewEvent()

                    .putContentName(type)
                    .putContentId(nstockId)
                    .putCustomAttribute("userId", userId)
                    .putCustomAttribute("clickTime", String.valueOf(System.currentTimeMillis())));
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Records a favourite toggle as "FavoriteMedia". The long ids are sent as decimal strings, so
     * 1024 becomes "1024". isFavorite is passed through as the caller's text, not as a boolean.
     */
    public static void logFavoriteMedia(Pref pref, long newstockId, String newstockTitle, long mediaId, String isFavorite) {
        try {
            UserDetails userDetails = getLoggedInUser(pref);
            String userId = AppUtils.getUserIdOrGuest(userDetails);
            Answers.getInstance().logCustom(new CustomEvent("FavoriteMedia")
                    .putCustomAttribute("userId", userId)
                    .putCustomAttribute("newsstockId", String.valueOf(newstockId))
                    .putCustomAttribute("newstockTitle", newstockTitle)
                    .putCustomAttribute("mediaId", String.valueOf(mediaId))
                    .putCustomAttribute("isFavorite", isFavorite)
                    .putCustomAttribute("clickTime", String.valueOf(System.currentTimeMillis())));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Same shape as logFavoriteMedia without the favourite flag, under the event name
     * "BuyLicense".
     */
    public static void logBuyLicense(Pref pref, long newstockId, String newstockTitle, long mediaId) {
        try {
            UserDetails userDetails = getLoggedInUser(pref);
            String userId = AppUtils.getUserIdOrGuest(userDetails);
            Answers.getInstance().logCustom(new CustomEvent("BuyLicense")
                    .putCustomAttribute("userId", userId)
                    .putCustomAttribute("newsstockId", String.valueOf(newstockId))
                    .putCustomAttribute("newstockTitle", newstockTitle)
                    .putCustomAttribute("mediaId", String.valueOf(mediaId))
                    .putCustomAttribute("clickTime", String.valueOf(System.currentTimeMillis())));
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Logs "SelectLicense". The price, license string, license type and isVIP are forwarded
     * unchanged as caller-formatted text, with isVIP under the key isVIPUser. Only the two ids are
     * converted with String.valueOf.
     */
    public static void logSelectLicense(Pref pref, long newstockId, String newstockTitle, String licensePrice, String licenseString, String licenseType, long mediaId, String isVIP) {
        try {
            UserDetails userDetails = getLoggedInUser(pref);
            String userId = AppUtils.getUserIdOrGuest(userDetails);
            Answers.getInstance().logCustom(new CustomEvent("SelectLicense")
                    .putCustomAttribute("userId", userId)
                    .putCustomAttribute("newstockTitle", newstockTitle)
                    .putCustomAttribute("newsstockId", String.valueOf(mediaId))
                    .putCustomAttribute("mediaId", String.valueOf(newstockId))
                    .putCustomAttribute("licensePrice", licensePrice)
                    .putCustomAttribute("licenseString", licenseString)
                    .putCustomAttribute("licenseType", licenseType)
                    .putCustomAttribute("isVIPUser", isVIP)
                    .putCustomAttribute("clickTime", String.valueOf(System.currentTimeMillis())));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a predefined StartCheckoutEvent carrying the total price and custom attributes. The
     * keys are fixed in the chain, not taken from the parameter names: fontPlacement is sent under
     * licenseString and jobTitle under licenseStartDate.
     */
    public static void logStartCheckout2(Pref pref, long newstockId, long mediaId, double totalPrice, String fontPlacement, String jobTitle) {
        try {
            UserDetails userDetails = getLoggedInUser(pref);
            String userId = AppUtils.getUserIdOrGuest(userDetails);
            // BigDecimal.valueOf goes through Double.toString, so a totalPrice of 19.99 is sent as
            // 19.99, not as the long binary expansion that new BigDecimal(19.99) would give.
            Answers.getInstance().logStartCheckout((StartCheckoutEvent) new StartCheckoutEvent()
                    .putCustomAttribute("userId", userId)
                    .putCustomAttribute("newstockId", String.valueOf(newstockId))
                    .putCustomAttribute("mediaId", String.valueOf(mediaId))
                    .putTotalPrice(BigDecimal.valueOf(totalPrice))
                    .putCustomAttribute("licenseString", fontPlacement)
                    .putCustomAttribute("licenseStartDate", jobTitle)
                    .putCustomAttribute("clickTime", String.valueOf(System.currentTimeMillis())));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Logs a PurchaseEvent with the currency fixed to US dollars, plus the caller's item id and
     * success flag. No price is attached here, so the event carries a currency with no amount.
     */
    public static void logPurchase2(Pref pref, long newstockId, String itemId, boolean status) {
        try {
            UserDetails userDetails = getLoggedInUser(pref);
            String userId = AppUtils.getUserIdOrGuest(userDetails);
            // "USD" is a valid ISO 4217 code, so Currency.getInstance returns a currency instead
            // of throwing IllegalArgumentException.
            Answers.getInstance().logPurchase(new PurchaseEvent()
                    .putCurrency(Currency.getInstance("USD"))
                    .putItemId(itemId)
                    .putSuccess(status)
                    .putCustomAttribute("userId", userId)
                    .putCustomAttribute("newsstockId", String.valueOf(newstockId))
                    .putCustomAttribute("clickTime", String.valueOf(System.currentTimeMillis())));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Logs what the user chose after a successful payment as "ActionAfterPaymentSuccess". action
     * is the caller's text; both ids are sent as decimal strings.
     */
    public static void logActionAfterPayment(Pref pref, long newstockId, long mediaId, String action) {
        try {
            UserDetails userDetails = getLoggedInUser(pref);
            String userId = AppUtils.getUserIdOrGuest(userDetails);
            Answers.getInstance().logCustom(new CustomEvent("ActionAfterPaymentSuccess")

                    .putCustomAttribute("userId", userId)
                    .putCustomAttribute("newstockId", String.valueOf(newstockId))
                    .putCustomAttribute("mediaId", String.valueOf(mediaId))
                    .putCustomAttribute("action", action)
                    .putCustomAttribute("clickTime", String.valueOf(System.currentTimeMillis())));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes userId from the caller instead of Pref, so it logs whatever id is passed, 0 included,
     * without checking the login flag. videoPrice is written under isWatchList and source under
     * rightInfo.
     */
    public static void logJobDetail(long userId, String photoPrice, String videoPrice, String jobTitle, String source) {

        try {
            Answers.getInstance().logCustom(new CustomEvent("JobDetail")
                    .putCustomAttribute("userId", String.valueOf(userId))
                    .putCustomAttribute("photoPrice", photoPrice)
                    .putCustomAttribute("isWatchList", videoPrice)
                    .putCustomAttribute("jobTitle", jobTitle)
                    .putCustomAttribute("rightInfo", source)
                    .putCustomAttribute("clickTime", String.valueOf(System.currentTimeMillis())));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The attribute keys follow argument position, not parameter names: photoPrice is sent as
     * jobTitle, jobTitle as mediaType, and source as choosenOption. Changing the call order at a
     * call site therefore changes which value lands under each key.
     */
    public static void logSubmitFootage(long userId, long jobId, String photoPrice, String jobTitle, String source) {

        try {
            Answers.getInstance().logCustom(new CustomEvent("SubmitFootage")
                    .putCustomAttribute("userId", String.valueOf(userId))
                    .putCustomAttribute("jobId", String.valueOf(jobId))
                    .putCustomAttribute("jobTitle", photoPrice)
                    .putCustomAttribute("mediaType", jobTitle)
                    .putCustomAttribute("choosenOption", source)
                    .putCustomAttribute("clickTime", String.valueOf(System.currentTimeMillis())));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same argument-to-key mapping as logSubmitFootage, except that the last argument is
     * sent as status and the event is named "SubmitFootageStatus".
     */
    public static void logSubmitFootageStatus(long userId, long jobId, String photoPrice, String jobTitle, String source) {

        try {
            Answers.getInstance().logCustom(new CustomEvent("SubmitFootageStatus")
                    .putCustomAttribute("userId", String.valueOf(userId))
                    .putCustomAttribute("jobId", String.valueOf(jobId))
                    .putCustomAttribute("jobTitle", photoPrice)
                    .putCustomAttribute("mediaType", jobTitle)
                    .putCustomAttribute("status", source)
                    .putCustomAttribute("clickTime", String.valueOf(System.currentTimeMillis())));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Logs the action taken after a footage submission. Like the other job methods, it sends the
     * caller's userId and jobId without any lookup.
     */
    public static void logActionAfterFootageSubmitted(long userId, long jobId, String source) {

        try {
            Answers.getInstance().logCustom(new CustomEvent("ActionAfterFootageSubmitted")
                    .putCustomAttribute("userId", String.valueOf(userId))
                    .putCustomAttribute("jobId", String.valueOf(jobId))
                    .putCustomAttribute("action", source)
                    .putCustomAttribute("clickTime", String.valueOf(System.currentTimeMillis())));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * source is an int, so putCustomAttribute uses its Number overload and the count is sent as a
     * numeric attribute. The two String arguments are sent as text under isCurrentLocationOn and
     * currentLocation.
     */
    public static void logJobPreferenceCurrentLocation(long userId, String photoPrice, String videoPrice, int source) {

        try {
            Answers.getInstance().logCustom(new CustomEvent("JobPreferences_CurrentLocation")
                    .putCustomAttribute("userId", String.valueOf(userId))
                    .putCustomAttribute("isCurrentLocationOn", photoPrice)
                    .putCustomAttribute("currentLocation", videoPrice)
                    .putCustomAttribute("totalNumberOfPref", source)
                    .putCustomAttribute("clickTime", String.valueOf(System.currentTimeMillis())));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The add, edit and delete location events share one shape: the location text plus the
     * preference count as a number. Only the event name differs.
     */
    public static void logJobPreferenceAddLocation(long userId, String photoPrice, int source) {

        try {
            Answers.getInstance().logCustom(new CustomEvent("JobPreference_AddLocation")
                    .putCustomAttribute("userId", String.valueOf(userId))
                    .putCustomAttribute("currentLocation", photoPrice)
                    .putCustomAttribute("totalNumberOfPref", source)
                    .putCustomAttribute("clickTime", String.valueOf(System.currentTimeMillis())));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Edit variant of the location event. For example, editing with 3 saved preferences sends
     * totalNumberOfPref as the number 3.
     */
    public static void logJobPreferenceEditLocation(long userId, String photoPrice, int source) {

        try {
            Answers.getInstance().logCustom(new CustomEvent("JobPreference_EditLocation")
                    .putCustomAttribute("userId", String.valueOf(userId))
                    .putCustomAttribute("currentLocation", photoPrice)
                    .putCustomAttribute("totalNumberOfPref", source)
                    .putCustomAttribute("clickTime", String.valueOf(System.currentTimeMillis())));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Delete variant. The count is whatever the caller passes; this method does not adjust it for
     * the removal.
     */
    public static void logJobPreferenceDeleteLocation(long userId, String photoPrice, int source) {

        try {
            Answers.getInstance().logCustom(new CustomEvent("JobPreference_DeleteLocation")
                    .putCustomAttribute("userId", String.valueOf(userId))
                    .putCustomAttribute("currentLocation", photoPrice)
                    .putCustomAttribute("totalNumberOfPref", source)
                    .putCustomAttribute("clickTime", String.valueOf(System.currentTimeMillis())));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Logs "NS_CameraCapture" with the resolved user id and the caller's media type text.
     */
    public static void logCameraCapture(Pref pref, String mediaType) {
        try {
            UserDetails userDetails = getLoggedInUser(pref);
            String userId = AppUtils.getUserIdOrGuest(userDetails);
            Answers.getInstance().logCustom(new CustomEvent("NS_CameraCapture")
                    .putCustomAttribute("userId", userId)
                    .putCustomAttribute("mediaType", mediaType)
                    .putCustomAttribute("clickTime", String.valueOf(System.currentTimeMillis())));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Same payload as logCameraCapture, under the event name "NS_UploadMedia".
     */
    public static void logUploadMedia(Pref pref, String mediaType) {
        try {
            UserDetails userDetails = getLoggedInUser(pref);
            String userId = AppUtils.getUserIdOrGuest(userDetails);
            Answers.getInstance().logCustom(new CustomEvent("NS_UploadMedia")
                    .putCustomAttribute("userId", userId)
                    .putCustomAttribute("mediaType", mediaType)
                    .putCustomAttribute("clickTime", String.valueOf(System.currentTimeMillis())));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Logs "CreateNewstock". mediaType is written under mediaIds, and the two social flags arrive
     * as caller strings rather than booleans.
     */
    public static void logCreateNewstock(Pref pref, long nStockId, String mediaType, String choosenOption, String nstockTitle, String isFacebookSelected, String isTwitterSelected) {
        try {
            UserDetails userDetails = getLoggedInUser(pref);
            String userId = AppUtils.getUserIdOrGuest(userDetails);
            Answers.getInstance().logCustom(new CustomEvent("CreateNewstock")
                    .putCustomAttribute("userId", userId)
                    .putCustomAttribute("choosenOption", choosenOption)
                    .putCustomAttribute("newsstockId", String.valueOf(nStockId))
                    .putCustomAttribute("mediaIds", mediaType)
                    .putCustomAttribute("newStockTitle", nstockTitle)
                    .putCustomAttribute("isFacebookSelected", isFacebookSelected)
                    .putCustomAttribute("isTwitterSelected", isTwitterSelected)
                    .putCustomAttribute("clickTime", String.valueOf(String.valueOf(System.currentTimeMillis()))));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies upload metadata from item into "NS_MediaMetadata". item and item.mediaInfo are
     * dereferenced without checks, so if either is null the NullPointerException is caught below
     * and no event is sent. The two manual-entry flags go through String.valueOf; the date flag is
     * read from isDateEditable.
     */
    public static void logMediaMetadata(Pref pref, long id, UploadMedia item) {
        try {
            UserDetails userDetails = getLoggedInUser(pref);
            String userId = AppUtils.getUserIdOrGuest(userDetails);
            Answers.getInstance().logCustom(new CustomEvent("NS_MediaMetadata")
                    .putCustomAttribute("userId", userId)
                    .putCustomAttribute("newsstockId", String.valueOf(id))
                    .putCustomAttribute("mediaId", item.mediaId)
                    .putCustomAttribute("mediaType", item.mediaInfo.mediaType)
                    .putCustomAttribute("UUID", item.uuid)
                    .putCustomAttribute("mediaResolution", item.mediaInfo.mediaResolution)
                    .putCustomAttribute("mediaLatitude", item.mediaInfo.latitude)
                    .putCustomAttribute("mediaLongitude", item.mediaInfo.longitude)
                    .putCustomAttribute("isLatLongManuallyEntered", String.valueOf(item.mediaInfo.isLatLongManuallyEntered))
                    .putCustomAttribute("capturedTimestamp", item.mediaInfo.mediaDate)
                    .putCustomAttribute("isDateManuallyEntered", String.valueOf(item.mediaInfo.isDateEditable))
                    .putCustomAttribute("clickTime", String.valueOf(String.valueOf(System.currentTimeMillis()))));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports cancelling one media item. The ids are sent as decimal strings and status as "true"
     * or "false".
     */
    public static void logMediaCancel(Pref pref, long nStockId, String nstockTitle, long mediaId, String mediaType, boolean status) {
        try {
            UserDetails userDetails = getLoggedInUser(pref);
            String userId = AppUtils.getUserIdOrGuest(userDetails);
            Answers.getInstance().logCustom(new CustomEvent("NS_Media_Cancel")
                    .putCustomAttribute("userId", userId)
                    .putCustomAttribute("mediaId", String.valueOf(mediaId))
                    .putCustomAttribute("mediaType", mediaType)
                    .putCustomAttribute("newsstockId", String.valueOf(nStockId))
                    .putCustomAttribute("newsstockTitle", nstockTitle)
                    .putCustomAttribute("status", String.valueOf(status))
                    .putCustomAttribute("clickTime", String.valueOf(String.valueOf(System.currentTimeMillis()))));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * newsstockId is passed as a long here, so it goes out through the Number overload as a
     * numeric attribute. Most other methods send their ids as strings.
     */
    public static void logNewstockCancel(Pref pref, long newsstockId, String newstockTitle, boolean status) {
        try {
            UserDetails userDetails = getLoggedInUser(pref);
            String userId = AppUtils.getUserIdOrGuest(userDetails);
            Answers.getInstance().logCustom(new CustomEvent("NewsstockCancel")
                    .putCustomAttribute("userId", userId)
                    .putCustomAttribute("newsstockId", newsstockId)
                    .putCustomAttribute("newsstockTitle", newstockTitle)
                    .putCustomAttribute("status", String.valueOf(status))
                    .putCustomAttribute("clickTime", String.valueOf(String.valueOf(System.currentTimeMillis()))));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Records the result of an S3 upload. response is stored as text under s3Status, and the
     * boolean outcome is stored separately under status.
     */
    public static void logMediaS3Upload(Pref pref, long newstockId, String newstockTitle, long mediaId, String mediaType, boolean status, String response) {
        try {
            UserDetails userDetails = getLoggedInUser(pref);
            String userId = AppUtils.getUserIdOrGuest(userDetails);
            Answers.getInstance().logCustom(new CustomEvent("NS_Media_S3_Upload")
                    .putCustomAttribute("userId", userId)
                    .putCustomAttribute("mediaId", String.valueOf(mediaId))
                    .putCustomAttribute("mediaType", mediaType)
                    .putCustomAttribute("newsstockId", String.valueOf(newstockId))
                    .putCustomAttribute("newsstockTitle", newstockTitle)
                    .putCustomAttribute("s3Status", response)
                    .putCustomAttribute("status", String.valueOf(status))
                    .putCustomAttribute("clickTime", String.valueOf(String.valueOf(System.currentTimeMillis()))));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Logs the overall upload result for one item as "NS_UploadStatus", with the boolean sent as
     * "true" or "false".
     */
    public static void logUploadStatus(Pref pref, final long newsstockId, final String newstockTitle, boolean status) {
        try {
            UserDetails userDetails = getLoggedInUser(pref);
            String userId = AppUtils.getUserIdOrGuest(userDetails);
            Answers.getInstance().logCustom(new CustomEvent("NS_UploadStatus")
                    .putCustomAttribute("userId", userId)
                    .putCustomAttribute("newstockTitle", newstockTitle)
                    .putCustomAttribute("newstockId", String.valueOf(newsstockId))
                    .putCustomAttribute("status", String.valueOf(status))
                    .putCustomAttribute("clickTime", String.valueOf(System.currentTimeMillis())));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Logs a shared link under shareUrl, together with the user id resolved from Pref.
     */
    public static void logSendInvitation(Pref pref, String link) {
        try {
            UserDetails userDetails = getLoggedInUser(pref);
            String userId = AppUtils.getUserIdOrGuest(userDetails);
            Answers.getInstance().logCustom(new CustomEvent("NS_SendInvitation")
                    .putCustomAttribute("userId", userId)
                    .putCustomAttribute("shareUrl", link)
                    .putCustomAttribute("clickTime", String.valueOf(System.currentTimeMillis())));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Logs the action taken after an upload; str is forwarded unchanged under action.
     */
    public static void logActionAfterUpload(Pref pref, String str) {
        try {
            UserDetails userDetails = getLoggedInUser(pref);
            String userId = AppUtils.getUserIdOrGuest(userDetails);
            Answers.getInstance().logCustom(new CustomEvent("NS_ActionAfterUpload")
                    .putCustomAttribute("userId", userId)
                    .putCustomAttribute("action", str)
                    .putCustomAttribute("clickTime", String.valueOf(System.currentTimeMillis())));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Records media being added from the user's upload list; both ids are sent as decimal strings.
     */
    public static void logMyUploadAddMedia(Pref pref, long nStockId, long mediaId, String mediaType) {
        try {
            UserDetails userDetails = getLoggedInUser(pref);
            String userId = AppUtils.getUserIdOrGuest(userDetails);
            Answers.getInstance().logCustom(new CustomEvent("MyUpload_Add_Media")
                    .putCustomAttribute("userId", userId)
                    .putCustomAttribute("newsstockId", String.valueOf(nStockId))
                    .putCustomAttribute("mediaId", String.valueOf(mediaId))
                    .putCustomAttribute("mediaType", mediaType)
                    .putCustomAttribute("clickTime", String.valueOf(System.currentTimeMillis())));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Delete counterpart of logMyUploadAddMedia, with the success flag added as status.
     */
    public static void logMyUploadDeleteMedia(Pref pref, long nStockId, long mediaId, boolean success) {
        try {
            UserDetails userDetails = getLoggedInUser(pref);
            String userId = AppUtils.getUserIdOrGuest(userDetails);
            Answers.getInstance().logCustom(new CustomEvent("MyUpload_Delete_Media")
                    .putCustomAttribute("userId", userId)
                    .putCustomAttribute("newsstockId", String.valueOf(nStockId))
                    .putCustomAttribute("mediaId", String.valueOf(mediaId))
                    .putCustomAttribute("status", String.valueOf(success))
                    .putCustomAttribute("clickTime", String.valueOf(System.currentTimeMillis())));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Job-side invitation. It sends the same keys as logSendInvitation, but the user id comes from
     * the caller as a long instead of from Pref.
     */
    public static void logJobSendInvitation(long userId, String link) {
        try {
            Answers.getInstance().logCustom(new CustomEvent("Job_SendInvitation")
                    .putCustomAttribute("userId", String.valueOf(userId))
                    .putCustomAttribute("shareUrl", link)
                    .putCustomAttribute("clickTime", String.valueOf(System.currentTimeMillis())));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * totalAmount is a double and is sent in numeric form, while withdrawalAmount is already text.
     * For example, a balance of 250.5 is sent as the number 250.5 and a request of "100" as the
     * string "100".
     */
    public static void logWalletWithdraw(Pref pref, double totalAmount, String withdrawalAmount, boolean success) {
        try {
            UserDetails userDetails = getLoggedInUser(pref);
            String userId = AppUtils.getUserIdOrGuest(userDetails);
            Answers.getInstance().logCustom(new CustomEvent("Wallet_Withdraw")
                    .putCustomAttribute("userId", userId)
                    .putCustomAttribute("totalAmount", totalAmount)
                    .putCustomAttribute("withdrawalAmount", withdrawalAmount)
                    .putCustomAttribute("status", String.valueOf(success))
                    .putCustomAttribute("clickTime", String.valueOf(System.currentTimeMillis())));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Logs the invite channel s under inviteType, with the user id resolved from Pref.
     */
    public static void logInviteFriend(Pref pref, String s) {
        try {
            UserDetails userDetails = getLoggedInUser(pref);
            String userId = AppUtils.getUserIdOrGuest(userDetails);
            Answers.getInstance().logCustom(new CustomEvent("InviteFriend")
                    .putCustomAttribute("userId", userId)
                    .putCustomAttribute("inviteType", s)
                    .putCustomAttribute("clickTime", String.valueOf(System.currentTimeMillis())));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Logs the Facebook setting toggle. The boolean is sent as "true" or "false" under the key
     * totalAmount.
     */
    public static void logChangeFacebookStatus(Pref pref, boolean status) {
        try {
            UserDetails userDetails = getLoggedInUser(pref);
            String userId = AppUtils.getUserIdOrGuest(userDetails);
            Answers.getInstance().logCustom(new CustomEvent("Setting_ChangeFaceBookStatus")
                    .putCustomAttribute("userId", userId)
                    .putCustomAttribute("totalAmount", String.valueOf(status))
                    .putCustomAttribute("clickTime", String.valueOf(System.currentTimeMillis())));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Twitter counterpart of logChangeFacebookStatus; it writes the boolean under the same key.
     */
    public static void logChangeTwitterStatus(Pref pref, boolean status) {
        try {
            UserDetails userDetails = getLoggedInUser(pref);
            String userId = AppUtils.getUserIdOrGuest(userDetails);
            Answers.getInstance().logCustom(new CustomEvent("Setting_ChangeTwitterStatus")
                    .putCustomAttribute("userId", userId)
                    .putCustomAttribute("totalAmount", String.valueOf(status))
                    .putCustomAttribute("clickTime", String.valueOf(System.currentTimeMillis())));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Reads userDetails.getEmailAddress() directly, so an event is sent only for a logged-in user.
     * When getLoggedInUser returns null, the call throws NullPointerException, the catch prints it
     * and nothing is logged. isNewstock is sent as "true" or "false" under IsNewsstock.
     */
    public static void logNewStockReportAbuse(Pref pref, String id, String newstockTitle, String abuseReason, boolean isNewstock) {
        try {
            final UserDetails userDetails = getLoggedInUser(pref);
            final String userId = AppUtils.getUserIdOrGuest(userDetails);
            Answers.getInstance().logCustom(new CustomEvent("NewStockReportAbuse")
                    .putCustomAttribute("userId", userId)
                    .putCustomAttribute("newstockTitle", newstockTitle)
                    .putCustomAttribute("newstockId", id)
                    .putCustomAttribute("selectedReason", abuseReason)
                    .putCustomAttribute("userEmail", userDetails.getEmailAddress())
                    .putCustomAttribute("IsNewsstock", String.valueOf(isNewstock))
                    .putCustomAttribute("clickTime", String.valueOf(System.currentTimeMillis())));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Has the same logged-in requirement as logNewStockReportAbuse, because the e-mail is read
     * from userDetails without a null check. id is the reported user's id, already as text, sent
     * under blockUserId.
     */
    public static void logUserReportAbuse(Pref pref, String id, String abuseReason) {
        try {
            final UserDetails userDetails = getLoggedInUser(pref);
            final String userId = AppUtils.getUserIdOrGuest(userDetails);
            Answers.getInstance().logCustom(new CustomEvent("UserReportAbuse")
                    .putCustomAttribute("userId", userId)
                    .putCustomAttribute("blockUserId", id)
                    .putCustomAttribute("selectedReason", abuseReason)
                    .putCustomAttribute("userEmail", userDetails.getEmailAddress())
                    .putCustomAttribute("clickTime", String.valueOf(System.currentTimeMillis())));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Logs a hashtag the user typed, under the "AddHashTag_Other" event.
     */
    public static void logAddHashTagOther(Pref pref, String tag) {
        try {
            UserDetails userDetails = getLoggedInUser(pref);
            String userId = AppUtils.getUserIdOrGuest(userDetails);
            Answers.getInstance().logCustom(new CustomEvent("AddHashTag_Other")
                    .putCustomAttribute("userId", userId)
                    .putCustomAttribute("hashTag", tag)
                    .putCustomAttribute("clickTime", String.valueOf(System.currentTimeMillis())));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Same payload as logAddHashTagOther; only the event name differs.
     */
    public static void logAddHashTagSave(Pref pref, String tag) {
        try {
            UserDetails userDetails = getLoggedInUser(pref);
            String userId = AppUtils.getUserIdOrGuest(userDetails);
            Answers.getInstance().logCustom(new CustomEvent("AddHashTag _Save")
                    .putCustomAttribute("userId", userId)
                    .putCustomAttribute("hashTag", tag)
                    .putCustomAttribute("clickTime", String.valueOf(System.currentTimeMillis())));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Logs a like toggle with the new state and the total count as strings. For example, bLike
     * false and totalCount 12 send "false" and "12".
     */
    public static void logNewStockLike(Pref pref,long mNewsstockId,String mNewsstockTitle,boolean bLike,long totalCount){
        try {
            UserDetails userDetails = getLoggedInUser(pref);
            String userId = AppUtils.getUserIdOrGuest(userDetails);
            Answers.getInstance().logCustom(new CustomEvent("NewStockLike")
                    .putCustomAttribute("userId", userId)
                    .putCustomAttribute("newstockTitle", mNewsstockTitle)
                    .putCustomAttribute("newstockId", String.valueOf(mNewsstockId))
                    .putCustomAttribute("likeStatus", String.valueOf(bLike))
                    .putCustomAttribute("totalLikeCount", String.valueOf(totalCount))
                    .putCustomAttribute("clickTime", String.valueOf(System.currentTimeMillis())));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Logs a share; packgaeName is the share target reported by the caller, sent as shareType.
     */
    public static void logNewStockShare(Pref pref,long mNewsstockId,String mNewsstockTitle,String packgaeName){
        try {
            UserDetails userDetails = getLoggedInUser(pref);
            String userId = AppUtils.getUserIdOrGuest(userDetails);
            Answers.getInstance().logCustom(new CustomEvent("NewStockShare")
                    .putCustomAttribute("userId", userId)
                    .putCustomAttribute("newstockTitle", mNewsstockTitle)
                    .putCustomAttribute("newstockId", String.valueOf(mNewsstockId))
                    .putCustomAttribute("shareType", packgaeName)
                    .putCustomAttribute("clickTime", String.valueOf(System.currentTimeMillis())));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Like the abuse reports, it reads the e-mail from userDetails. When the login flag is false,
     * that dereference throws, the exception is caught and no ForgotPassword event is recorded.
     */
    public static void logForgotPassword(Pref pref,boolean bStatus){
        try {
            UserDetails userDetails = getLoggedInUser(pref);
            String userId = AppUtils.getUserIdOrGuest(userDetails);
            Answers.getInstance().logCustom(new CustomEvent("ForgotPassword")
                    .putCustomAttribute("userId", userId)
                    .putCustomAttribute("userEmail", userDetails.getEmailAddress())
                    .putCustomAttribute("status", String.valueOf(bStatus))
                    .putCustomAttribute("clickTime", String.valueOf(System.currentTimeMillis())));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Cuts the title and the message to their first 98 characters before sending. Math.min keeps
     * substring in range for short strings: a 150-character message sends characters 0 to 97, and
     * a 40-character one is sent whole. A null about or message throws inside the try, so nothing
     * is logged.
     */
    public static void logNotification(String pushType, String about,String message) {
        try {
            Answers.getInstance().logCustom(new CustomEvent("Notification")
                    .putCustomAttribute("title", about.substring(0,Math.min(about.length(), 98)))
                    .putCustomAttribute("message", message.substring(0,Math.min(message.length(), 98)))
                    .putCustomAttribute("action", pushType)
                    .putCustomAttribute("clickTime", String.valueOf(System.currentTimeMillis())));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receipt counterpart of logNotification: it trims only the title, to the same 98 characters,
     * and sends no message.
     */
    public static void logNotificationReceived( String pushTypeText,String about) {
        try {
            Answers.getInstance().logCustom(new CustomEvent("Notification Received")
                    .putCustomAttribute("title", about.substring(0,Math.min(about.length(), 98)))
                    .putCustomAttribute("action", pushTypeText)
                    .putCustomAttribute("clickTime", String.valueOf(System.currentTimeMillis())));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes the id and name from the caller instead of Pref, so the values sent do not depend on
     * the login flag stored at the moment of the call.
     */
    public static void logLogout(long userId, String userName, boolean status) {
        try {
            Answers.getInstance().logCustom(new CustomEvent("Logout")
                    .putCustomAttribute("userId", String.valueOf(userId))
                    .putCustomAttribute("userName", userName)
                    .putCustomAttribute("status", String.valueOf(status))
                    .putCustomAttribute("clickTime", String.valueOf(System.currentTimeMillis())));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * imageSource is written under dateFormat, and isTakenFromLibs is sent as "true" or "false".
     */
    public static void logImageDateFormat(long userId, String imageSource, boolean isTakenFromLibs) {
        try {
            Answers.getInstance().logCustom(new CustomEvent("ImageDateFormat")
                    .putCustomAttribute("userId", String.valueOf(userId))
                    .putCustomAttribute("dateFormat", imageSource)
                    .putCustomAttribute("isTakenFromLibs", String.valueOf(isTakenFromLibs))
                    .putCustomAttribute("clickTime", String.valueOf(System.currentTimeMillis())));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Logs a menu selection by name only, with no user lookup and no Pref access.
     */
    public static void logMenuItemsClicked(String name) {
        try {
            Answers.getInstance().logCustom(new CustomEvent("MenuItemsClicked")
                    .putCustomAttribute("name", name)
                    .putCustomAttribute("clickTime", String.valueOf(System.currentTimeMillis())));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * catId is an int, so it is sent as a numeric attribute; the category name and status go as
     * text.
     */
    public static void logDefaultCategory(Pref pref, int catId, String catName, boolean status) {
        try {
            UserDetails userDetails = getLoggedInUser(pref);
            String userId = AppUtils.getUserIdOrGuest(userDetails);
            Answers.getInstance().logCustom(new CustomEvent("DefaultCategory")
                    .putCustomAttribute("userId", userId)
                    .putCustomAttribute("CategoryId", catId)
                    .putCustomAttribute("CategoryName", catName)
                    .putCustomAttribute("status", String.valueOf(status))
                    .putCustomAttribute("clickTime", String.valueOf(System.currentTimeMillis())));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Predefined AddToCartEvent: the media id becomes the item id, so 57 becomes "57". The
     * newstock id and status are added as custom attributes.
     */
    public static void logAddToCart2(Pref pref, long newstockId, long mediaId, boolean status) {
        try {
            UserDetails userDetails = getLoggedInUser(pref);
            String userId = AppUtils.getUserIdOrGuest(userDetails);
            Answers.getInstance().logAddToCart(new AddToCartEvent()
                    .putCustomAttribute("userId", userId)
                    .putCustomAttribute("NewstockId", String.valueOf(newstockId))
                    .putCustomAttribute("status", String.valueOf(status))
                    .putItemId(String.valueOf(mediaId))
                    .putCustomAttribute("clickTime", String.valueOf(System.currentTimeMillis())));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Custom-event twin of logAddToCart2 with the same values, but the media id is an ordinary
     * attribute instead of the item id.
     */
    public static void logAddToCartCustom(Pref pref, long newstockId, long mediaId, boolean status) {
        try {
            UserDetails userDetails = getLoggedInUser(pref);
            String userId = AppUtils.getUserIdOrGuest(userDetails);
            Answers.getInstance().logCustom(new CustomEvent("AddToCartCustom")
                    .putCustomAttribute("userId", userId)
                    .putCustomAttribute("mediaId", String.valueOf(mediaId))
                    .putCustomAttribute("newstockId", String.valueOf(newstockId))
                    .putCustomAttribute("status", String.valueOf(status))
                    .putCustomAttribute("clickTime", String.valueOf(System.currentTimeMillis())));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removal counterpart of logAddToCartCustom, with identical attributes.
     */
    public static void logRemoveFromCart(Pref pref, long newstockId, long mediaId, boolean status) {
        try {
            UserDetails userDetails = getLoggedInUser(pref);
            String userId = AppUtils.getUserIdOrGuest(userDetails);
            Answers.getInstance().logCustom(new CustomEvent("RemovFromCart")
                    .putCustomAttribute("userId", userId)
                    .putCustomAttribute("mediaId", String.valueOf(mediaId))
                    .putCustomAttribute("newstockId", String.valueOf(newstockId))
                    .putCustomAttribute("status", String.valueOf(status))
                    .putCustomAttribute("clickTime", String.valueOf(System.currentTimeMillis())));
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * ORG_Amount is the entered donation; donatedAmount (the caller's wallet balance) goes under
     * its own key so it does not overwrite it.
     */
    public static void logDonation(Pref pref, String ORGNAme, String ORG_Amount, String orgReason, double donatedAmount, boolean status) {
        // Only the wallet figure is numeric. The organisation name, entered amount and reason are
        // forwarded as the caller's text, and status as "true" or "false".
        try {
            UserDetails userDetails = getLoggedInUser(pref);
            String userId = AppUtils.getUserIdOrGuest(userDetails);
            Answers.getInstance().logCustom(new CustomEvent("Donation")
                    .putCustomAttribute("userId", userId)
                    .putCustomAttribute("Org_Name", ORGNAme)
                    .putCustomAttribute("Donation_Amount", ORG_Amount)
                    .putCustomAttribute("Reason", orgReason)
                    .putCustomAttribute("Wallet_Amount", donatedAmount)
                    .putCustomAttribute("status", String.valueOf(status))
                    .putCustomAttribute("clickTime", String.valueOf(System.currentTimeMillis())));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
