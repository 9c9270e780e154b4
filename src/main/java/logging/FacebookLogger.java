package logging;

import android.content.Context;

import com.facebook.appevents.AppEventsLogger;

/**
 * Holds the Facebook SDK's app-events logger for one context; FacebookTracker logs and flushes
 * through it.
 */
public class FacebookLogger {
    private final AppEventsLogger eventLogger;

    public FacebookLogger(Context context) {
        this.eventLogger = AppEventsLogger.newLogger(context);
    }

    public AppEventsLogger getEventLogger() {
        return eventLogger;
    }
}
