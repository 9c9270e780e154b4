/*
 * Writes a log line under APP_EVENTS, tagged with ViewIndexer's name, whenever a Graph API request
 * completes, whatever the response holds.
 */
package app.analytics;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.LoggingBehavior;
import com.facebook.appevents.codeless.ViewIndexer;

import com.facebook.internal.Logger;

public final class AppIndexListener implements GraphRequest.Callback {
    @Override
    public final void onCompleted(GraphResponse response) {
        Logger.Companion.log(LoggingBehavior.APP_EVENTS, ViewIndexer.class.getCanonicalName(), "App index sent to FB!");
    }
}
