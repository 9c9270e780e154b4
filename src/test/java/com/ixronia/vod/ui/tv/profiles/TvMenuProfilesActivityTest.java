package com.ixronia.vod.ui.tv.profiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.ixronia.vod.Device;
import com.ixronia.vod.SignedIn;
import com.ixronia.vod.ui.tv.add_profile.new_edit_profile.NewTvEditProfileActivity;
import com.ixronia.vod.data.model.Profile;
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
        ApiServer.stop();
        ApiServer.start();
        Device.television();
        SignedIn.as("family@example.com");
    }

    @After
    public void tearDown() {
        ApiServer.stop();
    }

    @Test
    public void editModeOpensTheChosenProfilesEditScreen() {
        TvProfilesActivity profiles = Robolectric.buildActivity(TvProfilesActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TvProfilesActivity.class)).setup().get();
        // The family plan's two profiles and the add entry.
        assertTrue(Device.waitFor(() -> profiles.profilesFragment.adapter != null && profiles.profilesFragment.adapter.size() == 3));
        CardViewModel kids = (CardViewModel) profiles.profilesFragment.adapter.get(1);
        assertTrue(kids.profile.isKidProfile());

        profiles.binding.iconView.performClick();
        assertTrue("edit mode", profiles.viewModel.editMode.get());
        assertTrue("listed in " + profiles.profilesFragment.getActivity() + " by " + profiles.profilesFragment.getOnItemViewClickedListener(),
                profiles.profilesFragment.getActivity() == profiles);
        profiles.profilesFragment.getOnItemViewClickedListener().onItemClicked(null, kids, null, null);
        Intent edit = Device.nextStarted();
        assertEquals(NewTvEditProfileActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(kids.profile.id, ((Profile) edit.getSerializableExtra("PROFILE")).id);
    }

    @Test
    public void theSettingsProfilesListOpensTheEditScreenInEditMode() {
        TvSettingsActivity settings = Robolectric.buildActivity(TvSettingsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TvSettingsActivity.class)).setup().get();
        TvProfilesFragment list = settings.getProfilesFragment();
        assertTrue(Device.waitFor(() -> list.adapter != null && list.adapter.size() == 3));
        CardViewModel kids = (CardViewModel) list.adapter.get(1);

        settings.getSettingsViewModel().toggleEditMode();
        list.getOnItemViewClickedListener().onItemClicked(null, kids, null, null);
        Intent edit = Device.nextStarted();
        assertEquals(NewTvEditProfileActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(kids.profile.id, ((Profile) edit.getSerializableExtra("PROFILE")).id);
    }
}
