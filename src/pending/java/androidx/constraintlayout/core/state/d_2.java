/*
 * Bundles many single-method callbacks from ExoPlayer, Firebase, Brightcove and app code into one
 * class, where the int given to the constructor picks which branch e, t and v take. The remaining
 * callbacks ignore that int and always do the same thing: forward a bandwidth sample, fire a
 * player or DRM event, encode a messaging event to protobuf bytes, or build extractors. The v
 * branches toggle app-wide state such as report listeners, a background task, billing setup,
 * remote config and the analytics flag. Branches 3 to 5 and the default of v first check
 * FensaTix.isShielded and catch every throwable, so none escapes to the caller.
 */
package androidx.constraintlayout.core.state;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.activity.result.ActivityResultCallback;

import com.brightcove.player.ads.ExoAdPlayer;
import com.brightcove.player.concurrency.ConcurrencyClient;
import com.facebook.login.widget.LoginButton;
import com.google.android.datatransport.Transformer;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.HeartRating;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PercentageRating;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Rating;
import com.google.android.exoplayer2.StarRating;
import com.google.android.exoplayer2.ThumbRating;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.extractor.ts.AdtsExtractor;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.chunk.ChunkExtractor;
import com.google.android.exoplayer2.source.chunk.MediaParserChunkExtractor;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.util.Consumer;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.exoplayer2.video.ColorInfo;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.encoders.proto.ProtobufEncoder;
import com.google.firebase.messaging.ProtoEncoderDoNotUse;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import app.fensatix.FensaTix;

import app.velvalix.AppExecutors;
import app.velvalix.VelvaLixHub;
import app.velvalix.RuntimeFlags;

import app.init.InitTask;

import k1.ReportScheduler;

import app.analytics.AnalyticsFlags;

import app.brightcove.fragment.BaseBrightCoveFragment;

import billing.reflect.BillingReflector;

import app.remoteconfig.RemoteConfigLoader;

import r1.BackgroundTracker;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.Executor;

import x1.ListenerHub;
import x1.ReportUtils;

/**
 * Instances cannot change after construction, since the final l is the only field.
 */
public final class d_2 implements Interpolator, BandwidthMeter.EventListener, ListenerHub.ForegroundListener, ActivityResultCallback, ListenerSet.Event, Bundleable.Creator, Consumer, ExtractorsFactory, ChunkExtractor.Factory, Transformer, ConcurrencyClient.SessionsListener, ComponentFactory {
    /**
     * Branch selector read by e (0 versus anything else), t (9, 11, 12, 17, otherwise ColorInfo)
     * and v (2 to 5, otherwise analytics); any value not listed falls to that method's default
     * branch.
     */
    public final int l;

    public d_2(int kind) {
        this.l = kind;
    }

    /**
     * The cast means anything other than a DrmSessionEventListener.EventDispatcher throws
     * ClassCastException; the actual work is whatever that dispatcher's b() does.
     */
    @Override
    public final void accept(Object obj) {
        ((DrmSessionEventListener.EventDispatcher) obj).b();
    }

    /**
     * Serializes a MessagingClientEventExtension with the shared ProtobufEncoder into a freshly
     * allocated byte array.
     */
    @Override
    public final Object apply(Object obj) {
        MessagingClientEventExtension times = (MessagingClientEventExtension) obj;
        // Calling getClass() on each reference throws NullPointerException up front when the event
        // or the shared encoder is null.
        times.getClass();
        ProtobufEncoder encoder = ProtoEncoderDoNotUse.a;
        encoder.getClass();
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // An IOException from the encoder is dropped, so the caller gets whatever bytes were
        // written before it, possibly an empty array.
        try {
            encoder.a(times, byteArrayOutputStream);
        } catch (IOException unused) {
        }
        return byteArrayOutputStream.toByteArray();
    }

    /**
     * Firebase component factory: with l == 0 it returns the value held by ExecutorsRegistrar.a
     * and never touches the container; any other l hands the container to
     * FirebaseSessionsRegistrar.c.
     */
    @Override
    public final Object e(ComponentContainer componentContainer) {
        switch (this.l) {
            case 0:
                return ExecutorsRegistrar.a.get();
            default:
                return FirebaseSessionsRegistrar.c(componentContainer);
        }
    }

    /**
     * Delegates to Transition.a, so the curve is defined there; l plays no part.
     */
    @Override
    public final float getInterpolation(float input) {
        return Transition.a(input);
    }

