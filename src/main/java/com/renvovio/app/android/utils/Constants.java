package com.renvovio.app.android.utils;

/**
 * Names shared across screens. Only the enum constant names are used (through toString()), as
 * analytics screen names, "navigateFrom" extras, login types and menu item names.
 */
public final class Constants {

    private Constants() {
    }

    /**
     * Screen names reported to analytics.
     */
    public enum SCREEN_NAME {
        /**
         * Each name is reported exactly as spelled, so renaming a constant changes the value
         * analytics receives.
         */
        ADD_HASHTAG, ADD_INFO, CAMERA, CART, CREATE_NEWSTOCK, CREATE_NEWSTOCK_SUCCESS, DEFAULT_CATEGORY,
        DONATEE_DETAIL, DONATEE_LIST, DONATION_LIST, FAVOURITE, FEEDBACK_SCREEN, FORGET_PASSWORD,
        FULLSCREEN_IMAGE, FULLSCREEN_VIDEO, INTRO_1, INTRO_2, INTRO_3, INVITE, JOB_CAMERA, JOB_DETAIL,
        JOB_DISPLAY, JOB_FILTER, JOB_LISTING, LICENSE, MAIL_VARIFICATION, MARKETPLACE, MEDIA_REPORT_ABUSE,
        MY_ACTIVITY, MY_UPLOADED_JOB, MY_UPLOADED_NEWSTOCK, NEWSTOCK_DETAIL, NOTIFICATION_DETAIL, NOTIFICATION_LIST,
        OTHER_USER_PROFILE, PAYMENT_SUCCESS, PURCHASE_DETAIL, PURCHASE_LIST, REFUND_DETAIL, REFUND_LIST,
        REFUND_REQUEST, SETTING, USER_PROFILE, USER_REPORT_ABUSE, WALLET, WEBVIEW, WITHDRAW
    }

    /**
     * The screen a login or signup was started from ("navigateFrom" extra).
     */
    public enum SIGNUP_LOGIN_SCREEN {
        /**
         * The constant's name is the value of the "navigateFrom" extra, so renaming one changes
         * that value.
         */
        ADD_INFO_SCREEN, DEFAULT_CATEGORY, FIRST_INTRO_SCREEN, SECOND_INTRO_SCREEN, THIRD_INTRO_SCREEN,
        JOB_DETAIL, MENU_SCREEN, NEWSTOCK_DETAIL_SCREEN, REPORT_ABUSE, SETTING_SCREEN
    }

    /**
     * Compared case-insensitively with the login type the server returns.
     */
    public enum LOGIN_TYPE {
        /**
         * The mixed case is part of the reported login type. Only the comparison with the server
         * ignores case.
         */
        Email, Facebook, Google, Twitter
    }

    /**
     * Items of the right side menu, reported to analytics when clicked.
     */
    public enum RIGHTSIDE_MENU {
        ACTIVITY, FEEDBACK, INVITEAFRIEND, LOGOUT, NOTIFICATION, PROFILE, PURCHASES, SETTING, UPLOADS, WALLET
    }

    /**
     * Which job list tab a job screen was opened from.
     */
    public enum NavigationFromJobScreen {
        /**
         * Passed by name as well, so renaming a constant changes the value it carries.
         */
        PublicJob, AssignedJob, FavoriteJob
    }
}
