/*
 * Static helpers for an Android app, plus a small instance form that splits a resource identifier
 * at its first colon. Network helpers check connectivity, read the access token and other values
 * from Pref, and enqueue RenvoVioService calls whose results go to callback objects.
 * loadScreenSize fills CommonUtils.screenWidth and screenHeight, which the dialog sizing and
 * readImageExif's dimension fallback read. showMessageDialog keeps its dialog in a static field
 * for dismissDialog. User details, user statistics and selected ids sit in Pref as JSON strings,
 * written by save methods and decoded by matching getters, and media helpers fill a MediaInfo from
 * image EXIF or video metadata and MediaStore and write location and date back.
 */
package com.renvovio.app.android.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Point;
import android.hardware.Camera;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.media.ExifInterface;
import android.media.MediaMetadataRetriever;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.Snackbar;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drew.imaging.ImageMetadataReader;
import com.drew.imaging.ImageProcessingException;
import com.drew.metadata.Directory;
import com.drew.metadata.Metadata;
import com.drew.metadata.Tag;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.joanfuentes.hintcase.HintCase;
import com.joanfuentes.hintcaseassets.hintcontentholders.SimpleHintContentHolder;
import com.joanfuentes.hintcaseassets.shapeanimators.RevealCircleShapeAnimator;
import com.joanfuentes.hintcaseassets.shapeanimators.UnrevealCircleShapeAnimator;
import com.joanfuentes.hintcaseassets.shapes.CircularShape;
import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.model.HashTag;
import com.renvovio.app.android.datalayer.model.LoginWSResponseAllDetails;
import com.renvovio.app.android.datalayer.model.MediaInfo;
import com.renvovio.app.android.datalayer.model.NewsStockCategory;
import com.renvovio.app.android.datalayer.model.UserDetails;
import com.renvovio.app.android.datalayer.model.UserStatsWSResponse;
import com.renvovio.app.android.datalayer.retrofit.RenvoVioService;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.start.intro.IntroductionActivity;
import com.renvovio.app.android.utils.hashtag.HashTagView;

import java.io.File;
import java.io.IOException;
import java.net.NetworkInterface;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Pattern;

import okhttp3.Dispatcher;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Nearly every member is static; an instance only carries the prefix split off in the constructor.
 */
public class AppUtils {
	/**
	 * Text before the first colon of the constructor's argument, or "" when the argument has no
	 * colon.
	 */
	private String prefix;

