package flags;

/**
 * Process-wide flags. screenSaverRunning is true while the screen saver is showing; the screen saver
 * clears it when it leaves the foreground.
 */
public final class AppFlags {
    public static boolean screenSaverRunning = false;

    private AppFlags() {
    }
}
