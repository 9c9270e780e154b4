package com.ixronia.vod.ui.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.VideoView;
import com.ixronia.vod.refactor.selectlanguage.TvSelectLanguageActivity;
import com.ixronia.vod.refactor.splash.ui.tv.TvSplashActivity;
import android.view.ViewGroup;
import androidx.leanback.widget.VerticalGridView;
import com.ixronia.vod.StartTest;
import com.ixronia.vod.SignedIn;
import com.ixronia.vod.refactor.profiles.ui.userprofiles.tv.TvProfilesActivity;
import auth.preferences.AuthPreferences;
import com.ixronia.vod.Device;
import com.ixronia.vod.ui.tv.main.TvMainActivity;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.ixronia.vod.R;
import com.ixronia.vod.data.model.CategoryMenuItem;
import org.robolectric.Robolectric;

/** The seeded user, logged in on the television by the device-code login, with the first profile chosen on the picker. */
public final class TvSession {

    private TvSession() {
    }

    /** The user's token, and the chosen profile's. */
    public static String token;
    public static String profileToken;

    /** Logs in, chooses the first profile (D-pad centre on its card); gives the main screen's intent it starts. */
    public static Intent ready() throws Exception {
        Device.television();
        // The TV start: the splash fetches the configuration and sends a new device to the language screen.
        TvSplashActivity splash = Robolectric.buildActivity(TvSplashActivity.class).setup().get();
        shadowOf(StartTest.find(splash.getWindow().getDecorView(), VideoView.class)).getOnCompletionListener().onCompletion(null);
        while (!Device.nextStarted().getComponent().getClassName().equals(TvSelectLanguageActivity.class.getName())) {
        }
        SignedIn viewer = SignedIn.as("viewer@example.com");
        token = viewer.token;
        assertEquals(TvProfilesActivity.class.getName(), viewer.opened.getComponent().getClassName());
        pick(Robolectric.buildActivity(TvProfilesActivity.class, viewer.opened).setup().visible().get(), 0);
        Intent next = Device.nextStarted();
        assertEquals(TvMainActivity.class.getName(), next.getComponent().getClassName());
        profileToken = viewer.stored.getPrefs().getString(AuthPreferences.PROFILE_TOKEN, null);
        return next;
    }

    /** Focuses the picker's card at this position and presses the D-pad centre on it. */
    public static void pick(TvProfilesActivity picker, int position) {
        ViewGroup[] grid = new ViewGroup[1];
        assertTrue(Device.waitFor(() -> (grid[0] = StartTest.find(picker.getWindow().getDecorView(), VerticalGridView.class)) != null
                && grid[0].getChildCount() > position));
        assertTrue(grid[0].getChildAt(position).requestFocus());
        picker.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
        picker.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Clicks the menu row of the item with this name (the profile header is the first row). */
    public static void clickMenu(TvMainActivity main, int nameId) {
        RecyclerView list = main.headerFragment.binding.recyclerView;
        assertTrue(Device.waitFor(() -> list.getChildCount() > 1));
        View row = nameId == R.string.profile_name ? list.getChildAt(0) : null;
        for (int i = 1; row == null && i < list.getChildCount(); i++) {
            View image = list.getChildAt(i).findViewById(R.id.image);
            if (((CategoryMenuItem) image.getTag()).getNameId() == nameId) {
                row = list.getChildAt(i);
            }
        }
        assertNotNull(row);
        assertTrue(row.performClick());
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
