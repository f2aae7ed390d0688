/*
 * Wraps one SharedPreferences store with typed getters and setters, and builds AES ciphers from a
 * fixed key and IV when it is created through the injected constructor. The store and a second
 * "hint" store live in static fields that every constructor overwrites. So the Pref built last
 * decides where any instance reads, while each instance's editors stay bound to the store it saw
 * at construction. Both constructors point the two fields at the same preferences, so hint values
 * share one namespace with ordinary ones.
 */
package com.renvovio.app.android.datalayer.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.renvovio.app.android.datalayer.model.UserDetails;
import com.renvovio.app.android.utils.AppUtils;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.inject.Inject;
import javax.inject.Singleton;

@SuppressWarnings({"unused"})
@Singleton
public final class Pref {


    public static final String KEY_USER_DETAILS = "user_details";
    public static final String KEY_ACCESS_TOKEN = "access_token";
    public static final String KEY_FIRST_TIME_APP = "first_app_open";
    public static final String KEY_IS_DEFAULT_CATEGORY_SET = "default_category";
    public static final String KEY_IS_LOGGED_IN = "is_logged_in";
    public static final String KEY_FACEBOOK_AUTH_TOKEN = "facebook_auth_token";
    public static final String KEY_TWITTER_AUTH_TOKEN = "twitter_auth_token";
    public static final String KEY_TWITTER_AUTH_SECRET_TOKEN = "twitter_auth_secret";

    public static final String KEY_REG_ID = "gcm_reg_id"; // device token for push notification
    public static final String KEY_COGNITO_IDENTITY_ID = "cognito_identity_id";
    public static final String KEY_CATEGORY = "category";
    public static final String KEY_USE_CURRENT_LOCATION = "use_my_location";
    public static final String KEY_NEWSTOCK_IDS = "newstockIDS";
    public static final String KEY_USER_STATISTICS = "user_statistics";
    public static final String IS_ABOVE_EIGHTEEN_YEARS = "isAboveEighteenYears";
    private static final String SECRET_KEY = "YOUR_SECRET_KEY";
    private static SharedPreferences sharedPreferences;
    // Set only by getInstance; instances made through the injected constructor are not stored
    // here, so getInstance may build a separate Pref.
    private static Pref instance;
    private static final String CHARSET = "UTF-8";
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final String KEY_TRANSFORMATION = "AES/ECB/PKCS5Padding";
    private static final String SECRET_KEY_HASH_TRANSFORMATION = "SHA-256";
    private static SharedPreferences sharedPreferencesHint;
    private Cipher writer;
    private Cipher reader;
    private Cipher keyWriter;
    private SharedPreferences.Editor edit;
    private SharedPreferences.Editor editHint;

    // Opens the same named preferences file twice. The ciphers stay null on this path because
    // initCiphers is never called here.
    private Pref(Context context) {
        Pref.sharedPreferences = context.getSharedPreferences("sell_news_preference_file",
                Context.MODE_PRIVATE);
        edit = sharedPreferences.edit();
        sharedPreferencesHint = context.getSharedPreferences("sell_news_preference_file",
                Context.MODE_PRIVATE);
        editHint = sharedPreferencesHint.edit();
    }

    // Synchronized so that concurrent first calls create only one instance; the context passed on
    // later calls is ignored.
    public static synchronized Pref getInstance(Context context) {
        if (null == instance) {
            instance = new Pref(context);
        }
        return instance;
    }

    @Inject
    public Pref(SharedPreferences sharedPreferences) {
        Pref.sharedPreferences = sharedPreferences;
        Pref.sharedPreferencesHint = sharedPreferences;

        // Any of the listed checked exceptions is printed and swallowed, so construction still
        // completes and preference access works even when cipher setup fails; a runtime exception
        // would still propagate.
        try {
            this.writer = Cipher.getInstance(TRANSFORMATION);
            this.reader = Cipher.getInstance(TRANSFORMATION);
            this.keyWriter = Cipher.getInstance(KEY_TRANSFORMATION);

            initCiphers(SECRET_KEY);
        } catch (NoSuchPaddingException | NoSuchAlgorithmException | InvalidKeyException | UnsupportedEncodingException | InvalidAlgorithmParameterException e) {
            e.printStackTrace();
        }

        edit = sharedPreferences.edit();
        editHint = sharedPreferencesHint.edit();
    }

