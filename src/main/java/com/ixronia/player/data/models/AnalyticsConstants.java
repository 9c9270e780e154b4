/*
 * Holds the strings used for analytics logging: event names, the parameter keys attached to
 * events, and fixed parameter values. The class has no methods or state. A few events have a
 * second constant with a _BRANCH suffix, which gives a separate uppercase name string for the same
 * action.
 */
package com.ixronia.player.data.models;

public class AnalyticsConstants {

    // Events
    public static final String EVENT_SIGN_UP = "signup";
    /**
     * Plain event names are lowercase words joined by underscores. Only the _BRANCH constants use
     * uppercase.
     */
    public static final String EVENT_LOGIN = "login";
    public static final String EVENT_WATCH_LIST = "watchlist";
    public static final String EVENT_SHARE = "share";
    public static final String EVENT_START_CONTENT = "start_content";
    public static final String EVENT_WATCH_CONTENT = "watch_content";
    public static final String EVENT_COMPLETE_REGISTRATION = "complete_registration";
    /**
     * Differs from EVENT_COMPLETE_REGISTRATION only in case, so any case-sensitive comparison
     * treats the two names as different events.
     */
    public static final String EVENT_COMPLETE_REGISTRATION_BRANCH = "COMPLETE_REGISTRATION";
    public static final String EVENT_COMPLETE_SUBSCRIPTION = "complete_subscription";
    /**
     * The _BRANCH name here is "SUBSCRIBE" rather than an uppercased "complete_subscription", so
     * it cannot be derived from the lowercase constant.
     */
    public static final String EVENT_COMPLETE_SUBSCRIPTION_BRANCH = "SUBSCRIBE";
    public static final String EVENT_SUBSCRIPTION_CANCELLED = "subscription_cancelled";
    public static final String EVENT_SKIP_INTRO = "skip_intro";
    public static final String EVENT_FORGOT_PASSWORD = "forgot_password";
    public static final String EVENT_BANNER_CLICKS = "banner_clicks";
    public static final String EVENT_SOCIAL_BUTTON = "social_button";
    public static final String EVENT_SEARCH = "search";
    /**
     * Uppercase counterpart of EVENT_SEARCH, following the same pattern as the registration pair.
     */
    public static final String EVENT_SEARCH_BRANCH = "SEARCH";
    public static final String EVENT_VIEW_CONTENT_PAGE = "view_content_page";
    public static final String EVENT_BUNDLE_SELECTED = "bundle_selected";
    public static final String EVENT_RESET_PASSWORD = "reset_password";
    public static final String EVENT_LOAD_CONTENT = "load_content";
    public static final String EVENT_AUTO_PLAY = "autoplay";
    public static final String EVENT_CHANGE_LANGUAGE = "change_language";
    public static final String EVENT_VISIT = "visit";