	/**
	 * Runs only when some network reports CONNECTED. The request is enqueued, so it returns at
	 * once and LoggingCallback gets the response later; any exception thrown while building the
	 * request is printed and swallowed.
	 */
	public static void sendDeviceLocation(Activity activity, RenvoVioService service, Pref prefs) {
		try {
			if (isInternetConnected(activity)) {
				String lat = prefs.getValue("DeviceLatitude", "0.00");
				String log = prefs.getValue("DeviceLongitude", "0.00");
				// Skips the call only when both stored strings still equal the default "0.00". For
				// example, lat "12.5" with lon "0.00" is sent. The test compares strings, so a
				// stored "0.0" counts as a real value.
				if (!lat.equalsIgnoreCase("0.00") || !log.equalsIgnoreCase("0.00")) {

					HashMap<String, Object> map = new HashMap<>();
					map.put("deviceLatitude", lat);
					map.put("deviceLongitude", log);
					map.put("deviceType", "Android");
					// The access token is read from prefs at call time and is "" when none has
					// been saved.
					service.deviceLocation(
							prefs.getValue("access_token", ""), map).enqueue(new LoggingCallback());
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The two steps have separate try blocks, so a failure while identifying the user with
	 * CommonUtils does not stop the push token upload.
	 */
	public static void registerGcmToken(Activity activity, RenvoVioService service, Pref prefs) {
		
		try {
			CommonUtils.identifyIntercomUser(getUserDetails(prefs));
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			if (isInternetConnected(activity)) {
				String gcmToken = FirebaseInstanceId.getInstance().getToken();
				Log.e("GCM Token:", gcmToken);
				// The Firebase token can be null when none has been issued yet; then nothing is
				// sent.
				if (gcmToken != null) {
					// Sends the wlan0 hardware address from getWlanMacAddress, the access token,
					// the platform string "android" and the token. NoOpCallback receives the
					// asynchronous result.
					service.updateGCMToken(
							getWlanMacAddress(),
							prefs.getValue("access_token", ""),
							"android", gcmToken).enqueue(new NoOpCallback());
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Unlike the neighbouring network helpers this has no try/catch. The prefs object goes to
	 * CategoryCallback, which handles the response.
	 */
	public static void fetchNewsStockCategories(Activity activity, RenvoVioService service, Pref prefs) {
		if (isInternetConnected(activity)) {
			service.getNewstockCategory().enqueue(new CategoryCallback(prefs));
		}
	}

	/**
	 * Splits at the first colon only. For example "app:icon" gives prefix "app" and "icon" gives
	 * "". A null argument throws NullPointerException from indexOf.
	 */
	public AppUtils(String resourceIdentifier) {
		int colon = resourceIdentifier.indexOf(':');
		if (colon >= 0) {
			prefix = resourceIdentifier.substring(0, colon);
			resourceIdentifier.substring(colon + 1);
		} else {
			prefix = "";
		}
	}

	/**
	 * True only when the constructor found a non-empty text before a colon; ":icon" yields "" and
	 * so false.
	 */
	public boolean hasPrefix() {
		return prefix != null && prefix.length() > 0;
	}

	public String getPrefix() {
		return prefix;
	}

	/**
	 * Holds the dialog most recently built by showMessageDialog. Each call replaces it, so
	 * dismissDialog can only close the latest one.
	 */
	private static AlertDialog currentDialog;

	/**
	 * A null context shows nothing. On Lollipop and later the platform material alert theme is
	 * used, otherwise R.style.DialogTheme. A null or empty title falls back to the app name. The
	 * positive button is added on every call, and the negative button only when listenernegative
	 * is non-null. Both listeners are wrapped in ItemClickListener.
	 */
	public static void showMessageDialog(final Context activity, final String title,
										 final String msg, String buttonTitle, String buttonNegativeTitle, boolean is_positive, boolean is_cancellable, final DialogInterface.OnClickListener listener, DialogInterface.OnClickListener listenernegative) {

		try {
			if (activity != null) {
				AlertDialog.Builder alert;
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
					alert = new AlertDialog.Builder(activity, android.R.style
							.Theme_Material_Light_Dialog_Alert);
				} else
					alert = new AlertDialog.Builder(activity, R.style.DialogTheme);

				alert.setMessage(msg);

				if (TextUtils.isEmpty(title))
					alert.setTitle(activity.getResources().getString(R.string.app_name));
				else
					alert.setTitle(title);
				alert.setPositiveButton(buttonTitle, new ItemClickListener(listener));

				if (listenernegative != null)
					alert.setNegativeButton(buttonNegativeTitle, new ItemClickListener(listenernegative));

				// Back-key cancelling is enabled on every call; is_cancellable below only decides
				// whether a touch outside the dialog cancels it.
				alert.setCancelable(true);
				currentDialog = alert.create();
				// Requested after create() but before show(), because window features must be
				// requested before the dialog's content is installed.
				currentDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // Only when is_positive is set does DialogShowListener get the dialog, and it runs
                // once the dialog appears.
                if (is_positive) {
                    try {
                        currentDialog.setOnShowListener(new DialogShowListener(currentDialog));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

				if (is_cancellable)
					currentDialog.setCanceledOnTouchOutside(true);
				else
					currentDialog.setCanceledOnTouchOutside(false);
				currentDialog.show();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Does nothing if no dialog was shown yet or it is already hidden; an exception from
	 * dismissing, such as a detached window, is printed.
	 */
	public static void dismissDialog() {
		try {
			if (currentDialog != null && currentDialog.isShowing())
				currentDialog.dismiss();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
		/**
		 * The chosen item's index reaches listener through ItemClickListener. This dialog is not
		 * stored in currentDialog, so dismissDialog never closes it. Before Lollipop it uses the
		 * builder's default theme, unlike showMessageDialog.
		 */
		public static void showListDialog(final Context activity, final CharSequence[] items, final String title,
										  final DialogInterface.OnClickListener listener) {
			try {
				if (activity != null) {
					AlertDialog.Builder alert;
					if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
						alert = new AlertDialog.Builder(activity, android.R.style
								.Theme_Material_Light_Dialog_Alert);
					} else {
						alert = new AlertDialog.Builder(activity);
					}
					alert.setTitle(title);
					alert.setItems(items, new ItemClickListener(listener));
					AlertDialog alertDialog = alert.create();
					alertDialog.show();
				}
			} catch (Exception e) {
				e.printStackTrace();

			}
		}

	/**
	 * Shows a bottom sheet with two rows. Each row's click listener receives the sheet together
	 * with the caller's listener for that row.
	 */
	public static void showReportAbuseSheet(Activity activity, View.OnClickListener listenerMedia, final View.OnClickListener listenerNewstock) {
		final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity);
		// Inflated with a null parent, so the sheet's root layout parameters come from
		// setContentView rather than the inflater.
		View sheetView = activity.getLayoutInflater().inflate(R.layout.layout_bottom_reportabuse, null);

		final TextView tvMedia = (TextView) sheetView.findViewById(R.id.tvMedia);
		final TextView tvNewstock = (TextView) sheetView.findViewById(R.id.tvNewstock);
		tvMedia.setOnClickListener(new ReportMediaClickListener(bottomSheetDialog, listenerMedia));

		tvNewstock.setOnClickListener(new ReportNewstockClickListener(bottomSheetDialog, listenerNewstock));

		bottomSheetDialog.setContentView(sheetView);
		bottomSheetDialog.show();
	}

	/**
	 * Neither the back key nor an outside touch closes this dialog, so only the two buttons can.
	 * Each button listener receives the dialog along with the caller's listener. A null change_log
	 * throws NullPointerException at the replace call.
	 */
	public static void showAppVersionDialog(Context context, String title, String description, String change_log, String okbuttonText, String cancelbuttonText, View.OnClickListener okListener, View.OnClickListener cancelListener) {

		final Dialog dialog = new Dialog(context);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_app_version);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setCancelable(false);

		// Starts from a copy of the window's current attributes so that only width and height
		// change when it is written back.
		WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
		Window window = dialog.getWindow();
		if (window != null) {
			lp.copyFrom(window.getAttributes());
			window.setFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH, WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);
			// The MATCH_PARENT width is overwritten below by the computed width; the height wraps
			// the content.
			lp.width = WindowManager.LayoutParams.MATCH_PARENT;
			lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

			// Makes the dialog 90% as wide as the value loadScreenSize stored in CommonUtils.screenWidth, e.g. 1080 -
			// 1080 / 10 = 972. This depends on loadScreenSize having run first.
			int width = CommonUtils.screenWidth;

			int margin = width / 10;

			lp.width = width - margin;

			window.setAttributes(lp);
		}
		dialog.setCanceledOnTouchOutside(false);
		Button no = (Button) dialog.findViewById(R.id.btnNo);
		Button ok = (Button) dialog.findViewById(R.id.btnOk);
		TextView tvTitle = (TextView) dialog.findViewById(R.id.tvTitle);
		TextView tvDescription = (TextView) dialog.findViewById(R.id.tvDescription);
		TextView tvChangeLog = (TextView) dialog.findViewById(R.id.tvChangeLog);

		tvTitle.setText(title);
		tvDescription.setText(description);
		// Starts a new line after each sentence. For example, "Fixes. New UI" becomes "Fixes."
		// then "New UI" on the next line, using the platform line separator.
		tvChangeLog.setText(change_log.replace(". ", "." + System.getProperty("line.separator")));


		ok.setText(okbuttonText);
		no.setText(cancelbuttonText);
		ok.setOnClickListener(new AppVersionOkListener(dialog, okListener));

		no.setOnClickListener(new AppVersionCancelListener(dialog, cancelListener));
		dialog.show();
	}

	/**
	 * Unlike the version dialog, this one closes on an outside touch. It uses the same sizing of
	 * 90% of CommonUtils.screenWidth.
	 */
	public static void showInstagramMessage(Context context) {
		final Dialog dialog = new Dialog(context);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_instagram_message);
		dialog.setCanceledOnTouchOutside(true);

		WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
		Window window = dialog.getWindow();
		if (window != null) {
			lp.copyFrom(window.getAttributes());
			window.setFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH, WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);
			lp.width = WindowManager.LayoutParams.MATCH_PARENT;
			lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

			int width = CommonUtils.screenWidth;

			int margin = width / 10;

			lp.width = width - margin;

			window.setAttributes(lp);
		}

		Button btnOk = (Button) dialog.findViewById(R.id.btnOk);
		// The OK listener receives both the context and the dialog.
		btnOk.setOnClickListener(new DialogDismissClickListener(context, dialog));
		// Set on the dialog itself, so ContextDismissListener runs for every way of closing it:
		// the button, the back key or an outside touch.
		dialog.setOnDismissListener(new ContextDismissListener(context));
		dialog.show();

	}

	/**
	 * Returns the default display's Surface rotation constant, one of ROTATION_0, ROTATION_90,
	 * ROTATION_180 or ROTATION_270.
	 */
	public static int getRotation(Activity activity) {
		final int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();

		return rotation;
	}

	/**
	 * The first pass keeps only sizes whose width/height ratio is within 0.1 of w/h, then picks
	 * the one whose height is closest to h. For example, with w=1280 and h=720 (ratio 1.78), the
	 * sizes 1920x1080, 1280x720 and 640x480 give 1280x720: 640x480 (1.33) is excluded and the
	 * height difference is 0. A null or empty list returns null.
	 */
	public static Camera.Size getOptimalPreviewSize(final List<Camera.Size> sizes, final int w, final int h) {
		final double ASPECT_TOLERANCE = 0.1;
		Log.d("CameraPresenterImpl", "[getOptimalPreviewSize] w=" + w + " h=" + h);
		if (sizes == null) return null;

		Camera.Size optimalSize = null;
		double minDiff = Double.MAX_VALUE;
		final double targetRatio = (double) w / h;

		// Try to find an size match aspect ratio and size
		for (Camera.Size size : sizes) {
			double ratio = (double) size.width / size.height;
			if (Math.abs(ratio - targetRatio) > ASPECT_TOLERANCE) continue;
			// The strict comparison keeps the earlier size when two heights are equally close to
			// h.
			if (Math.abs(size.height - h) < minDiff) {
				optimalSize = size;
				minDiff = Math.abs(size.height - h);
			}
		}

		// Cannot find the one match the aspect ratio, ignore the requirement
		if (optimalSize == null) {
			for (Camera.Size size : sizes) {
				if (Math.abs(size.height - h) < minDiff) {
					optimalSize = size;
					minDiff = Math.abs(size.height - h);
				}
			}
		}
		return optimalSize;
	}

	/**
	 * Returns Settings.Secure.ANDROID_ID as reported by the system for this device.
	 */
	public static String getDeviceUuid(Context context) {
		String android_id = Settings.Secure.getString(context.getContentResolver(),
				Settings.Secure.ANDROID_ID);

		Log.i("device_uuid", android_id);

		return android_id;
	}

	/**
	 * Returns <code>true</code> if <code>target</code> is a valid email
	 * address, and <code>false</code> otherwise.
	 */
	public static boolean isValidEmail(CharSequence target) {
		// A null target throws NullPointerException from matcher.
		return Patterns.EMAIL_ADDRESS.matcher(target).matches();
	}

	/**
	 * Returns <code>true</code> if <code>target</code> has 6 to 20 letters,
	 * digits, dots, underscores or hyphens, and <code>false</code> otherwise.
	 */

	public static boolean isValidUsername(CharSequence target) {
		// The pattern is compiled on each call. For example, "john_doe" passes, "abc" is too
		// short, and "john doe1" fails because of the space.
		return Pattern.compile("^[A-Z0-9a-z._-]{6,20}$")
				.matcher(target).matches();
	}

	/**
	 * Returns <code>true</code> if <code>target</code> has at least 8
	 * characters with at least one letter and one digit, and
	 * <code>false</code> otherwise.
	 */
	public static boolean isValidPassword(CharSequence target) {
		// The length lookahead is surrounded by .*, so it needs at least 8 characters somewhere
		// and sets no upper bound. "abcdefg1" matches, "abcdefgh" fails for lack of a digit, and a
		// 30-character string with a letter and a digit also matches.
		return Pattern.compile("^.*(?=.{8,20})(?=.*\\d)(?=.*[a-zA-Z]).*$")
				.matcher(target).matches();
	}

	/**
	 * Takes the window token from the focused view; with nothing focused, the keyboard call is
	 * skipped.
	 */
	public static void hideKeyboard(Activity activity) {
		try {
			InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
			//Find the currently focused view, so we can grab the correct window token from it.
			View view = activity.getCurrentFocus();
			if (view != null)
				imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Asks the application context for the connectivity service first and retries with the given
	 * context if that throws. It returns true as soon as any network's state is CONNECTED, without
	 * testing whether the internet is reachable. Any exception during the scan gives false.
	 */
	public static boolean isInternetConnected(Context context) {
		ConnectivityManager cm = null;
		try {
			cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
		} catch (Exception e) {
			try {
				e.printStackTrace();
				cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			} catch (Exception e1) {
				e1.printStackTrace();
			}
		}

		try {

			if (cm != null) {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
					// From Lollipop on, networks are listed with getAllNetworks; older releases
					// use getAllNetworkInfo in the branch below.
					for (Network network : cm.getAllNetworks()) {
						NetworkInfo networkInfo = cm.getNetworkInfo(network);
						if (networkInfo.getState().equals(NetworkInfo.State.CONNECTED)) {
							return true;
						}
					}
				} else {
					NetworkInfo[] networkInfo = cm.getAllNetworkInfo();
					if (networkInfo != null) {
						for (NetworkInfo ni : networkInfo) {
							if (ni.getState() == NetworkInfo.State.CONNECTED) {
								Log.d("Utils", "isConnectingToInternet: NETWORKNAME=" + ni.getTypeName());
								return true;
							}
						}
					}
				}
			}
			return false;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}

	}
	/**
	 * Returns true if path starts with any of the given prefixes, checked in order. For example,
	 * ("/sdcard/a.jpg", "/data", "/sdcard") gives true. A null path or an empty prefix list gives
	 * false.
	 */
	public static boolean startsWithAny(String path, String... prefix) {
		boolean flag = false;

		if (path != null) {
			for (String p : prefix) {
				if (path.startsWith(p)) {
					flag = true;
					break;
				}
			}
		}
		return flag;
	}

	/**
	 * Returns true only when every character passes Character.isDigit, which also accepts
	 * non-ASCII digits. An empty string has no characters to reject and so returns true; null
	 * returns false.
	 */
	public static boolean isNumeric(String str) {
		boolean flag = true;

		if (str != null) {
			for (char c : str.toCharArray()) {
				if (!Character.isDigit(c)) {
					flag = false;
					break;
				}
			}
		} else {
			flag = false;
		}
		return flag;

	}

	public static String nullIfBlank(String value) {
		if (isBlank(value)) {
			return null;
		}
		return value;
	}

	/**
	 * trim removes every character up to U+0020, so a string of spaces, tabs or newlines counts as
	 * blank.
	 */
	public static boolean isBlank(String value) {
		return (value == null || value.trim().length() == 0);
	}
	/**
	 * Only a year strictly before the current one is expired; the current year itself is not.
	 */
	public static boolean isExpiredYear(int year) {
		return expandTwoDigitYear(year) < CalendarProvider.getCalendar().get(Calendar.YEAR);
	}

	/**
	 * month is 1-based, which is why today's Calendar.MONTH is shifted by one. In the current
	 * year, with today in month 3, month 2 is expired and month 3 is not.
	 */
	public static boolean isExpiredDate(int year, int month) {
		Calendar today = CalendarProvider.getCalendar();
		return isExpiredYear(year)
				|| ((expandTwoDigitYear(year) == today.get(Calendar.YEAR))
				&& (month < today.get(Calendar.MONTH) + 1));
	}

	/**
	 * Only values from 0 to 99 change. They are formatted as two digits and appended to the
	 * current year's leading digits, so 7 becomes "07" after those digits and lands in the current
	 * century. Four-digit and negative values pass through unchanged.
	 */
	private static int expandTwoDigitYear(int year) {
		if (year < 100 && year >= 0) {
			// expiry year is two digit
			Calendar calendar = CalendarProvider.getCalendar();
			String currentYear = String.valueOf(calendar.get(Calendar.YEAR));

			String first = currentYear.substring(0, currentYear.length() - 2);
			String expiry = String.format(Locale.US, "%s%02d", first, year);

			year = Integer.parseInt(expiry);
		}
		return year;
	}

	/**
	 * Stores the display width in CommonUtils.screenWidth and the height in CommonUtils.screenHeight.
	 * Dialog sizing and the image-size fallbacks read these two values.
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
	public static void loadScreenSize(Context context) {
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		Point size = new Point();
		// Display.getSize reports the usable size in pixels, which can leave out system bars.
		display.getSize(size);

		CommonUtils.screenWidth = size.x;
		CommonUtils.screenHeight = size.y;

	}

	public static void hideSoftKeyboard(FragmentActivity activity) {
		try {
			InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Details, token and the logged-in flag are saved before registerGcmToken runs, because that
	 * method reads both "user_details" and "access_token" from prefs.
	 */
	public static void saveLoginDetails(Activity act, LoginWSResponseAllDetails userDetails, Pref prefs, RenvoVioService service) {

		saveUserDetails(userDetails.getUserDetails(), prefs);
		prefs.setValue("access_token", userDetails.getAccessToken());
		prefs.setValue("is_logged_in", true);

		registerGcmToken(act, service, prefs);//GCM Registration
	}

	/**
	 * Gson turns a null UserDetails into the text "null", which getUserDetails later decodes back
	 * to null.
	 */
	public static void saveUserDetails(UserDetails userDetails, Pref prefs) {
		Gson gson = new Gson();
		String json = gson.toJson(userDetails);
		prefs.setValue("user_details", json);
	}

	/**
	 * An empty or absent "user_details" makes Gson return null. In that case the details come from
	 * a freshly built LoginWSResponseAllDetails instead.
	 */
	public static UserDetails getUserDetails(Pref prefs) {
		UserDetails userDetails = null;
		LoginWSResponseAllDetails wsResponse = new LoginWSResponseAllDetails();
		Gson gson = new Gson();
		String json = prefs.getValue("user_details", "");
		userDetails = gson.fromJson(json, UserDetails.class);
		if (userDetails == null)
			userDetails = wsResponse.getUserDetails();
		return userDetails;
	}

	/**
	 * Returns 0 when no user details can be obtained.
	 */
	public static long getUserId(Pref pref) {
		long userId = 0;
		UserDetails userDetails = getUserDetails(pref);
		if (userDetails != null)
			userId = userDetails.getUserId();

		return userId;
	}

	/**
	 * Besides the full JSON, a separate "default_category" flag is stored. If the stats or their
	 * default-category part are null, the resulting exception is printed and false is stored.
	 */
	public static void saveUserStats(UserStatsWSResponse userstats, Pref prefs) {
		Gson gson = new Gson();

		String json = gson.toJson(userstats);
		prefs.setValue("user_statistics", json);

		boolean isDefaultSet = false;
		try {
			isDefaultSet = userstats.getDefaultCayegoryStatus().isDefaultCategorySet();
		} catch (Exception e) {
			e.printStackTrace();
		}

		prefs.setValue("default_category", isDefaultSet);
	}

	/**
	 * Returns a new UserStatsWSResponse rather than null when nothing has been saved, because Gson
	 * yields null for an empty string.
	 */
	public static UserStatsWSResponse getUserStats(Pref prefs) {
		UserStatsWSResponse userStatsWSResponse = new UserStatsWSResponse();
		Gson gson = new Gson();
		String json = prefs.getValue("user_statistics", "");
		userStatsWSResponse = gson.fromJson(json, UserStatsWSResponse.class);
		if (userStatsWSResponse == null)
			userStatsWSResponse = new UserStatsWSResponse();
		return userStatsWSResponse;

	}

	public static void showSnackbar(View view, String message) {
		Snackbar snackbar = Snackbar
				.make(view, message, Snackbar.LENGTH_SHORT);
		snackbar.show();
	}

	public static ArrayList<String> getSelectedNewstockIds(Pref prefs) {
		// The fallback is the text of an empty ArrayList, "[]", so with nothing saved the method
		// parses to an empty list.
		String jsonNewstocks = prefs.getValue("newstockIDS", new ArrayList<String>().toString());
		ArrayList<String> arrayIdsnewstocks = new ArrayList<>();

		// Malformed JSON is printed and leaves the list empty; every element is read as a string
		// with optString.
		if (jsonNewstocks != null)
			try {
				JSONArray jsonArray = new JSONArray(jsonNewstocks);

				for (int i = 0; i < jsonArray.length(); i++) {

					arrayIdsnewstocks.add(jsonArray.optString(i));
				}

			} catch (JSONException e) {
				e.printStackTrace();
			}

		return arrayIdsnewstocks;
	}

	/**
	 * Replaces the whole stored list each time. An empty list stores "[]", and a null list throws
	 * NullPointerException at size().
	 */
	public static void saveNewstockIds(Pref prefs, ArrayList<String> arrayList) {
		JSONArray jsonArray2 = new JSONArray();
		if (arrayList.size() > 0) {
			for (int i = 0; i < arrayList.size(); i++) {
				jsonArray2.put(arrayList.get(i));
			}
		}

		prefs.setValue("newstockIDS", jsonArray2.toString());

	}


	/**
	 * Looks only for the interface named wlan0. If that interface reports no hardware address, ""
	 * is returned. If no interface matches or enumeration throws, the fixed string
	 * "02:00:00:00:00:00" is returned.
	 */
	public static String getWlanMacAddress() {
		try {
			List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
			for (NetworkInterface intf : interfaces) {

				if (!intf.getName().equalsIgnoreCase("wlan0")) continue;
				byte[] mac = intf.getHardwareAddress();
				if (mac == null) return "";

				StringBuilder buf = new StringBuilder();
				// Masking with 0xFF keeps each byte unsigned, so byte -1 prints as "ff" rather
				// than "ffffffff". toHexString adds no leading zero, so the bytes 0x0A and 0xFF
				// join as "a:ff".
				for (byte aMac : mac) buf.append(Integer.toHexString(aMac & 0xFF)).append(":");
				if (buf.length() > 0) buf.deleteCharAt(buf.length() - 1);
				return buf.toString();
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return "02:00:00:00:00:00";
	}

	public static void logout(Activity act, Pref prefs) {
		new Dispatcher().cancelAll();

		prefs.setValue("access_token", "");
		prefs.setValue("is_logged_in", false);
		// clear() runs after the token and flag are reset and before the two values below are
		// written. Those two are therefore the values left after logout.
		prefs.clear();
		prefs.setValue("first_app_open", false);
		prefs.setHintValue("showAddInfoHint", true);

		if (act != null) {
			// CLEAR_TOP with SINGLE_TOP brings an existing IntroductionActivity instance forward
			// and removes the activities above it; the calling activity is then finished. With a
			// null act only the prefs are reset.
			Intent i = new Intent(act, IntroductionActivity.class);
			i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
			act.startActivity(i);
			act.finish();
		}
	}

	/**
	 * Returns the numeric id as text, or "Guest" when details are null.
	 */
	public static String getUserIdOrGuest(UserDetails userDetails) {

		String userId = "Guest";
		if (userDetails != null)
			userId = String.valueOf(userDetails.getUserId());
		return userId;

	}

	/**
	 * The lookup succeeding is the only test; NameNotFoundException means the package is not
	 * installed.
	 */
	public static boolean isPackageInstalled(Activity activity, String _package) {
		boolean installed = false;
		PackageManager pm = activity.getPackageManager();
		try {
			pm.getPackageInfo(_package, PackageManager.GET_ACTIVITIES);
			installed = true;
		} catch (PackageManager.NameNotFoundException e) {
			installed = false;
		}
		return installed;
	}

	/**
	 * Any parse or cast failure is printed and null is returned. getCategories treats that null as
	 * a reason to use the built-in list.
	 */
	public static List<NewsStockCategory> getSavedCategories(Pref prefs) {
		List<NewsStockCategory> list = null;
		try {
			String jsonCategories = prefs.getValue("category", "");
			list = (ArrayList<NewsStockCategory>) CommonUtils.categoriesFromJson(jsonCategories);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}

	/**
	 * Holds the same twelve keys as getDeviceInfoJson, as a map; AppVersion comes from a literal
	 * rather than from the package manager.
	 */
	public static HashMap<String, Object> getDeviceInfoMap() {
		HashMap<String, Object> hashMap = new HashMap<>();
		try {
			hashMap.put("ManuFacturer", Build.MANUFACTURER);
			hashMap.put("Serial", Build.SERIAL);
			hashMap.put("Model", Build.MODEL);
			hashMap.put("Id", Build.ID);
			hashMap.put("Brand", Build.BRAND);
			hashMap.put("Type", Build.TYPE);
			hashMap.put("Incremental", Build.VERSION.INCREMENTAL);
			hashMap.put("Board", Build.BOARD);
			hashMap.put("Host", Build.HOST);
			hashMap.put("VersionCode", Build.VERSION.RELEASE);
			hashMap.put("AppVersion", "2.0.28");
			hashMap.put("Display", Build.DISPLAY);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return hashMap;

	}

	/**
	 * Same keys as getDeviceInfoMap, but as a JSONObject.
	 */
	public static JSONObject getDeviceInfoJson() {

		JSONObject jsonObject = new JSONObject();
		try {

			jsonObject.put("ManuFacturer", Build.MANUFACTURER);
			jsonObject.put("Serial", Build.SERIAL);
			jsonObject.put("Model", Build.MODEL);
			jsonObject.put("Id", Build.ID);
			jsonObject.put("Brand", Build.BRAND);
			jsonObject.put("Type", Build.TYPE);
			jsonObject.put("Incremental", Build.VERSION.INCREMENTAL);
			jsonObject.put("Board", Build.BOARD);
			jsonObject.put("Host", Build.HOST);
			jsonObject.put("VersionCode", Build.VERSION.RELEASE);
			jsonObject.put("AppVersion", "2.0.28");
			jsonObject.put("Display", Build.DISPLAY);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject;
	}

	/**
	 * Draws a circular spotlight on target over the window's decor view with a 70% black backdrop.
	 * The spotlight opens with a reveal animation and closes with an unreveal animation when
	 * touched. The caller's listener is wrapped in HintCaseClosedListener.
	 */
	public static void showHintCase(Activity mActivity, View target, String title, String description, HintCase.OnClosedListener listener) {
		SimpleHintContentHolder contentHolder = new SimpleHintContentHolder.Builder(mActivity)
				.setContentTitle(title)
				.setContentText(description)
				.setTitleStyle(R.style.hintcase_title)
				.setContentStyle(R.style.hintcase_content)
				.build();
		CircularShape circularShape = new CircularShape();


		final HintCase hintCase = new HintCase(mActivity.getWindow().getDecorView())
				.setTarget(target, circularShape)
				.setShapeAnimators(new RevealCircleShapeAnimator(),
						new UnrevealCircleShapeAnimator())
				.setHintBlock(contentHolder).setCloseOnTouchView(true).setOverDecorView(true, mActivity.getWindow().getDecorView())
				.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.black_transparent_70))
				.setOnClosedListener(new HintCaseClosedListener(listener));
		hintCase.show();

	}

	/**
	 * If ExifInterface cannot open the file, only size, type and the flags at the end are set,
	 * with isExifData false and both date and location editable. Otherwise dimensions, resolution,
	 * date, orientation, GPS location and camera model are filled in as well.
	 */
	public static MediaInfo readImageExif(MediaInfo mediaInfo) {
		ExifInterface exifInterface = null;
		Metadata metadata = null;
		String fileDate = null;
		try {
			exifInterface = new ExifInterface(mediaInfo.imagePath);
		} catch (IOException e) {
		}
		if (exifInterface != null) {
			try {
				// Both dimensions are read as strings straight from the EXIF tags, and either may
				// be null.
				mediaInfo.mediaHeight = exifInterface.getAttribute("ImageLength");
				mediaInfo.mediaWidth = exifInterface.getAttribute("ImageWidth");
			} catch (Exception e) {
				e.printStackTrace();
			}

			// A missing or "0" dimension is replaced with the stored screen height or width.
			if (mediaInfo.mediaHeight == null || mediaInfo.mediaHeight.equalsIgnoreCase("0"))
				mediaInfo.mediaHeight = String.valueOf(CommonUtils.screenHeight);
			if (mediaInfo.mediaWidth == null || mediaInfo.mediaWidth.equalsIgnoreCase("0"))
				mediaInfo.mediaWidth = String.valueOf(CommonUtils.screenWidth);

			try {
				// Resolution is "width * height", for example "4032 * 3024", and mediaPixel gets
				// the same text.
				mediaInfo.mediaResolution = mediaInfo.mediaWidth + " * " + mediaInfo.mediaHeight;
				mediaInfo.mediaPixel = mediaInfo.mediaResolution;
			} catch (Exception e) {
				e.printStackTrace();
				mediaInfo.mediaResolution = "1920" + " * " + "1080";
				mediaInfo.mediaPixel = mediaInfo.mediaResolution;
			}

			try {
				// A second reader scans every metadata directory. Its tag names are readable
				// labels such as "Date/Time Original".
				metadata = ImageMetadataReader.readMetadata(new File(mediaInfo.imagePath));
			} catch (ImageProcessingException | IOException e) {
				e.printStackTrace();
			}

			if (metadata != null) {
				try {
					// Each matching tag overwrites fileDate, so the last matching tag found across
					// all directories wins, whichever of the three names it has.
					for (Directory directory : metadata.getDirectories()) {
						for (Tag tag : directory.getTags()) {
							if (tag.getTagName().equalsIgnoreCase("Date/Time Original"))
								fileDate = tag.getDescription();
							else if (tag.getTagName().equalsIgnoreCase("Date/Time"))
								fileDate = tag.getDescription();
							else if (tag.getTagName().equalsIgnoreCase("Date/Time Digitized"))
								fileDate = tag.getDescription();
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// ExifInterface tags are tried only when the scan found no date. Because of the
			// else-if chain, a present DateTimeOriginal on a release before N leaves fileDate
			// null, and the later tags are not tried.
			if (fileDate == null) {
				try {
					if (!TextUtils.isEmpty(exifInterface.getAttribute("DateTimeOriginal")))
						try {
							if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
								fileDate = exifInterface.getAttribute(ExifInterface.TAG_DATETIME_ORIGINAL);
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					else if (!TextUtils.isEmpty(exifInterface.getAttribute("DateTimeDigitized")))
						try {
							if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
								fileDate = exifInterface.getAttribute(ExifInterface.TAG_DATETIME_DIGITIZED);
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					else if (!TextUtils.isEmpty(exifInterface.getAttribute("DateTime")))
						try {
							fileDate = exifInterface.getAttribute(ExifInterface.TAG_DATETIME);
						} catch (Exception e) {
							e.printStackTrace();
						}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if (fileDate != null) {
				// DateFormatter.lookupByPattern chooses a pattern for the text. If none fits, the
				// date is left at 0 and marked editable.
				String format = DateFormatter.lookupByPattern(fileDate);
				try {
					if (format != null) {
						SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.getDefault());
						simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
						SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.getDefault());
						simpleDateFormat1.setTimeZone(TimeZone.getTimeZone("UTC"));
						// The EXIF wall-clock time is parsed as UTC, so a camera time of 10:00
						// becomes 10:00 UTC in epoch milliseconds. Re-parsing through "yyyy:MM:dd
						// HH:mm:ss" keeps only whole seconds.
						mediaInfo.mediaDate = simpleDateFormat1.parse(simpleDateFormat1.format(simpleDateFormat.parse(fileDate))).getTime();
						mediaInfo.isDateEditable = false;
					} else {
						mediaInfo.mediaDate = 0;
						mediaInfo.isDateEditable = true;
					}

				} catch (ParseException e) {
					e.printStackTrace();
					mediaInfo.mediaDate = 0;
					mediaInfo.isDateEditable = true;
				}

			} else {
				mediaInfo.mediaDate = 0;
				mediaInfo.isDateEditable = true;
			}
			// Both fields are non-null at this point because of the screen-size fallbacks above.
			// Commas are stripped before parsing, so "3,024" reads as 3024. A height of 4032 with
			// a width of 3024 gives "90"; square or wide images, and any parse failure, give "0".
			if (mediaInfo.mediaHeight != null || mediaInfo.mediaWidth != null) {
				try {
					int imageHeight = Integer.parseInt(mediaInfo.mediaHeight.replace(",", ""));
					int imageWidth = Integer.parseInt(mediaInfo.mediaWidth.replace(",", ""));

					if (imageHeight > imageWidth)
						mediaInfo.mediaOrientation = "90";
					else
						mediaInfo.mediaOrientation = "0";

				} catch (Exception e) {
					e.printStackTrace();
					mediaInfo.mediaOrientation = "0";
				}
			} else
				mediaInfo.mediaOrientation = "0";

			Location location = readGpsLocation(exifInterface);
			// The location is kept whenever readGpsLocation returns one. Otherwise it is treated
			// as having no location and stays editable.
			if (location != null) {
				mediaInfo.latitude = location.getLatitude();
				mediaInfo.longitude = location.getLongitude();
				mediaInfo.isLocationEditable = false;
				mediaInfo.doesContainsLocation = true;
			} else {
				mediaInfo.doesContainsLocation = false;
				mediaInfo.isLocationEditable = true;
			}
			try {
				// A missing Model tag stores null here; BRAND plus MODEL, joined without a space,
				// is used only if reading the tag throws.
				mediaInfo.mediaDevice = exifInterface.getAttribute("Model");
			} catch (Exception e) {
				e.printStackTrace();
				mediaInfo.mediaDevice = Build.BRAND + Build.MODEL;
			}
			mediaInfo.isExifData = true;

		} else {
			mediaInfo.isExifData = false;
			mediaInfo.isDateEditable = true;
			mediaInfo.isLocationEditable = true;
		}
		try {
			// Integer division gives whole kilobytes, so 1536 bytes becomes 1. A missing file has
			// length 0 and gives 0.
			mediaInfo.mediaSize = new File(mediaInfo.imagePath).length() / 1024;
		} catch (Exception e) {
			e.printStackTrace();
		}
		mediaInfo.mediaSizeUnit = "Kb";
		mediaInfo.mediaType = "Image";
		mediaInfo.isVideo = false;
		return mediaInfo;
	}

	/**
	 * Returns null when either coordinate fails to parse, which is signalled by a value above 180.
	 * It also returns null when both are zero, so a photo recorded at exactly 0,0 counts as having
	 * no location. An "S" or "W" reference flips the sign, and exceptions are swallowed.
	 */
	private static Location readGpsLocation(ExifInterface exif) {
		Location loc = null;
		try {
			String lat = exif.getAttribute(ExifInterface.TAG_GPS_LATITUDE);
			String lon = exif.getAttribute(ExifInterface.TAG_GPS_LONGITUDE);
			String latRef = exif.getAttribute(ExifInterface.TAG_GPS_LATITUDE_REF);
			String lonRef = exif.getAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF);
			double rLat =0.0, rLon =0.0;
			if (!TextUtils.isEmpty(lat)) {
				rLat = parseGpsCoordinate(lat);
				if (rLat > 180)
					return null;
			}
			if (!TextUtils.isEmpty(lon)) {
				rLon = parseGpsCoordinate(lon);
				if (rLon > 180)
					return null;
			}
			if (rLat != 0 || rLon != 0) {
				loc = null;
				if (!TextUtils.isEmpty(latRef) && latRef.contains("S")) {
					rLat = -rLat;
				}
				if (!TextUtils.isEmpty(lonRef) && lonRef.contains("W")) {
					rLon = -rLon;
				}
				if (rLat != 0 || rLon != 0) {
					loc = new Location("exif");
					loc.setLatitude(rLat);
					loc.setLongitude(rLon);
				}
			}
		} catch (Exception e) {}
		return loc;
	}

	/**
	 * Expects three rationals "degrees,minutes,seconds". For example "12/1,7/1,30000/1000" gives
	 * 12 + 7/60 + 30/3600 = 12.125. The initial 999.0 is returned if even the degrees part cannot
	 * be parsed.
	 */
	private static double parseGpsCoordinate(String exifData) {
		double retValue = 999.0;

		try {
			String[] data = exifData.split(",", 3);

			String[] degrees = data[0].split("/", 2);
			retValue = (Double.valueOf(degrees[0]) / Double.valueOf(degrees[1]));

			String[] minutes = data[1].split("/", 2);
			retValue += (Double.valueOf(minutes[0]) / Double.valueOf(minutes[1])) / 60;

			String[] seconds = data[2].split("/", 2);
			retValue += (Double.valueOf(seconds[0]) / Double.valueOf(seconds[1])) / 3600;

		} catch (Exception e) {
			e.printStackTrace();
		}
		return retValue;
	}

	/**
	 * Width, height and rotation come from MediaMetadataRetriever, while location and date come
	 * from the matching MediaStore row. Any exception outside the inner try blocks sets isExifData
	 * to false and makes both date and location editable.
	 */
	public static MediaInfo readVideoMetadata(Context context, MediaInfo mediaInfo) {
		long date = 0;

		try {
			MediaMetadataRetriever metadataRetriever = new MediaMetadataRetriever();
			metadataRetriever.setDataSource(mediaInfo.imagePath);
			try {
				mediaInfo.mediaResolution = metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH) + " * " + metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
				mediaInfo.mediaPixel = mediaInfo.mediaResolution;
			} catch (Exception e) {
				e.printStackTrace();
				mediaInfo.mediaResolution = "1920" + " * " + "1080";
				mediaInfo.mediaPixel = mediaInfo.mediaResolution;
			}
			try {
				mediaInfo.mediaWidth = metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
				mediaInfo.mediaHeight = metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
			} catch (Exception e) {
				e.printStackTrace();
			}
			String orientation = "0";
			try {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
					// The rotation key needs API 17. Below that the orientation stays "0", and
					// otherwise it holds the stored degrees, such as "90".
					orientation = metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			mediaInfo.mediaOrientation = orientation;

			// Every external video row is read and compared by its _data path, ignoring case. The
			// first match supplies latitude, longitude and datetaken.
			Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, null);
			// Starts at 0,0, so an unmatched path ends up treated as having no location.
			Location location = new Location("exif");
			if (cursor != null && cursor.moveToFirst()) {
				int latcol = cursor.getColumnIndex("latitude");
				int loncol = cursor.getColumnIndex("longitude");
				int dateyear = cursor.getColumnIndex("datetaken");
				int namecol = cursor.getColumnIndex("_data");

				do {
					String name = cursor.getString(namecol);
					if (!name.equalsIgnoreCase(mediaInfo.imagePath))
						continue;
					location.setLatitude(cursor.getDouble(latcol));
					location.setLongitude(cursor.getDouble(loncol));
					date = cursor.getLong(dateyear);
					break;

				} while (cursor.moveToNext());
				cursor.close();
			}

			if (location.getLongitude() != 0 || location.getLatitude() != 0) {
				mediaInfo.latitude = location.getLatitude();
				mediaInfo.longitude = location.getLongitude();
				mediaInfo.isLocationEditable = false;
				mediaInfo.doesContainsLocation = true;
			} else {
				mediaInfo.doesContainsLocation = false;
				mediaInfo.isLocationEditable = true;
			}

			// datetaken is in milliseconds; 0 or tiny values count as no date. In that case
			// mediaDate keeps whatever it held before.
			if (date > 10000) {
				mediaInfo.mediaDate = date;
				mediaInfo.isDateEditable = false;
			} else {
				mediaInfo.isDateEditable = true;
			}
			try {
				mediaInfo.mediaSize = new File(mediaInfo.imagePath).length() / 1024;
			} catch (Exception e) {
				e.printStackTrace();
			}
			mediaInfo.isExifData = true;
		} catch (Exception e) {
			Log.e("error", e.toString());
			mediaInfo.isExifData = false;
			mediaInfo.isDateEditable = true;
			mediaInfo.isLocationEditable = true;
		}
		mediaInfo.mediaType = "Video";
		mediaInfo.mediaSizeUnit = "Kb";
		mediaInfo.isVideo = true;
		return mediaInfo;
	}

	/**
	 * Writes the coordinates and, when mediaDate is positive, a formatted date back into the file.
	 * It then asks the media scanner to re-index the path. An IOException from opening or saving
	 * returns quietly, and the scan is skipped.
	 */
	public static void writeExifData(Context context, MediaInfo mediaInfo) {
		try {
			ExifInterface exifInterface = new ExifInterface(mediaInfo.imagePath);
			exifInterface.setAttribute("isLatLongManuallyEntered", String.valueOf(mediaInfo.isLatLongManuallyEntered));
			exifInterface.setAttribute(ExifInterface.TAG_GPS_LATITUDE, toExifRational(mediaInfo.latitude));
			exifInterface.setAttribute(ExifInterface.TAG_GPS_LONGITUDE, toExifRational(mediaInfo.longitude));
			// Zero counts as not positive, so a zero latitude is tagged "S" and a zero longitude
			// "W".
			if (mediaInfo.latitude > 0)
				exifInterface.setAttribute(ExifInterface.TAG_GPS_LATITUDE_REF, "N");
			else
				exifInterface.setAttribute(ExifInterface.TAG_GPS_LATITUDE_REF, "S");

			if (mediaInfo.longitude > 0)
				exifInterface.setAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF, "E");
			else
				exifInterface.setAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF, "W");

			if (mediaInfo.mediaDate > 0) {
				String dateToString = DateFormatter.formatExifDate(mediaInfo.mediaDate);
				exifInterface.setAttribute(ExifInterface.TAG_DATETIME, dateToString);
			}

			// saveAttributes rewrites the file with the new tags; nothing is persisted until this
			// call.
			exifInterface.saveAttributes();
			try {
				MediaScannerConnection.scanFile(context, new String[]{mediaInfo.imagePath}, null, null);
			} catch (Exception e) {

			}
		} catch (IOException e) {
			return;
		}
	}

	private static String toExifRational(double coordinate) {
		double temp;
		String retValue = "";

		// Degrees
		if (coordinate > 0) temp = coordinate;
		else temp = -coordinate;
		// Uses the absolute value; the hemisphere is carried by the ref tags instead. For example
		// 12.125 gives degrees 12, minutes 0.125*60 = 7.5, stored as 7, and seconds 0.5*60000 =
		// 30000, stored as thousandths: "12/1,7/1,30000/1000".
		retValue = Integer.toString((int) temp) + "/1,";

		// Minutes
		temp = temp % 1 * 60;
		retValue += Integer.toString((int) temp) + "/1,";

		// Seconds
		temp = temp % 1 * 60000;
		retValue += Integer.toString((int) temp) + "/1000";

		return retValue;
	}

	/**
	 * Latitude and longitude are stored as strings; datetaken is written only for a positive date.
	 * getVideoUri may insert a new MediaStore row when the file is not indexed yet.
	 */
	public static void updateVideoLocation(Context context, MediaInfo mediaInfo) {
		ContentValues contentValues = new ContentValues();
		contentValues.put("latitude", String.valueOf(mediaInfo.latitude));
		contentValues.put("longitude", String.valueOf(mediaInfo.longitude));
		if (mediaInfo.mediaDate > 0) {
			// MediaStore keeps datetaken in milliseconds, as readVideoMetadata reads it.
			contentValues.put("datetaken", mediaInfo.mediaDate);
		}

		try {
			Uri uri = getVideoUri(context, new File(mediaInfo.imagePath));
			if (uri != null) {
				context.getContentResolver().update(uri, contentValues, null, null);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * The path is matched exactly in SQL, which is case-sensitive, unlike the case-insensitive
	 * scan in readVideoMetadata. A found row gives EXTERNAL_CONTENT_URI plus its _ID. Otherwise an
	 * existing file is inserted and the new row's uri returned, and a missing file gives null.
	 */
	public static Uri getVideoUri(Context context, final File file) {
		final String path = file.getAbsolutePath();
		final String[] projection = new String[]{MediaStore.Video.Media._ID};
		final String whereClause = MediaStore.Video.Media.DATA + "=? ";
		final String[] whereArgs = new String[]{path};

		final Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, whereClause, whereArgs, null);

		if (cursor != null && cursor.moveToFirst()) {
			final int idIndex = cursor.getColumnIndex(MediaStore.Video.Media._ID);
			final int id = cursor.getInt(idIndex);
			cursor.close();
			return Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "" + id);
		} else {
			if (file.exists()) {
				final ContentValues values = new ContentValues();
				values.put(MediaStore.Video.Media.DATA, path);
				return context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
			} else {
				return null;
			}
		}
	}

	/**
	 * Both durations are cut to whole seconds before dividing. For example 45500 ms of 90000 ms
	 * gives 45/90 = 50. An actual duration under 1000 ms divides by zero in double arithmetic: a
	 * positive track gives Integer.MAX_VALUE and a zero track gives 0.
	 */
	public static int percentOf(long track_duration, long actual_duration) {
		int track_duration2 = (int) (track_duration / 1000);
		int actual_duration2 = (int) (actual_duration / 1000);
		Double v = (Double.valueOf(track_duration2) / actual_duration2) * 100;
		return v.intValue();
	}

	/**
	 * Cuts the desired duration to whole seconds, applies the percentage, truncates again and
	 * converts back to ms. For example 50% of 95000 ms gives 95 * 0.5 = 47.5, then 47, then 47000.
	 */
	public static int scaleValue(int actual_percentage, int desired_duration) {
		return (int) ((desired_duration / 1000) * (actual_percentage / 100.0)) * 1000;
	}

	/**
	 * Puts one space after the first part and two before the last, so ("a","b","c") gives "a b
	 * c". A null part throws inside concat and the method returns "".
	 */
	public static String joinWithSpaces(String strat, String second, String end) {
		String result = "";
		try {
			result = strat.concat(" ").concat(second).concat("  ").concat(end);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Appends size dots to both the layout and the list without clearing earlier ones; only the
	 * first dot is drawn as selected. The 5dp left margin is scaled by display density, so density
	 * 2.0 gives 10 px.
	 */
	public static void addPageDots(Activity mActivity, List<ImageView> dots,
								   LinearLayout imgDotLayout, int size) {
		float scale = mActivity.getResources().getDisplayMetrics().density;
		for (int i = 0; i < size; i++) {
			ImageView dot = new ImageView(mActivity);
			dot.setImageResource((i == 0) ? R.drawable.dot_selected_primarycolor
					: R.drawable.dot_unselected_gray);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			params.setMargins((int) (5 * scale), 0, 0, 0);
			imgDotLayout.addView(dot, params);
			dots.add(dot);
		}
	}

	/**
	 * to update pager dots selected state
	 */
	public static void updatePageDots(List<ImageView> dots,
									  int currentPosition, int dotsSize) {
		try {
			// Each index has its own try, so a dotsSize larger than the list fails only for the
			// missing indices.
			for (int i = 0; i < dotsSize; i++) {
				try {
					(dots.get(i)).setImageResource(((i == currentPosition) ? R.drawable.dot_selected_primarycolor
							: R.drawable.dot_unselected_gray));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Opens the store page for this app's own package. NO_HISTORY and MULTIPLE_TASK keep it out of
	 * the app's back stack, and NEW_DOCUMENT is added from Lollipop on. If no app handles market:
	 * links, the exception is printed and nothing opens.
	 */
	public static void openPlayStore(Context context) {
		try {
			Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
				intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
			else
				intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
			context.startActivity(intent);
		} catch (ActivityNotFoundException anfe) {
			anfe.printStackTrace();
		}
	}

	/**
	 * Some keys differ from the field names: mediaDate goes out as "capturedTimestamp" and
	 * latitude/longitude as "mediaLatitude"/"mediaLongitude".
	 */
	public static HashMap<String, Object> getMediaInfoMap(MediaInfo mediaInfo) {

		HashMap<String, Object> hashMap = new HashMap<>();
		try {
			hashMap.put("isExifData", mediaInfo.isExifData);
			hashMap.put("isCapturedFromApp", mediaInfo.isCapturedFromApp);
			hashMap.put("isLatLongManuallyEntered", mediaInfo.isLatLongManuallyEntered);
			hashMap.put("isMediaEdited", mediaInfo.isMediaEdited);
			hashMap.put("mediaType", mediaInfo.mediaType);
			hashMap.put("mediaDevice", mediaInfo.mediaDevice);
			hashMap.put("mediaFormat", mediaInfo.mediaFormat);
			hashMap.put("mediaResolution", mediaInfo.mediaResolution);
			hashMap.put("mediaSizeUnit", mediaInfo.mediaSizeUnit);
			hashMap.put("mediaPixel", mediaInfo.mediaPixel);
			hashMap.put("mediaSize", mediaInfo.mediaSize);
			hashMap.put("capturedTimestamp", mediaInfo.mediaDate);
			hashMap.put("doesContainsLocation", mediaInfo.doesContainsLocation);
			hashMap.put("mediaLatitude", mediaInfo.latitude);
			hashMap.put("mediaLongitude", mediaInfo.longitude);
			hashMap.put("fileName", mediaInfo.fileName);
			hashMap.put("isMediaEdited", mediaInfo.isMediaEdited);
			hashMap.put("mediaUploadedDevice", mediaInfo.mediaUploadedDevice);
			hashMap.put("uuid", mediaInfo.uuid);
			hashMap.put("isPoster", mediaInfo.isPoster);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return hashMap;
	}


	/**
	 * Builds nine fixed categories with names from string resources. Their ids are not in list
	 * order: the list runs 1, 2, 3, 7, 8, 5, 9, 6, 4.
	 */
	private static List<NewsStockCategory> getDefaultCategories(Context context) {
		List<NewsStockCategory> categoryList = new ArrayList<>();
		NewsStockCategory breakingNews = new NewsStockCategory();
		NewsStockCategory sports = new NewsStockCategory();
		NewsStockCategory celebs = new NewsStockCategory();
		NewsStockCategory events = new NewsStockCategory();
		NewsStockCategory crime = new NewsStockCategory();
		NewsStockCategory politics = new NewsStockCategory();
		NewsStockCategory nature = new NewsStockCategory();
		NewsStockCategory funny = new NewsStockCategory();
		NewsStockCategory others = new NewsStockCategory();
		breakingNews.setCategoryId(1);
		breakingNews.setCategoryName(context.getResources().getString(R.string.txt_breakingnews));
		sports.setCategoryId(2);
		sports.setCategoryName(context.getResources().getString(R.string.txt_sports));
		celebs.setCategoryId(3);
		celebs.setCategoryName(context.getResources().getString(R.string.txt_celebrities));
		events.setCategoryId(7);
		events.setCategoryName(context.getResources().getString(R.string.txt_events));
		crime.setCategoryId(8);
		crime.setCategoryName(context.getResources().getString(R.string.txt_crime));
		politics.setCategoryId(5);
		politics.setCategoryName(context.getResources().getString(R.string.txt_politics));
		nature.setCategoryId(9);
		nature.setCategoryName(context.getResources().getString(R.string.txt_nature));
		funny.setCategoryId(6);
		funny.setCategoryName(context.getResources().getString(R.string.txt_humor));
		others.setCategoryId(4);
		others.setCategoryName(context.getResources().getString(R.string.txt_others));
		categoryList.add(breakingNews);
		categoryList.add(sports);
		categoryList.add(celebs);
		categoryList.add(events);
		categoryList.add(crime);
		categoryList.add(politics);
		categoryList.add(nature);
		categoryList.add(funny);
		categoryList.add(others);

		return categoryList;
	}

	/**
	 * Never returns null. An empty "category" pref, or saved JSON that fails to decode, both yield
	 * the built-in list.
	 */
	public static List<NewsStockCategory> getCategories(Pref prefs, Context context) {

		List<NewsStockCategory> categoryList = new ArrayList<>();
		String jsonCategories = prefs.getValue("category", "");
		if (TextUtils.isEmpty(jsonCategories))
			categoryList = getDefaultCategories(context);
		else {
			categoryList = getSavedCategories(prefs);
			if (categoryList == null)
				categoryList = getDefaultCategories(context);
		}

		return categoryList;
	}

	/**
	 * Returns the list position whose category id equals the stored default id; for example id 7
	 * in the built-in list gives 3. No match, or missing stats, gives 0.
	 */
	public static int getDefaultCategoryIndex(Pref prefs, List<NewsStockCategory> categoryList) {

		int position = 0;
		try {
			UserStatsWSResponse userStats = getUserStats(prefs);

			int categoryId = userStats.getDefaultCayegoryStatus().getDefaultCategoryId();
			for (NewsStockCategory category : categoryList) {
				if (category.getCategoryId() == categoryId) {
					position = categoryList.indexOf(category);
					break;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return position;
	}


	/**
	 * Starts from the text "latitude,longitude", for example "12.5,-3.25", which is returned when
	 * there is no result or an IOException occurs. Otherwise every line of the first address is
	 * joined with ",". getFromLocation is a blocking call.
	 */
	public static String reverseGeocode(Context context, double latitude, double longitude) {

		String addressString = latitude + "," + longitude;
		Geocoder geocoder = new Geocoder(context, Locale.getDefault());
		List<Address> addresses = null;
		try {
			addresses = geocoder.getFromLocation(latitude, longitude, 1);
			if (addresses != null && addresses.size() > 0) {
				addressString = "";

				for (int index = 0; index <= addresses.get(0).getMaxAddressLineIndex(); index++) {
					if (addressString.isEmpty())
						addressString = addresses.get(0).getAddressLine(index);
					else
						addressString = addressString + "," + addresses.get(0).getAddressLine(index);
				}
			}

		} catch (IOException e1) {
			e1.printStackTrace();
		}

		return addressString;
	}

	/**
	 * Joined with a single space, for example BRAND "Acme" and MODEL "X1" give "Acme X1".
	 */
	public static String getDeviceName() {
		String deviceName = Build.BRAND + " " + Build.MODEL;
		return deviceName;
	}

	/**
	 * Cancels every notification this app has posted.
	 */
	public static void cancelNotifications(Activity activity) {
		try {
			final NotificationManager notificationManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
			notificationManager.cancelAll();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Lowers the stored unread count by one only when it is above zero, so it never goes negative.
	 * Saving through saveUserStats also rewrites the "default_category" flag. Missing nested
	 * objects throw, and then nothing is saved.
	 */
	public static void decrementUnreadNotifications(Pref pref) {
		try {

			UserStatsWSResponse userstats = AppUtils.getUserStats(pref);
			long noofUnreadNotifications = userstats.getUserStatistics().getUserCurrentStat().getNoofUnreadNotifications();
			if (noofUnreadNotifications > 0) {
				userstats.getUserStatistics().getUserCurrentStat().setNoofUnreadNotifications(noofUnreadNotifications - 1);
				AppUtils.saveUserStats(userstats, pref);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns true if any one of these Build checks matches, and false if reading them throws.
	 */
	public static boolean isRunningOnEmulator() {
		boolean isEmulator = false;
		try {
			isEmulator = Build.FINGERPRINT.startsWith("generic")
					|| Build.FINGERPRINT.startsWith("unknown")
					|| Build.MODEL.contains("google_sdk")
					|| Build.MODEL.contains("Emulator")
					|| Build.MODEL.contains("Android SDK built for x86")
					|| Build.MANUFACTURER.contains("Genymotion")
					|| Build.MANUFACTURER.contains("unknown")
					|| Build.DEVICE.equalsIgnoreCase("Full Android on Emulator")
					|| Build.DEVICE.equalsIgnoreCase("unknown")
					|| Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")
					|| Build.PRODUCT.equals("google_sdk")
					|| Build.PRODUCT.equals("sdk_google")
					|| Build.MODEL.equals("google_sdk")
					|| Build.HARDWARE.contains("golfdish");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return isEmulator;

	}

	/**
	 * Joins each tag's toString with ",", skipping tags whose title is "TAGS"; a tag that fails is
	 * skipped alone. For example tags A, TAGS, B give "A,B" when their toString is the name. No
	 * tags give "".
	 */
	public static String joinHashTags(HashTagView hashTagView) {
		String tags="";
		try {
			if (hashTagView.getTags() != null) {
				for (int i = 0; i < hashTagView.getTags().size(); i++) {
					try {

						if (!((HashTag) hashTagView.getTags().get(i)).getTitle().equals("TAGS")) {
							if (tags.isEmpty())
								tags = ((HashTag) hashTagView.getTags().get(i)).toString();
							else
								tags = tags + "," + ((HashTag) hashTagView.getTags().get(i)).toString();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}
			catch (Exception e) {
				e.printStackTrace();
			}
			return tags;

	}

	/**
	 * Each digest byte is written as two hex digits. Returns "" only if MD5 is unavailable.
	 */
	public static String md5Hash(String base){
		try {
			MessageDigest digest = MessageDigest.getInstance("MD5");
			// getBytes uses the platform default charset, UTF-8 on Android; a null base throws
			// NullPointerException, which is not caught here.
			digest.update(base.getBytes());
			byte[] messageDigest = digest.digest();

			StringBuffer hexString = new StringBuffer();
			for (int i=0;i<messageDigest.length;i++)
				hexString.append(String.format("%02x", 0xFF & messageDigest[i]));
			return hexString.toString();

		}catch(NoSuchAlgorithmException e){
			e.printStackTrace();
		}
		return "";
	}

}