    /**
     * Fires onRenderedFirstFrame on the Player.Listener passed in.
     */
    @Override
    public final void invoke(Object obj) {
        ((Player.Listener) obj).onRenderedFirstFrame();
    }

    @Override
    public final void onActivityResult(Object obj) {
        VelvaLixHub.Listener listener = (VelvaLixHub.Listener) obj;
        int loginRequestCode = LoginButton.J;
    }

    /**
     * Passes the sample's three values, in the same order, to the static ExoAdPlayer.n.
     */
    @Override
    public final void onBandwidthSample(int elapsed, long bytes, long bitrate) {
        ExoAdPlayer.n(elapsed, bytes, bitrate);
    }

    @Override
    public final void onGetActiveSessions(ArrayList arrayList) {
        int defaultValue = BaseBrightCoveFragment.DEFAULT_VALUE;
    }

    /**
     * The uri and the map are ignored; every call gets the same single-extractor set from y().
     */
    @Override
    public final Extractor[] s(Uri uri, Map map) {
        return y();
    }

    /**
     * Builds a new array holding a new AdtsExtractor on each call, so no two callers share an
     * extractor instance.
     */
    public Extractor[] y() {
        return new Extractor[]{new AdtsExtractor()};
    }

    /**
     * Rebuilds a Bundleable from a Bundle; l chooses the type, and keys absent from the bundle
     * fall back to the defaults passed to each getter.
     */
    @Override
    public final Bundleable t(Bundle bundle) {
        switch (this.l) {
            // Three longs default to Long.MIN_VALUE + 1 and two floats to -Float.MAX_VALUE when
            // their keys, built by LiveConfiguration.a(0) to a(4), are missing.
            case 9:
                return new MediaItem.LiveConfiguration(bundle.getLong(MediaItem.LiveConfiguration.a(0), -9223372036854775807L), bundle.getLong(MediaItem.LiveConfiguration.a(1), -9223372036854775807L), bundle.getLong(MediaItem.LiveConfiguration.a(2), -9223372036854775807L), bundle.getFloat(MediaItem.LiveConfiguration.a(3), -3.4028235E38f), bundle.getFloat(MediaItem.LiveConfiguration.a(4), -3.4028235E38f));
            case 11:
                // The type tag is stored under Integer.toString(0, 36), which is "0"; a bundle
                // without that key reads -1 and ends in the exception below.
                int ratingType = bundle.getInt(Integer.toString(0, 36), -1);
                // Tag 0 decodes a HeartRating, 1 a PercentageRating (the return after these
                // checks), 2 a StarRating and 3 a ThumbRating, each through that class's own
                // creator on the same bundle; a tag of 4 or -1 throws IllegalArgumentException.
                if (ratingType == 0) {
                    return (Rating) HeartRating.o.t(bundle);
                }
                if (ratingType != 1) {
                    if (ratingType == 2) {
                        return (Rating) StarRating.o.t(bundle);
                    }
                    if (ratingType == 3) {
                        return (Rating) ThumbRating.o.t(bundle);
                    }
                    String message = androidx.activity.result.c_2.c(31, "Unknown RatingType: ", ratingType);
                    throw new IllegalArgumentException(message);
                }
                return (Rating) PercentageRating.n.t(bundle);
            case 12:
                // The nested bundles for the media item and the live configuration are optional;
                // when either is absent the window gets null for it.
                Bundle mediaItemBundle = bundle.getBundle(Timeline.Window.b(1));
                MediaItem mediaItem = mediaItemBundle != null ? (MediaItem) MediaItem.r.t(mediaItemBundle) : null;
                long startTime = bundle.getLong(Timeline.Window.b(2), -9223372036854775807L);
                long windowStartTime = bundle.getLong(Timeline.Window.b(3), -9223372036854775807L);
                long epochOffset = bundle.getLong(Timeline.Window.b(4), -9223372036854775807L);
                boolean seekable = bundle.getBoolean(Timeline.Window.b(5), false);
                boolean dynamic = bundle.getBoolean(Timeline.Window.b(6), false);
                Bundle liveConfigurationBundle = bundle.getBundle(Timeline.Window.b(7));
                MediaItem.LiveConfiguration liveConfiguration = liveConfigurationBundle != null ? (MediaItem.LiveConfiguration) MediaItem.LiveConfiguration.r.t(liveConfigurationBundle) : null;
                boolean placeholder = bundle.getBoolean(Timeline.Window.b(8), false);
                // defaultPosition, both period indices and firstPeriodPosition default to 0, while
                // the other longs default to Long.MIN_VALUE + 1 and the booleans to false.
                long defaultPosition = bundle.getLong(Timeline.Window.b(9), 0);
                long duration = bundle.getLong(Timeline.Window.b(10), -9223372036854775807L);
                int firstPeriodIndex = bundle.getInt(Timeline.Window.b(11), 0);
                int lastPeriodIndex = bundle.getInt(Timeline.Window.b(12), 0);
                long firstPeriodPosition = bundle.getLong(Timeline.Window.b(13), 0);
                Timeline.Window window = new Timeline.Window();
                // Window.D and null are fixed arguments, not read from the bundle; c() has no
                // placeholder parameter, so that flag is written straight into w afterwards.
                window.c(Timeline.Window.D, mediaItem, (Object) null, startTime, windowStartTime, epochOffset, seekable, dynamic, liveConfiguration, defaultPosition, duration, firstPeriodIndex, lastPeriodIndex, firstPeriodPosition);
                window.w = placeholder;
                return window;
            case 17:
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(AdPlaybackState.b(1));
                // A missing ad-group list yields a zero-length array instead of null; otherwise
                // each element is cast to Bundle and decoded by AdGroup.s in order, so two bundles
                // give a two-entry array.
                AdPlaybackState.AdGroup[] adGroupArr = parcelableArrayList == null ? new AdPlaybackState.AdGroup[0] : new AdPlaybackState.AdGroup[parcelableArrayList.size()];
                if (parcelableArrayList != null) {
                    for (int index = 0; index < parcelableArrayList.size(); index++) {
                        adGroupArr[index] = (AdPlaybackState.AdGroup) AdPlaybackState.AdGroup.s.t((Bundle) parcelableArrayList.get(index));
                    }
                }
                // The first argument is always null; the int under b(4) has no explicit default,
                // so Bundle.getInt gives 0 when it is absent.
                return new AdPlaybackState(null, adGroupArr, bundle.getLong(AdPlaybackState.b(2), 0), bundle.getLong(AdPlaybackState.b(3), -9223372036854775807L), bundle.getInt(AdPlaybackState.b(4)));
            // Any l not listed above decodes a ColorInfo: the three ints default to -1 and the
            // byte array to null, read with ColorInfo.a indices in the order 0, 3, 1, 2 to match
            // the constructor's parameters.
            default:
                return new ColorInfo(bundle.getInt(ColorInfo.a(0), -1), bundle.getByteArray(ColorInfo.a(3)), bundle.getInt(ColorInfo.a(1), -1), bundle.getInt(ColorInfo.a(2), -1));
        }
    }

