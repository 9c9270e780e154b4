package com.ixronia.vod;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.os.Looper;
import android.provider.Settings;
import app.locale.EncryptedPrefs;
import app.session.SessionState;
import app.text.StringTable;
import com.ixronia.vod.data.helpers.UserRepository;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.function.BooleanSupplier;
import com.github.javiersantos.piracychecker.PiracyChecker;
import com.github.javiersantos.piracychecker.callbacks.PiracyCheckerCallback;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.util.ReflectionHelpers;

/**
 * The device under Robolectric answers the names the app asks it for. The app hides the name of the UI-mode
 * service and of the TV feature behind app.text.StringTable; no string is decoded: the device registers the
 * UI-mode service and, on a television, the feature under the tokens the app asks for. Like every real
 * device (and unlike Robolectric's) it has an ANDROID_ID, which the app's network headers carry. Each test
 * is a new start of the app: the preference store that the app keeps for its process (EncryptedPrefs, which
 * this test's app already holds) is emptied of what an earlier test stored.
 */
public final class Device {

    private Device() {
    }

    /**
     * Tests begin behind the licence check: a test class that names this shadow
     * ({@code @Config(shadows = Device.LicencePassed.class)}) has each PiracyChecker.start() report allow()
     * to its callback there, as a passed check does (app.di.BaseActivity sets up its binding in it). The
     * stand-in itself still refuses; only these tests pass it.
     */
    @Implements(PiracyChecker.class)
    public static class LicencePassed {
        @RealObject
        private PiracyChecker checker;

        @Implementation
        protected void start() {
            PiracyCheckerCallback callback = ReflectionHelpers.getField(checker, "callback");
            if (callback != null) {
                callback.allow();
            }
        }
    }

