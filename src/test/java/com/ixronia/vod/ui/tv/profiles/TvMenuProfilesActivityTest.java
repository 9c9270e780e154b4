/*
 * Tests the TV profiles screens under Robolectric with a television qualifier, with the API server
 * restarted and a family account signed in before each test. Each test builds the profiles
 * activity or the settings activity and waits until the profiles adapter holds three entries. It
 * then presses a card through pressCard, which focuses the cell and sends the centre key. In edit
 * mode, turned on by the screen's icon, the pressed card opens the edit-profile activity with that
 * Profile as an extra; without edit mode, the press runs the start routing again.
 */
package com.ixronia.vod.ui.tv.profiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import androidx.fragment.app.Fragment;
import androidx.leanback.widget.VerticalGridView;
import app.databinding.TvSettingsFragmentBinding;
import com.ixronia.vod.ui.tv.Remote;
import com.ixronia.vod.Device;
import com.ixronia.vod.SignedIn;
import com.ixronia.vod.ui.tv.add_profile.new_edit_profile.NewTvEditProfileActivity;
import com.ixronia.vod.data.model.Profile;
import com.ixronia.vod.ui.tv.subscribe_first.TvSubscribeFirstActivity;
import com.ixronia.vod.ui.tv.settings.TvSettingsActivity;
import com.ixronia.vod.ui.tv.settings.fragment.profiles.TvProfilesFragment;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import profiles.CardViewModel;
import server.ApiServer;

/** The profiles screen of the TV menu's profile item: the user's profiles, and edit mode opening the edit screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "television")
public class TvMenuProfilesActivityTest {

    @Before
    public void setUp() throws Exception {
        // Stopping before starting makes setUp begin from a stopped server whatever an earlier
        // test left running.
        ApiServer.stop();
        ApiServer.start();
        Device.television();
        // The sign-in comes after the television setup, so the session is made for a TV device.
        SignedIn.as("family@example.com");
    }

    @After
    public void tearDown() {
        ApiServer.stop();
    }

    /** The viewer focuses the grid's card at this position and presses the centre key. */
    private static void pressCard(Activity screen, Fragment grid, int position) {
        VerticalGridView cells = grid.requireView().findViewById(androidx.leanback.R.id.browse_grid);
        // Waits until the grid has laid out more cells than the position, so getChildAt(position)
        // is not null.
        assertTrue(Device.waitFor(() -> cells.getChildCount() > position));
        // The centre key goes to the focused view, so the cell must hold focus first.
        assertTrue(cells.getChildAt(position).requestFocus());
        Remote.press(screen, KeyEvent.KEYCODE_DPAD_CENTER);
    }

    @Test
    public void editModeOpensTheChosenProfilesEditScreen() {
        TvProfilesActivity profiles = Robolectric.buildActivity(TvProfilesActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TvProfilesActivity.class)).setup().visible().get();
        // The family plan's two profiles and the add entry.
        assertTrue(Device.waitFor(() -> profiles.profilesFragment.adapter != null && profiles.profilesFragment.adapter.size() == 3));
        CardViewModel kids = (CardViewModel) profiles.profilesFragment.adapter.get(1);
        // Position 1 is checked to be the kids profile before it is used as the target.
        assertTrue(kids.profile.isKidProfile());

        // The icon turns on edit mode, which changes what a card press does.
        profiles.binding.iconView.performClick();
        assertTrue("edit mode", profiles.viewModel.editMode.get());
        pressCard(profiles, profiles.profilesFragment, 1);
        Intent edit = Device.nextStarted();
        assertEquals(NewTvEditProfileActivity.class.getName(), edit.getComponent().getClassName());
        // Ids are compared because the extra is a deserialised copy of the profile, not the same
        // object.
        assertEquals(kids.profile.id, ((Profile) edit.getSerializableExtra("PROFILE")).id);
    }

    @Test
    public void anotherProfileOfTheSameLanguageRoutesTheStartAgain() {
        TvProfilesActivity profiles = Robolectric.buildActivity(TvProfilesActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TvProfilesActivity.class)).setup().visible().get();
        assertTrue(Device.waitFor(() -> profiles.profilesFragment.adapter != null && profiles.profilesFragment.adapter.size() == 3));
        // This press comes without edit mode, so choosing a profile goes through the start routing
        // instead of editing.
        pressCard(profiles, profiles.profilesFragment, 1);
        // The start's routing runs again; its subscription flag is read under a hidden key that no writer names.
        assertEquals(TvSubscribeFirstActivity.class.getName(), Device.nextStarted().getComponent().getClassName());
    }

    @Test
    public void theSettingsProfilesListOpensTheEditScreenInEditMode() {
        TvSettingsActivity settings = Robolectric.buildActivity(TvSettingsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TvSettingsActivity.class)).setup().visible().get();
        // The settings screen reuses the profiles fragment, so the same three-entry wait and card
        // press apply.
        TvProfilesFragment list = settings.getProfilesFragment();
        assertTrue(Device.waitFor(() -> list.adapter != null && list.adapter.size() == 3));
        CardViewModel kids = (CardViewModel) list.adapter.get(1);

        // The edit icon beside the list, then the kids profile's card.
        assertTrue(((TvSettingsFragmentBinding) settings.binding).icon.performClick());
        pressCard(settings, list, 1);
        Intent edit = Device.nextStarted();
        assertEquals(NewTvEditProfileActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(kids.profile.id, ((Profile) edit.getSerializableExtra("PROFILE")).id);
    }
}