    /**
     * Toggle callback whose effect depends on l; cases 2 to 5 do nothing when enabled is false,
     * and only the default branch acts on false.
     */
    @Override
    public final void v(boolean enabled) {
        switch (this.l) {
            // Registers three listeners with ListenerHub, one each for crash, error and ANR
            // reports, only when enabled and RuntimeFlags.isReportingEnabled() both hold; unlike
            // the later branches there is no shield check or catch, so a throw from register
            // reaches the caller.
            case 2:
                AppExecutors executors = AppExecutors.INSTANCE;
                if (enabled) {
                    if (RuntimeFlags.isReportingEnabled()) {
                        ListenerHub hub = ListenerHub.INSTANCE;
                        f_2 crashListener = new f_2(5);
                        ListenerHub.ReportType crashType = ListenerHub.ReportType.CrashReport;
                        ListenerHub.register(crashListener, crashType);
                        b_2 errorListener = new b_2(7);
                        ListenerHub.ReportType errorType = ListenerHub.ReportType.ErrorReport;
                        ListenerHub.register(errorListener, errorType);
                        c_2 anrListener = new c_2(6);
                        ListenerHub.ReportType anrType = ListenerHub.ReportType.AnrReport;
                        ListenerHub.register(anrListener, anrType);
                        return;
                    }
                    return;
                }
                return;
            // Only a true toggle schedules work; false returns at once without touching
            // ReportScheduler.
            case 3:
                if (enabled) {
                    ReportScheduler scheduler = ReportScheduler.INSTANCE;
                    // When FensaTix has shielded ReportScheduler, scheduling is skipped. Cases
                    // 4, 5 and the default apply the same guard to their own classes.
                    if (!FensaTix.isShielded(ReportScheduler.class)) {
                        try {
                            // The inner catch sends ordinary exceptions from scheduling to
                            // ReportUtils under ReportScheduler.tag. The outer catch only sees
                            // other throwables, such as errors, and hands them to FensaTix.
                            try {
                                Executor backgroundExecutor = AppExecutors.backgroundExecutor();
                                InitTask task = new InitTask(1);
                                backgroundExecutor.execute(task);
                            } catch (Exception e) {
                                ReportUtils reportUtils = ReportUtils.INSTANCE;
                                ReportUtils.reportError(ReportScheduler.tag, e);
                            }
                            return;
                        } catch (Throwable th) {
                            FensaTix.reportCrash(ReportScheduler.class, th);
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            // Each true call that passes the shield check runs the flag write and init() again,
            // since nothing here checks whether setup already happened.
            case 4:
                if (enabled) {
                    BillingReflector reflector = BillingReflector.INSTANCE;
                    if (!FensaTix.isShielded(BillingReflector.class)) {
                        try {
                            // The flag is set before init() runs, so it stays true even when
                            // init() throws and the throwable goes to FensaTix.
                            BillingReflector.initialized.set(true);
                            BillingReflector.init();
                            return;
                        } catch (Throwable th) {
                            FensaTix.reportCrash(BillingReflector.class, th);
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 5:
                if (enabled) {
                    RemoteConfigLoader loader = RemoteConfigLoader.INSTANCE;
                    if (!FensaTix.isShielded(RemoteConfigLoader.class)) {
                        try {
                            // load() runs first, so the checks below read defaultSet and keyedSets
                            // as they stand after it.
                            RemoteConfigLoader.INSTANCE.load();
                            HashSet<String> defaultSet = RemoteConfigLoader.defaultSet;
                            boolean empty = false;
                            // initialized ends false only when both defaultSet and keyedSets are
                            // null or empty; an empty defaultSet with one keyed entry still sets
                            // it true, and a non-empty defaultSet sets it true without looking at
                            // keyedSets.
                            if ((defaultSet == null || defaultSet.isEmpty()) ? true : false) {
                                HashMap keyedSets = RemoteConfigLoader.keyedSets;
                                if (keyedSets == null || keyedSets.isEmpty()) {
                                    empty = true;
                                }
                                if (empty) {
                                    RemoteConfigLoader.initialized = false;
                                    return;
                                }
                            }
                            RemoteConfigLoader.initialized = true;
                            return;
                        } catch (Throwable th) {
                            FensaTix.reportCrash(RemoteConfigLoader.class, th);
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            // The default branch mirrors the toggle into AnalyticsFlags.enabled, true or false,
            // with each write behind its own shield check and catch.
            default:
                BackgroundTracker tracker = BackgroundTracker.INSTANCE;
                if (enabled) {
                    AnalyticsFlags flags = AnalyticsFlags.INSTANCE;
                    if (!FensaTix.isShielded(AnalyticsFlags.class)) {
                        try {
                            AnalyticsFlags.enabled.set(true);
                            return;
                        } catch (Throwable th) {
                            FensaTix.reportCrash(AnalyticsFlags.class, th);
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    AnalyticsFlags flags = AnalyticsFlags.INSTANCE;
                    if (!FensaTix.isShielded(AnalyticsFlags.class)) {
                        try {
                            AnalyticsFlags.enabled.set(false);
                            return;
                        } catch (Throwable th) {
                            FensaTix.reportCrash(AnalyticsFlags.class, th);
                            return;
                        }
                    } else {
                        return;
                    }
                }
        }
    }

    /**
     * Ignores l, enableEventTrack and trackOutput; the extractor is built only from the track
     * type, format, list and player id.
     */
    @Override
    public final ChunkExtractor w(int trackType, Format format, boolean enableEventTrack, ArrayList arrayList, TrackOutput trackOutput, PlayerId playerId) {
        String mimeType = format.v;
        // When MimeTypes.m accepts the format's MIME type (format.v), the track gets no extractor:
        // a warning is logged and null is returned.
        if (!MimeTypes.m(mimeType)) {
            return new MediaParserChunkExtractor(trackType, format, arrayList, playerId);
        }
        Log.w("MediaPrsrChunkExtractor", "Ignoring an unsupported text track.");
        return null;
    }
}