    public static void phone() {
        if (EncryptedPrefs.prefs != null) {
            EncryptedPrefs.prefs.edit().clear().commit();
        }
        // A new device has no cached rows: the app's Room database outlives a test (a static), so it is emptied
        // as the app empties it (off the main thread).
        Thread clear = new Thread(() -> com.ixronia.vod.ui.base.BaseApplication.database.clearAllTables());
        clear.start();
        try {
            clear.join();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        // Nor has it the player's last events (LiveData kept for the process), nor an earlier test's screens (still resumed) observing them.
        for (androidx.lifecycle.LiveData<Object> event : java.util.List.of(app.ui.SharedEvents.lastEvent, app.ui.PendingEvents.lastEvent)) {
            androidx.arch.core.internal.SafeIterableMap<androidx.lifecycle.Observer<Object>, ?> observers = ReflectionHelpers.getField(event, "mObservers");
            observers.forEach(observer -> event.removeObserver(observer.getKey()));
            ReflectionHelpers.setField(event, "mData", ReflectionHelpers.getStaticField(androidx.lifecycle.LiveData.class, "NOT_SET"));
            ReflectionHelpers.setField(event, "mVersion", -1);
        }
        Application app = RuntimeEnvironment.getApplication();
        // The app's start read that store before it was emptied and applied the language an earlier test left
        // in it to the app's resources and the default locale; the user repository (one per process) keeps its
        // last language too. The device starts again in its own language.
        Locale language = Resources.getSystem().getConfiguration().getLocales().get(0);
        Locale.setDefault(language);
        app.getResources().getConfiguration().setLocale(language);
        UserRepository.instance.cachedLanguage = null;
        // The session the app keeps for its process (the user, the chosen profile's token) is not a new start's either.
        SessionState.INSTANCE.setCurrentUser(null);
        SessionState.INSTANCE.setAuthToken(null);
        // Android creates the manifest's content providers as the app's process starts; Robolectric does not
        // (and keeps FirebaseApp's instances of an earlier test's app).
        com.google.firebase.FirebaseApp.clearInstancesForTest();
        org.robolectric.Robolectric.setupContentProvider(com.google.firebase.provider.FirebaseInitProvider.class,
                "com.ixronia.vod.firebaseinitprovider");
        ShadowContextImpl context = Shadow.extract(app.getBaseContext());
        context.setSystemService(StringTable.lookup(-61848791053399L), app.getSystemService(Context.UI_MODE_SERVICE));
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5e1f0c2a9b3d7e64");
        // The legacy API client's headers ask for the ANDROID_ID under a hidden setting name.
        Settings.Secure.putString(app.getContentResolver(), StringTable.lookup(-61470833931351L), "5e1f0c2a9b3d7e64");
        // The legacy API client's headers ask for the connectivity service under a hidden name.
        context.setSystemService(StringTable.lookup(-33218539058263L), app.getSystemService(Context.CONNECTIVITY_SERVICE));
        // Screens hide the keyboard through the input-method service, asked for under a hidden name from their own context.
        hostService(StringTable.lookup(-63510943396951L), Context.INPUT_METHOD_SERVICE);
    }

    /** The application's context and each activity's (from its creation on) answer the token as the host's service name. */
    static void hostService(String token, String name) {
        Application app = RuntimeEnvironment.getApplication();
        ((ShadowContextImpl) Shadow.extract(app.getBaseContext())).setSystemService(token, app.getSystemService(name));
        app.registerActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) java.lang.reflect.Proxy.newProxyInstance(
                Device.class.getClassLoader(), new Class<?>[] {Application.ActivityLifecycleCallbacks.class}, (proxy, method, args) -> {
                    if (method.getName().equals("onActivityPreCreated")) {
                        android.app.Activity activity = (android.app.Activity) args[0];
                        ((ShadowContextImpl) Shadow.extract(activity.getBaseContext())).setSystemService(token, activity.getSystemService(name));
                    }
                    return null;
                }));
    }

    public static void television() {
        phone();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(StringTable.lookup(-61595387982935L), true);
        // A television has the leanback feature under its own name too (AppUtils.isLeanbackDevice asks for it).
        shadowOf(app.getPackageManager()).setSystemFeature(android.content.pm.PackageManager.FEATURE_LEANBACK, true);
        // A television reports the TV UI mode as well (AppUtils.isTelevision() asks for both).
        shadowOf((android.app.UiModeManager) app.getSystemService(Context.UI_MODE_SERVICE))
                .setCurrentModeType(android.content.res.Configuration.UI_MODE_TYPE_TELEVISION);
    }

    /**
     * On a television the first of the app's activities to start restarts the TV splash in a cleared task
     * (BaseApplication.onActivityStarted); a test that opens a TV screen directly takes that start here.
     */
    public static void splashRestarted() {
        android.content.Intent splash = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        int flags = android.content.Intent.FLAG_ACTIVITY_NEW_TASK | android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK;
        if (splash == null || !splash.getComponent().getClassName().endsWith(".tv.TvSplashActivity")
                || (splash.getFlags() & flags) != flags) {
            throw new AssertionError("no TV splash restart: " + splash);
        }
    }

    /** Waits (as waitFor does) for the next activity the app starts, and takes it. */
    public static android.content.Intent nextStarted() {
        org.robolectric.shadows.ShadowApplication app = shadowOf(org.robolectric.RuntimeEnvironment.getApplication());
        waitFor(() -> app.peekNextStartedActivity() != null);
        return app.getNextStartedActivity();
    }

    /** Runs the main looper while the app's background work goes on, up to 15 s (a loaded machine is slow), until the condition holds. */
    public static boolean waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 750; i++) {
            if (condition.getAsBoolean()) {
                return true;
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return condition.getAsBoolean();
    }

    /** A call to the server stand-in from another device (a phone the user is logged in on); 200 expected. */
    public static String http(String method, String path, String token, String json) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL("http://127.0.0.1:18080/" + path).openConnection();
        http.setRequestMethod(method);
        if (token != null) {
            http.setRequestProperty("Authorization", "Bearer " + token);
        }
        if (json != null) {
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/json");
            http.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        }
        if (http.getResponseCode() != 200) {
            throw new AssertionError(method + " " + path + ": " + http.getResponseCode());
        }
        return new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }
}
