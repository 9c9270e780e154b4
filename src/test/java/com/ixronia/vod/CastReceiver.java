package com.ixronia.vod;

import android.content.Context;
import androidx.mediarouter.media.MediaRouteSelector;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.PendingResult;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.annotation.ClassName;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import static org.robolectric.util.ReflectionHelpers.ClassParameter.from;

/**
 * Test scope: a device with Play services and a connected cast receiver. The served cast framework reaches its
 * implementation in the Play services app (a dynamite module) and a receiver on the network; there is neither
 * here. A test class that names these shadows gets, in their place, a CastContext whose session manager
 * reports one connected CastSession; that session's RemoteMediaClient keeps each load request the app hands it
 * ({@link #loaded}) and plays nothing ({@link #position} is where it stands); {@link #report} raises a new cast
 * state to the app's listeners. What no shadow answers runs as the library has it, and so do the app's classes.
 */
public final class CastReceiver {

    private CastReceiver() {
    }

    public static final List<MediaLoadRequestData> loaded = new ArrayList<>();
    /** Where the receiver's playback stands, in ms. */
    public static long position;
    private static CastContext context;
    /** The framework's cast state: connected unless a test says the receiver is not yet. */
    public static int state = CastState.CONNECTED;
    /** The receiver's media status: none unless a test reports one ({@link #status}). */
    private static MediaStatus status;
    private static final List<RemoteMediaClient.Callback> callbacks = new ArrayList<>();

