package com.ixronia.vod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;
import com.ixronia.vod.refactor.selectlanguage.TvSelectLanguageActivity;
import com.ixronia.vod.refactor.splash.ui.SplashActivity;
import com.ixronia.vod.refactor.splash.ui.tv.TvSplashActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import server.ApiServer;

/** The two launchers, started as the manifest names them. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void phoneSplashRunsTheLicenceCheckWhichRefusesAndClosesTheApp() {
        Device.phone();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertTrue(splash.isFinishing());
    }

    @Test
    @Config(qualifiers = "television")
    public void tvSplashPlaysThenSendsANewUserToLanguageSelection() throws Exception {
        // The TV splash fetches the configuration from the server first.
        ApiServer.start();
        Device.television();
        TvSplashActivity splash = Robolectric.buildActivity(TvSplashActivity.class).setup().get();
        VideoView video = find(splash.getWindow().getDecorView(), VideoView.class);
        assertNotNull(video);
        shadowOf(video).getOnCompletionListener().onCompletion(null);
        String[] next = new String[1];
        assertTrue(Device.waitFor(() -> (next[0] = nextStarted()) != null));
        assertEquals(TvSelectLanguageActivity.class.getName(), next[0]);
        ApiServer.stop();
    }

    @Test
    @Config(qualifiers = "television")
    public void onATelevisionAReturnFromTheBackgroundGoesThroughTheSplashInAClearedTask() {
        Device.television();
        // The app asks the UI-mode service too, which the television qualifier leaves undefined.
        shadowOf((UiModeManager) RuntimeEnvironment.getApplication().getSystemService(Context.UI_MODE_SERVICE))
                .setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION);
        ActivityController<TvSelectLanguageActivity> screen = Robolectric.buildActivity(TvSelectLanguageActivity.class).setup();
        // The first start (none was started before) restarts the TV splash too.
        assertEquals(TvSplashActivity.class.getName(), Device.nextStarted().getComponent().getClassName());
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        // Another screen started over a started one: no splash.
        ActivityController<TvSelectLanguageActivity> second = Robolectric.buildActivity(TvSelectLanguageActivity.class).setup();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // Both go to the background; the app comes back.
        second.pause().stop();
        screen.pause().stop();
        screen.restart().start();
        Intent splash = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TvSplashActivity.class.getName(), splash.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                splash.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    /** The next activity started after the splash itself (the app restarts the TV splash on its first start). */
    static String nextStarted() {
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (!next.getComponent().getClassName().equals(TvSplashActivity.class.getName())) {
                return next.getComponent().getClassName();
            }
        }
        return null;
    }

    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
