package throttle;

/**
 * Time (SystemClock.elapsedRealtime) of the last accepted sign-up click, shared by every
 * SignUpViewModel and the login button (LoginActivityBinding), so that clicks within two seconds of
 * it are ignored.
 */
public final class ClickThrottle {
    public static long lastClickTime;

    private ClickThrottle() {
    }
}
