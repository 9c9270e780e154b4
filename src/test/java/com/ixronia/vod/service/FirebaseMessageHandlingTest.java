/*
 * Tests the push messaging service under Robolectric, with a fresh ApiServer started for each test
 * and stopped afterwards. One test signs in the viewer, passes a new token to onNewToken and polls
 * the server until it holds that token for the viewer. The other wraps a Bundle in a
 * RemoteMessage, calls onMessageReceived and reads the application's list of sent broadcasts. A
 * notification message becomes one broadcast carrying its title, body and content fields; a
 * data-only message adds none.
 */
package com.ixronia.vod.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import com.google.firebase.messaging.RemoteMessage;
import com.ixronia.vod.Device;
import com.ixronia.vod.ui.view.Account;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.ApiServer;

/** Push messages: the messaging service sends the device's new token to the server and broadcasts a received message. */
@RunWith(RobolectricTestRunner.class)
public class FirebaseMessageHandlingTest {

    /**
     * The handle from start(), kept so the token test can ask which push token the server holds.
     */
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start();
        Device.phone();
    }

    @After
    public void tearDown() {
        ApiServer.stop();
    }

    @Test
    public void aNewTokenReachesTheServerForThisDevice() throws Exception {
        // The user logged in on the login screen; no profile chosen yet.
        Account.viewer();

        // setupService creates the service and runs its onCreate before the test calls into it.
        FirebaseMessageHandling service = Robolectric.setupService(FirebaseMessageHandling.class);
        service.onNewToken("push-token-1");
        // The check is polled rather than made once, so the token has time to reach the server
        // before the test fails.
        assertTrue(Device.waitFor(() -> "push-token-1".equals(server.deviceToken("viewer@example.com", "5e1f0c2a9b3d7e64"))));
    }

    @Test
    public void aReceivedNotificationIsBroadcastWithItsContent() {
        // The gcm.n.* keys make the bundle a notification message; content_id and content_type
        // ride along as plain data.
        Bundle data = new Bundle();
        data.putString("gcm.n.e", "1");
        data.putString("gcm.n.title", "New match");
        data.putString("gcm.n.body", "North FC v River United tonight");
        data.putString("content_id", "m1");
        data.putString("content_type", "movie");
        FirebaseMessageHandling service = Robolectric.setupService(FirebaseMessageHandling.class);
        service.onMessageReceived(new RemoteMessage(data));

        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // The last broadcast is the one this message caused.
        Intent intent = sent.get(sent.size() - 1);
        assertEquals("broadcast_action", intent.getAction());
        assertEquals("New match", intent.getStringExtra("notification_title"));
        assertEquals("North FC v River United tonight", intent.getStringExtra("notification_body"));
        assertEquals("m1", intent.getStringExtra("content_id"));
        assertEquals("movie", intent.getStringExtra("content_type"));

        // A data message without a notification is not broadcast.
        Bundle plain = new Bundle();
        plain.putString("content_id", "m2");
        service.onMessageReceived(new RemoteMessage(plain));
        // The size is taken again and compared with the list read before the data-only message; an
        // equal count means nothing new was broadcast.
        assertEquals(sent.size(), shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().size());
    }
}
