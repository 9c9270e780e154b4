/*
 * A Robolectric test on a TV device covers the screen saver. It writes a JSON list of two items
 * under LANDING_ITEMS in the app's config preferences and then starts the activity. It checks that
 * the view model holds two items, that the parent layout is hidden and that the saver view shows.
 * A centre key press finishes the activity; after it is destroyed, the key is gone, and a second
 * instance finishes on a single touch.
 */
package com.ixronia.vod.refactor.saver.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import androidx.lifecycle.ViewModelProvider;
import app.di.AppComponent;
import app.di.ApplicationBase;
import com.ixronia.vod.Device;
import com.ixronia.vod.refactor.saver.presentation.view_model.ScreenSaverViewModel;
import com.ixronia.vod.ui.tv.Remote;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The TV screen saver, started by its own intent: it reads the stored items, shows a blank screen and closes on input. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "television")
public class MyScreenSaverSettingsActivityTest {

    /**
     * Reads through the app's generated DI component, so the test writes and reads the same
     * preferences the activity uses.
     */
    private static SharedPreferences config() {
        ApplicationBase app = (ApplicationBase) RuntimeEnvironment.getApplication();
        return ((AppComponent) app.generatedComponent()).configPreferencesProvider.get().getSharedPreferences();
    }

    private static ActivityController<MyScreenSaverSettingsActivity> start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyScreenSaverSettingsActivity.class);
        // setup() takes the activity through creation to resumed, so the stored items have been
        // read by the time the controller returns.
        return Robolectric.buildActivity(MyScreenSaverSettingsActivity.class, intent).setup();
    }

    @Test
    public void readsTheStoredItemsShowsABlankScreenAndClosesOnTheRemoteOrATouch() {
        Device.television();
        // commit() writes synchronously, so the list is stored before the activity starts.
        config().edit().putString("LANDING_ITEMS",
                "[{\"id\":7,\"name\":\"First\",\"description\":\"\"},{\"id\":8,\"name\":\"Second\",\"description\":\"\"}]")
                .commit();
        ActivityController<MyScreenSaverSettingsActivity> controller = start();
        MyScreenSaverSettingsActivity activity = controller.get();
        // Two objects in the stored JSON give two items.
        assertEquals(2, new ViewModelProvider(activity).get(ScreenSaverViewModel.class).getItems().size());
        // It binds no view to them: the parent layout is hidden, the saver's view is blank.
        assertEquals(View.GONE, activity.binding.clScreenSaverParentL.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.screenSaverView.getVisibility());
        assertFalse(activity.isFinishing());

        Remote.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(activity.isFinishing());
        // Once the screen is gone, the stored list is dropped.
        controller.pause().stop().destroy();
        assertNull(config().getString("LANDING_ITEMS", null));

        // A new instance, started after the stored list has been removed, so it shows that a touch
        // closes the saver even with no items stored.
        activity = start().get();
        long now = SystemClock.uptimeMillis();
        // A single ACTION_DOWN at (10, 10), with equal down and event times and no meta state, is
        // enough input.
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0));
        assertTrue(activity.isFinishing());
    }
}
