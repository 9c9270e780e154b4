package com.ixronia.vod.ui.view.my_watch_list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import app.session.SessionState;
import app.text.StringTable;
import com.ixronia.vod.Device;
import com.ixronia.vod.data.helpers.UserRepository;
import com.ixronia.vod.refactor.auth.data.models.User;
import com.ixronia.vod.refactor.auth.ui.login.LoginActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import server.ApiServer;

/** A legacy screen (the phone's watch list) whose request the server refuses: the session ends and login opens. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Device.LicencePassed.class)
public class MyWatchListActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        ApiServer.start();
    }

    @Test
    public void aSessionTheServerEndedLogsOutToLogin() {
        Device.phone();
        // The legacy store's session token, which the server no longer knows.
        UserRepository.getInstance().localStore.preferences.edit()
                .putString(StringTable.lookup(-11065097745495L), "ended-session").commit();
        SessionState.INSTANCE.setCurrentUser(new User("ended-session", null, null, null));
        Robolectric.buildActivity(MyWatchListActivity.class).setup();

        Intent next = Device.nextStarted();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("LOGGED_OUT", false));
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertNull(SessionState.INSTANCE.getCurrentUser());
    }
}