    // Derives the key from the string, then uses it with the fixed IV for the CBC encryptor and
    // decryptor, and without an IV for the ECB key encryptor.
    private void initCiphers(final String secretKey) throws UnsupportedEncodingException,
            NoSuchAlgorithmException, InvalidKeyException, InvalidAlgorithmParameterException {

        IvParameterSpec ivSpec = getIv();
        SecretKeySpec secretKeySpec = getSecretKey(secretKey);
        writer.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivSpec);
        reader.init(Cipher.DECRYPT_MODE, secretKeySpec, ivSpec);
        keyWriter.init(Cipher.ENCRYPT_MODE, secretKeySpec);
    }

    // Takes the first block-size bytes (16 for AES) of the constant, encoded in the platform
    // default charset; arraycopy throws if the string yields fewer bytes than one block.
    private IvParameterSpec getIv() {
        final String IV = "fldsjfodasjifudslfjdsaofshaufihadsf";
        byte[] iv = new byte[writer.getBlockSize()];
        System.arraycopy(IV.getBytes(), 0, iv, 0, writer.getBlockSize());
        return new IvParameterSpec(iv);
    }

    private SecretKeySpec getSecretKey(String secretKey) throws UnsupportedEncodingException,
            NoSuchAlgorithmException {

        byte[] keyBytes = createKeyBytes(secretKey);
        return new SecretKeySpec(keyBytes, TRANSFORMATION);
    }

    // SHA-256 over the UTF-8 bytes of the secret always yields 32 bytes, giving a 256-bit AES key
    // whatever the secret's length.
    private byte[] createKeyBytes(final String secretKey) throws UnsupportedEncodingException,
            NoSuchAlgorithmException {

        MessageDigest md = MessageDigest.getInstance(SECRET_KEY_HASH_TRANSFORMATION);
        md.reset();
        return md.digest(secretKey.getBytes(CHARSET));
    }

    public String getValue(String key, String defaultValue) {

        return sharedPreferences.getString(key, defaultValue);
    }

    public int getValue(String key, int defaultValue) {

        return sharedPreferences.getInt(key, defaultValue);
    }

    public long getValue(String key, long defaultValue) {

        return sharedPreferences.getLong(key, defaultValue);
    }

    public boolean getValue(String key, boolean defaultValue) {
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    // Reads from the hint store, which refers to the same preferences as the main store in both
    // constructors, so reading the same key through getValue gives the same boolean.
    public boolean getHintValue(String key, boolean defaultValue) {
        return sharedPreferencesHint.getBoolean(key, defaultValue);
    }


    public float getValue(String key, float defaultValue) {
        return sharedPreferences.getFloat(key, defaultValue);
    }

    public Set<String> getStringSet(String key, Set<String> defaultValues) {
        return sharedPreferences.getStringSet(key, defaultValues);
    }

    // Each setter puts on this instance's reused editor and calls apply, which writes to disk
    // asynchronously.
    public void setValue(String key, String value) {
        edit.putString(key, value).apply();
    }

    public void setValue(String key, int value) {
        edit.putInt(key, value).apply();
    }

    public void setValue(String key, long value) {
        edit.putLong(key, value).apply();
    }

    public void setValue(String key, boolean value) {
        edit.putBoolean(key, value).apply();
    }

    public void setHintValue(String key, boolean value) {
        editHint.putBoolean(key, value).apply();
    }

    public void setValue(String key, float value) {
        edit.putFloat(key, value).apply();
    }

    public void setStringSet(String key, Set<String> value) {
        edit.putStringSet(key, value).apply();
    }


    // Goes through getInstance rather than this object, which may construct a new Pref and repoint
    // the static stores; AppUtils then reads the details from that instance.
    public UserDetails getUserDetail(Context context) {
        return AppUtils.getUserDetails(getInstance(context));
    }

    // commit blocks until the write is done, and its success result is discarded. Because the hint
    // store is the same preferences, hint values are cleared too.
    public void clear() {
        edit.clear().commit();
    }

}