    // Parameter
    public static final String PARAMETER_PLATFORM = "platform";
    /**
     * Parameter keys are used as map keys; AnalyticsUtilities builds content maps from the
     * CONTENT_ID, CONTENT_NAME, CONTENT_TYPE and CONTENT_GENRE keys.
     */
    public static final String PARAMETER_SOURCE = "source";
    public static final String PARAMETER_SIGN_UP_METHOD = "signup_method";
    public static final String PARAMETER_LOGIN_METHOD = "login_method";
    public static final String PARAMETER_LOGIN_IS_SUCCESSFUL = "is_successful";
    public static final String PARAMETER_REGISTRATION_DATE = "registration_date";
    public static final String PARAMETER_CONTENT_ID = "content_id";
    public static final String PARAMETER_CONTENT_NAME = "content_name";
    public static final String PARAMETER_CONTENT_TYPE = "content_type";
    public static final String PARAMETER_EPISODE_NUMBER = "episode_no";
    public static final String PARAMETER_CONTENT_GENRE = "content_genre";
    public static final String PARAMETER_SUBSCRIPTION_PLAN = "subscription_plan";
    public static final String PARAMETER_SUBSCRIPTION_TYPE = "subscription_type";
    public static final String PARAMETER_SUBSCRIPTION_STARTING = "subscription_starting";
    public static final String PARAMETER_SUBSCRIPTION_END = "subscription_end";
    public static final String PARAMETER_PAYMENT_METHOD = "payment_method";
    public static final String PARAMETER_USING_COUPON = "coupon";
    public static final String PARAMETER_COUPON_NAME = "coupon_name";
    public static final String PARAMETER_PERCENTAGE = "percentage";
    public static final String PARAMETER_SUBSCRIPTION_METHOD = "subscription_method";
    public static final String PARAMETER_BANNER_ID = "banner_id";
    public static final String PARAMETER_BANNER_NAME = "banner_name";
    public static final String PARAMETER_SOCIAL_NAME = "social_name";
    public static final String PARAMETER_ENTRY_POINT = "entry_point";
    public static final String PARAMETER_SPONSORED_CONTENT = "sponsored_content";
    public static final String PARAMETER_LIVE_CONTENT = "live_content";
    public static final String PARAMETER_BUNDLE_NAME = "bundle_name";
    /**
     * Unlike the other bundle keys, which spell out their meaning, the bundle type key is the bare
     * word "type".
     */
    public static final String PARAMETER_BUNDLE_TYPE = "type";
    public static final String PARAMETER_BUNDLE_DEVICE = "device";
    public static final String PARAMETER_BUNDLE_DURATION = "duration";
    public static final String PARAMETER_BUNDLE_NUM_DEVICE = "num_devices";
    public static final String PARAMETER_SCREEN_NAME = "screen_name";
    /**
     * PARAMETER_DURATION and PARAMETER_BUNDLE_DURATION hold the same string, "duration", so
     * putting both into one map keeps only the value written last.
     */
    public static final String PARAMETER_DURATION = "duration";
    public static final String PARAMETER_SEARCH_TERM = "search_term";
    public static final String PARAMETER_NUMBER_OF_RETURNED_RESULTS = "no_of_results_returned";
    public static final String PARAMETER_LANGUAGE = "language";
    public static final String PARAMETER_SEARCH_CHARACTER_LENGTH = "search_character_length";
    public static final String PARAMETER_EMAIL = "email";

    // Mixpanel Parameter
    public static final String PARAMETER_EMAIL_MIXPANEL = "$email";

    // Values
    public static final String VALUE_PLATFORM = "Android";
    /**
     * Values are display-style strings with spaces and capitals, unlike the lowercase keys;
     * VALUE_PLATFORM is meant for PARAMETER_PLATFORM.
     */
    public static final String VALUE_SOURCE_SUBSCRIPTION_LIST = "Subscription List";
    public static final String VALUE_TYPE_AVOD = "AVOD";
    public static final String VALUE_TYPE_SVOD = "SVOD";
    public static final String VALUE_DURATION_MONTHLY = "monthly";
    public static final String VALUE_DURATION_YEARLY = "yearly";
    public static final String VALUE_SUBSCRIPTION_TYPE_PROMO_CODE = "Promo Code";
    public static final String VALUE_SUBSCRIPTION_TYPE_PAID = "Paid";
    /**
     * The payment-method promo value "PROMO_CODE" is a different string from the subscription-type
     * value "Promo Code", so the two cannot be used interchangeably.
     */
    public static final String VALUE_PAYMENT_METHOD_PROMO_CODE = "PROMO_CODE";
    public static final String VALUE_LOGIN_METHOD_EMAIL = "E-mail";
    public static final String VALUE_LOGIN_METHOD_FACEBOOK = "Facebook";
    public static final String VALUE_LOGIN_METHOD_GOOGLE = "Google";
    public static final String VALUE_SCREEN_HOME = "Home";
    public static final String VALUE_SCREEN_DETAILS = "Details";
    public static final String VALUE_SCREEN_PLAYER = "Player";
    public static final String VALUE_SCREEN_SERIES_DETAILS = "Series Details";
    public static final String VALUE_SCREEN_EPISODES = "Episodes";
    public static final String VALUE_SCREEN_LIVE_DETAILS = "Live Details";
    public static final String VALUE_SCREEN_CONTENT_DETAILS = "Content Details";
    public static final String VALUE_SCREEN_SETTINGS = "Settings";
    /**
     * Some social values repeat the exact string of a login-method value, so a value alone does
     * not show which parameter it was sent under.
     */
    public static final String VALUE_SOCIAL_FACEBOOK = "Facebook";
    public static final String VALUE_SOCIAL_TWITTER = "Twitter";
    public static final String VALUE_SOCIAL_INSTAGRAM = "Instagram";
    public static final String VALUE_SOCIAL_TIKTOK = "Tiktok";
    public static final String VALUE_LOGIN_METHOD_TV_CODE = "Tv-code";
    public static final String VALUE_LOGIN_METHOD_APPLE = "Apple";
}
