package com.ixronia.vod.ui.tv.promos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import com.ixronia.player.data.models.Content;
import com.ixronia.vod.Device;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import server.ApiServer;

/** The promos screen, started as TV details' PromosNavigator starts it: the title grid beside the promos. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class TvPromosActivityTest {

    @Before
    public void setUp() throws Exception {
        ApiServer.start();
        Device.television();
    }

    @After
    public void tearDown() {
        ApiServer.stop();
    }

    @Test
    public void showsThePromosTitleBesideTheGrid() {
        Content promo = new Content();
        promo.id = "141";
        promo.name = "Behind the Scenes";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TvPromosActivity.class).putExtra("content", promo);
        TvPromosActivity promos = Robolectric.buildActivity(TvPromosActivity.class, intent).setup().visible().get();
        assertEquals(1, promos.promoFragment.rowAdapter.size());
        assertNotNull(promos.getSupportFragmentManager().findFragmentById(com.ixronia.vod.R.id.headerView));
    }
}
