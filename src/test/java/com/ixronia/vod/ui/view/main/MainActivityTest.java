package com.ixronia.vod.ui.view.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;
import app.databinding.BottomNavBinding;
import app.locale.EncryptedPrefs;
import app.text.StringTable;
import auth.preferences.AuthPreferences;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixronia.vod.Device;
import com.ixronia.player.data.models.Item;
import com.ixronia.vod.R;
import com.ixronia.vod.ui.view.series_details.SeriesDetailsActivity;
import com.ixronia.vod.data.helpers.UserRepository;
import com.ixronia.vod.data.model.Profile;
import com.ixronia.vod.refactor.auth.data.models.User;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import server.ApiServer;

/** The main screen, behind the licence check, for the seeded user with the first profile chosen. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Device.LicencePassed.class)
public class MainActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        ApiServer.start();
    }

    /** The token of the chosen profile's session. */
    public static String profileToken;

    /**
     * A phone where the seeded user logged in and chose the first profile, as the login and profile screens store
     * them, and the splash has fetched that profile (user/profile/current) into the session.
     */
    public static void signedIn() throws Exception {
        Device.phone();
        JsonObject login = JsonParser.parseString(Device.http("POST", "v2/login", null,
                "{\"username\":\"viewer@example.com\",\"password\":\"watch123\"}")).getAsJsonObject();
        AuthPreferences stored = new AuthPreferences(RuntimeEnvironment.getApplication());
        stored.saveUser(new Gson().fromJson(login, User.class));
        String profileId = login.getAsJsonArray("profiles").get(0).getAsJsonObject().get("id").getAsString();
        profileToken = JsonParser.parseString(Device.http("GET", "user/profile/" + profileId,
                login.get("token").getAsString(), null)).getAsJsonObject().get("token").getAsString();
        stored.getPrefs().edit().putString(AuthPreferences.PROFILE_TOKEN, profileToken).commit();
        // The legacy client (home rows, details, watch list) reads the session under a hidden key that no code of
        // this version writes: it is stored there too, as that client's own login left it.
        EncryptedPrefs.prefs.edit().putString(StringTable.lookup(-11065097745495L), profileToken).commit();
        Profile current = new Gson().fromJson(Device.http("GET", "user/profile/current", profileToken, null), Profile.class);
        stored.saveProfile(current);
        UserRepository.getInstance().profileLiveData.setValue(current);
        UserRepository.getInstance().watchListLiveData.setValue(current.getMyWatchedItems());
    }

    /** The main screen with its first tab's fragment shown. */
    public static MainActivity open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Device.waitFor(() -> main.currentFragment != null);
        return main;
    }

    static Class<?> select(MainActivity main, int item) {
        Object before = main.currentFragment;
        ((BottomNavBinding) main.contentBinding).bottomNavigation.setSelectedItemId(item);
        Device.waitFor(() -> main.currentFragment != before && main.currentFragment.isVisible() && main.currentFragment.isResumed());
        return main.currentFragment.getClass();
    }

    @Test
    public void opensWithFourTabsThatEachKeepTheirFragment() throws Exception {
        signedIn();
        MainActivity main = open();
        BottomNavigationView bar = ((BottomNavBinding) main.contentBinding).bottomNavigation;
        assertEquals(4, bar.getMenu().size());
        assertEquals(app.home2.HomeFragment.class, main.currentFragment.getClass());
        Object home = main.currentFragment;

        assertEquals(app.search2.SearchFragment.class, select(main, R.id.search));
        assertEquals(app.categories.CategoryFragment.class, select(main, R.id.category));
        assertEquals(app.settings.SettingsFragment.class, select(main, R.id.settings));
        select(main, R.id.home);
        assertSame(home, main.currentFragment);
        assertSame(main.settingsTab.getParent(), ((android.view.ViewGroup) bar.getChildAt(0)).getChildAt(3));
    }

    @Test
    public void withTheWatchListPermissionTheThirdTabIsTheWatchList() throws Exception {
        signedIn();
        EncryptedPrefs.prefs.edit().putBoolean(StringTable.lookup(-20406651614295L), true).commit();
        MainActivity main = open();
        assertEquals(main.getString(R.string.watch_list_title),
                ((TextView) main.classificationsTab.findViewById(R.id.titleView)).getText().toString());
        assertEquals(app.home.rows.HomeFragment.class, select(main, R.id.category));

        // Its rows come from the server; an item of a row opens its details.
        app.home.rows.HomeViewModel rows = ((app.home.rows.HomeFragment) main.currentFragment).viewModel;
        assertTrue(Device.waitFor(() -> rows.categories.size() == 4));
        new app.home.rows.VerticalCategoryRow(rows.categories.get(2), rows).onSelect(1, 0);
        Intent details = Device.nextStarted();
        assertEquals(SeriesDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("112", ((Item) details.getSerializableExtra("content")).id);
    }
}