    /** Builds a framework object without its Play services half (the shadows below run no constructor body). */
    private static <T> T make(Class<T> type) {
        try {
            Constructor<?> c = type.getDeclaredConstructors()[0];
            c.setAccessible(true);
            Object[] args = new Object[c.getParameterCount()];
            return type.cast(c.newInstance(args));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * A session as the framework holds it once connected, with its media client (Robolectric cannot instrument
     * CastSession's constructor, so the session is allocated without one and given its client).
     */
    private static CastSession connected() {
        try {
            java.lang.reflect.Field f = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
            f.setAccessible(true);
            CastSession session = (CastSession) ((sun.misc.Unsafe) f.get(null)).allocateInstance(CastSession.class);
            ReflectionHelpers.setField(session, "zzj", make(RemoteMediaClient.class));
            ReflectionHelpers.setField(session, "zzd", new java.util.HashSet<>());
            // Built without its constructor, the session gets its shadow (Connected) by hand.
            ReflectionHelpers.setField(session, "__robo_data__", new Connected());
            return session;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Implements(GoogleApiAvailability.class)
    public static class PlayServices {
        @Implementation
        public int isGooglePlayServicesAvailable(Context c) {
            return 0;
        }
    }

    @Implements(CastContext.class)
    public static class Context_ {
        private final SessionManager sessions = make(SessionManager.class);
        private final List<CastStateListener> listeners = new ArrayList<>();
        private CastOptions options;

        @Implementation
        protected void __constructor__(Context c, CastOptions options, List<?> providers,
                @ClassName("com.google.android.gms.internal.cast.zzbd") Object router,
                @ClassName("com.google.android.gms.cast.internal.zzn") Object client) {
        }

        @Implementation
        public static CastContext getSharedInstance() {
            return context;
        }

        @Implementation
        public static CastContext getSharedInstance(Context c) {
            if (context == null) {
                // The options come from the app's OptionsProvider that the manifest names, as the framework reads them.
                OptionsProvider provider = ReflectionHelpers.callStaticMethod(CastContext.class, "zzf", from(Context.class, c));
                context = make(CastContext.class);
                ((Context_) Shadow.extract(context)).options = provider.getCastOptions(c);
            }
            return context;
        }

        @Implementation
        public static CastContext zza(Context c) {
            return getSharedInstance(c);
        }

        @Implementation
        public int getCastState() {
            return state;
        }

        @Implementation
        public CastOptions getCastOptions() {
            return options;
        }

        @Implementation
        public void addCastStateListener(CastStateListener listener) {
            listeners.add(listener);
        }

        @Implementation
        public void removeCastStateListener(CastStateListener listener) {
            listeners.remove(listener);
        }

        @Implementation
        public SessionManager getSessionManager() {
            return sessions;
        }

        @Implementation
        public MediaRouteSelector getMergedSelector() {
            return MediaRouteSelector.EMPTY;
        }

        @Resetter
        public static void reset() {
            context = null;
            loaded.clear();
            position = 0;
            state = CastState.CONNECTED;
            status = null;
            callbacks.clear();
        }
    }

    /** The framework tells the app's cast state listeners of a new state (NOT_CONNECTED: the session ended). */
    public static void report(int state) {
        CastReceiver.state = state;
        for (CastStateListener listener : new ArrayList<>(((Context_) Shadow.extract(context)).listeners)) {
            listener.onCastStateChanged(state);
        }
    }

    /** The receiver reports a new media status to the app's media client callbacks. */
    public static void status(MediaStatus now) {
        status = now;
        for (RemoteMediaClient.Callback callback : new ArrayList<>(callbacks)) {
            callback.onStatusUpdated();
        }
    }

    @Implements(SessionManager.class)
    public static class Sessions {
        private final CastSession session = connected();

        @Implementation
        public CastSession getCurrentCastSession() {
            return session;
        }

        @Implementation
        public Session getCurrentSession() {
            return session;
        }

        /** The session stays connected: there is no change to report to the listener. */
        @Implementation
        public <T extends Session> void addSessionManagerListener(SessionManagerListener<T> listener, Class<T> type) {
        }

        @Implementation
        public <T extends Session> void removeSessionManagerListener(SessionManagerListener<T> listener, Class<T> type) {
        }
    }

    /** The receiver's session is connected. */
    @Implements(Session.class)
    public static class Connected {
        @Implementation
        public boolean isConnected() {
            return true;
        }
    }

    @Implements(RemoteMediaClient.class)
    public static class Client {
        @Implementation
        protected void __constructor__(@ClassName("com.google.android.gms.cast.internal.zzas") Object channel) {
        }

        @Implementation
        public PendingResult<RemoteMediaClient.MediaChannelResult> load(MediaLoadRequestData request) {
            loaded.add(request);
            return null;
        }

        /** Nothing has been loaded on the receiver before, unless a test reports a status. */
        @Implementation
        public MediaStatus getMediaStatus() {
            return status;
        }

        /** The media last loaded, which the controllers show. */
        @Implementation
        public MediaInfo getMediaInfo() {
            return loaded.isEmpty() ? null : loaded.get(loaded.size() - 1).getMediaInfo();
        }

        /** The receiver reports no change, so a listener of the controllers waits for none. */
        @Implementation
        public void addListener(RemoteMediaClient.Listener listener) {
        }

        @Implementation
        public void removeListener(RemoteMediaClient.Listener listener) {
        }

        @Implementation
        public void registerCallback(RemoteMediaClient.Callback callback) {
            callbacks.add(callback);
        }

        @Implementation
        public void unregisterCallback(RemoteMediaClient.Callback callback) {
            callbacks.remove(callback);
        }

        @Implementation
        public boolean addProgressListener(RemoteMediaClient.ProgressListener listener, long period) {
            return true;
        }

        @Implementation
        public void removeProgressListener(RemoteMediaClient.ProgressListener listener) {
        }

        @Implementation
        public long getStreamDuration() {
            return getMediaInfo() == null ? 0 : getMediaInfo().getStreamDuration();
        }

        @Implementation
        public boolean isLiveStream() {
            return false;
        }

        @Implementation
        public boolean isBuffering() {
            return false;
        }

        @Implementation
        public boolean isLoadingNextItem() {
            return false;
        }

        @Implementation
        public boolean isPlayingAd() {
            return false;
        }

        @Implementation
        protected boolean zzs() {
            return false;
        }

        @Implementation
        protected boolean zzt() {
            return false;
        }

        @Implementation
        protected boolean zzv() {
            return false;
        }

        /** A receiver that loaded media holds its media session. */
        @Implementation
        public boolean hasMediaSession() {
            return !loaded.isEmpty();
        }

        @Implementation
        public boolean isPlaying() {
            return false;
        }

        @Implementation
        public long getApproximateStreamPosition() {
            return position;
        }

        @Implementation
        public int getIdleReason() {
            return MediaStatus.IDLE_REASON_NONE;
        }
    }
}
