/*
 * Checks the subscription wall shown to a user whose state is inactive. With a TV device and such
 * a user in the session singleton, a click on the wall's button must start TV login on a cleared
 * task, clear the current user and finish the wall.
 */
package com.ixronia.vod.ui.tv.subscribe_first;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import app.databinding.ButtonRowBinding;
import app.session.SessionState;
import com.ixronia.vod.Device;
import com.ixronia.vod.refactor.auth.data.models.User;
import com.ixronia.vod.refactor.auth.ui.login.tv.TvLoginActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The wall before an inactive user: its button ends the session and sends the user back to login. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "television")
public class TvSubscribeFirstActivityTest {

    @Test
    public void buttonEndsTheSessionAndOpensLogin() {
        Device.television();
        // The session is a shared singleton, so the inactive user is set before the activity is
        // built and reads it.
        SessionState.INSTANCE.setCurrentUser(new User("token", "inactive", null, null));
        TvSubscribeFirstActivity wall = Robolectric.buildActivity(TvSubscribeFirstActivity.class).setup().get();

        assertTrue(((ButtonRowBinding) wall.binding).playButton.performClick());
        // Idling the main looper runs the work the click posted, so the started activity, the
        // cleared session and the finishing are all in place before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TvLoginActivity.class.getName(), next.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK opens login on a fresh task, so no screen of the ended session
        // stays behind it.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertNull(SessionState.INSTANCE.getCurrentUser());
        assertTrue(wall.isFinishing());
    }
}
