/*
 * Tests of the phone splash's view model run against a server that is started once for the class
 * and stopped after it. The first test waits until the start mode leaves 0, then checks the stored
 * configuration flags and country id. It then calls startNavigation and waits for the three
 * landing items and a NavigateToIntent state. The second test fetches a page through the OkHttp
 * client behind the app's Retrofit instance and checks that the HTML body arrives unchanged.
 */
package com.ixronia.vod.refactor.splash.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import app.di.AppComponent;
import app.di.ApplicationBase;
import com.ixronia.vod.Device;
import java.io.IOException;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.ApiServer;

/** The phone splash's own view model fetches configuration and landing from the server and stores them. */
@RunWith(RobolectricTestRunner.class)
public class SplashViewModelTest {

    @BeforeClass
    public static void startServer() throws IOException {
        ApiServer.start();
    }

    @AfterClass
    public static void stopServer() {
        ApiServer.stop();
    }

    @Test
    public void fetchesConfigurationThenLandingAndStoresThem() {
        Device.phone();
        SplashViewModel splash = Robolectric.buildActivity(SplashActivity.class).setup().get().getSplashViewModel();
        // The start mode stays 0 until the configuration has arrived; this test expects 1 once it
        // has.
        Device.waitFor(() -> splash.getStartMode() != 0);
        assertEquals(1, splash.getStartMode());
        SharedPreferences stored = splash.getConfigPreferences().getPreferences();
        assertTrue(stored.getBoolean("HAS_PLAY_STORE", false));
        assertTrue(stored.getBoolean("IS_BROWSABLE", false));
        assertEquals("1", stored.getString("COUNTRY_ID", null));

        // What the passed licence check and the finished video would do: navigate, which for a new user fetches landing.
        splash.startNavigation();
        // The landing items are null until the fetch started by startNavigation has stored them.
        Device.waitFor(() -> splash.getConfigPreferences().getLandingItems() != null);
        assertEquals(3, splash.getConfigPreferences().getLandingItems().size());
        assertTrue(splash.updateState.getValue() instanceof SplashState.NavigateToIntent);
    }

    @Test
    public void aPageTheServerSendsAsHtmlComesThroughTheAppsClientAsSent() throws IOException {
        Device.phone();
        ApplicationBase app = (ApplicationBase) RuntimeEnvironment.getApplication();
        // Retrofit's callFactory is the client it was built with; casting it to OkHttpClient tests
        // the app's own client configuration.
        OkHttpClient client = (OkHttpClient) ((AppComponent) app.generatedComponent()).retrofitProvider.get().callFactory();
        // try-with-resources closes the response and its body even when an assertion fails.
        try (Response page = client.newCall(new Request.Builder().url("http://127.0.0.1:18080/pages/en").build()).execute()) {
            assertEquals(200, page.code());
            assertTrue(page.body().string().startsWith("<html><body><h1>Privacy and terms</h1>"));
        }
    }
}
