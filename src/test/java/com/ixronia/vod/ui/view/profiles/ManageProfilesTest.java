/*
 * Covers the profile management screens on a phone. The server is restarted and the family account
 * signed in before every test, so each test starts from the seeded profiles. Tests chain screens
 * by opening each one from the intent the previous screen started and returning results with
 * receiveResult. They check both the views and the server's profile JSON through SignedIn. row
 * forces layout until a grid position has a view holder. button searches dialog fragments and then
 * the latest platform dialog for a button with a given label.
 */
package com.ixronia.vod.ui.view.profiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.EditProfileBindingImpl;
import app.databinding.ItemListBinding2;
import app.databinding.SettingsBinding2;
import app.repo.MainRepo;
import app.repo.MainRepoTest;
import app.text.StringTable;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixronia.vod.Device;
import com.ixronia.vod.R;
import com.ixronia.vod.SignedIn;
import com.ixronia.vod.StartTest;
import com.ixronia.vod.data.helpers.UserRepository;
import com.ixronia.vod.data.model.Profile;
import com.ixronia.vod.refactor.splash.ui.SplashActivity;
import com.ixronia.vod.ui.base.BaseApplication;
import com.ixronia.vod.ui.view.add_profile.AddProfileActivity;
import com.ixronia.vod.ui.view.avatars.AvatarsActivity;
import com.ixronia.vod.ui.view.edit_profile.EditProfileActivity;
import com.ixronia.vod.ui.view.profiles.default_editable_profiles.DefaultEditableProfilesActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import server.ApiServer;

/** Manage profiles (phone settings): add with an avatar, edit, delete, and the restart a language change asks for. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Device.LicencePassed.class)
public class ManageProfilesTest {

    /**
     * This is replaced in setUp for each test; profile(i) and profiles() read that account's
     * profiles from the server.
     */
    private SignedIn family;

    @Before
    public void setUp() throws Exception {
        // Tests add and delete profiles and each expects the seeded counts, so the server is
        // stopped and started again before every test.
        ApiServer.stop();
        ApiServer.start();
        Device.phone();
        family = SignedIn.as("family@example.com");
    }

    @After
    public void tearDown() {
        // The server is stopped again after each test, so the next setUp starts it fresh.
        ApiServer.stop();
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setClass points the intent at the wanted activity while keeping its extras, so an intent
        // started by another screen, or an empty one, can be reused.
        return Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    private static Intent editing(String profileId) {
        // The editor reads the profile id from the extra named AVATAR_ID; deleteRemovesTheProfile
        // opens it this way.
        return new Intent().putExtra("AVATAR_ID", profileId);
    }

    @Test
    public void manageProfilesShowsTheAddTile_itAddsAProfileWithTheChosenAvatarInEnglish() throws Exception {
        // isFromEdit set to true opens the grid in edit mode.
        DefaultEditableProfilesActivity manage = open(DefaultEditableProfilesActivity.class, new Intent().putExtra("isFromEdit", true));
        RecyclerView grid = StartTest.find(manage.getWindow().getDecorView(), RecyclerView.class);
        // The family plan's two profiles, then the add tile.
        assertTrue(Device.waitFor(() -> grid.getAdapter().getItemCount() == 3));
        // The first card's text view holds the family plan's main profile name.
        assertEquals("Family", StartTest.find(row(grid, 0).itemView, android.widget.TextView.class).getText().toString());
        // It opens in edit mode ("Save"); the icon beside that word toggles it: off ("Edit"), then on again
        // (its clicks take one in 2 s, the binding component's throttle).
        ItemListBinding2 bar = (ItemListBinding2) manage.contentBinding;
        assertTrue(Device.waitFor(() -> "Save".equals(bar.title.getText().toString())));
        for (String label : new String[] {"Edit", "Save"}) {
            // 2100 ms leaves 100 ms over the 2 s throttle, so each click is taken.
            Thread.sleep(2100);
            bar.icon.performClick();
            assertTrue(label, Device.waitFor(() -> label.equals(bar.title.getText().toString())));
        }
        // Toggling edit mode must not close the screen.
        assertFalse(manage.isFinishing());
        // Position 2 is the add tile, after the two profile cards.
        row(grid, 2).itemView.performClick();
        Intent adding = Device.nextStarted();
        assertEquals(AddProfileActivity.class.getName(), adding.getComponent().getClassName());

        AddProfileActivity add = open(AddProfileActivity.class, adding);
        SettingsBinding2 form = (SettingsBinding2) add.contentBinding;
        // Tapping the card container starts the avatar picker.
        form.cardContainer.performClick();
        Intent pick = Device.nextStarted();
        assertEquals(AvatarsActivity.class.getName(), pick.getComponent().getClassName());
        AvatarsActivity avatars = open(AvatarsActivity.class, pick);
        RecyclerView avatarGrid = StartTest.find(avatars.getWindow().getDecorView(), RecyclerView.class);
        assertTrue(Device.waitFor(() -> avatarGrid.getAdapter().getItemCount() == 4));
        // Position 2 is the third avatar, whose id is "3".
        row(avatarGrid, 2).itemView.performClick();
        assertEquals("3", shadowOf(avatars).getResultIntent().getStringExtra("AVATAR_ID"));
        // The picker's result is fed back to the add screen as if it had returned for the pick
        // request.
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, shadowOf(avatars).getResultIntent());

        // The name field is named; the switch row's label stands clear of its switch.
        assertEquals(add.getString(R.string.name), String.valueOf(form.inputField.getHint()));
        View toggle = form.ageAndMarksInclude.toggle;
        // The label is the second child of the row that holds the switch.
        View label = ((android.view.ViewGroup) toggle.getParent()).getChildAt(1);
        // Views have no positions until a layout pass, so one is forced at a fixed 1080×1920 size
        // before edges are compared.
        add.getWindow().getDecorView().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        add.getWindow().getDecorView().layout(0, 0, 1080, 1920);
        assertTrue(label.getRight() <= toggle.getLeft());
        form.inputField.setText("Guest");
        // radioButton5 is the language choice that makes the server store profile_lang "en" below.
        form.radioButton5.performClick();
        form.saveButton.performClick();
        assertTrue(Device.waitFor(add::isFinishing));
        // The new profile is third on the server, after the two seeded ones.
        JsonObject created = family.profile(2);
        assertEquals("Guest", created.get("name").getAsString());
        assertEquals("3", created.get("avatar_id").getAsString());
        assertEquals("en", created.get("profile_lang").getAsString());
    }

    @Test
    public void editSavesTheNameAndKidsFlag_theGridShowsTheNewName() throws Exception {
        DefaultEditableProfilesActivity manage = open(DefaultEditableProfilesActivity.class, new Intent().putExtra("isFromEdit", true));
        RecyclerView grid = StartTest.find(manage.getWindow().getDecorView(), RecyclerView.class);
        assertTrue(Device.waitFor(() -> grid.getAdapter().getItemCount() == 3));
        // Position 1 is the second profile, named Kiddo, whose switch starts checked.
        row(grid, 1).itemView.performClick();
        Intent editing = Device.nextStarted();
        EditProfileActivity edit = open(EditProfileActivity.class, editing);
        EditProfileBindingImpl form = (EditProfileBindingImpl) edit.contentBinding;
        assertTrue(Device.waitFor(() -> "Kiddo".equals(form.nameInput.getText().toString())));
        assertTrue(form.notificationsSwitch.isChecked());

        form.nameInput.setText("Junior");
        form.notificationsSwitch.setChecked(false);
        // Unchecking the switch makes the server store profile_type 1 for the profile.
        form.submit.performClick();
        assertTrue(Device.waitFor(edit::isFinishing));
        // The editor returns RESULT_OK and puts the saved profile under PROFILE, with the new
        // alias.
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        assertEquals("Junior", ((Profile) shadowOf(edit).getResultIntent().getSerializableExtra("PROFILE")).alias);
        JsonObject saved = family.profile(1);
        assertEquals("Junior", saved.get("name").getAsString());
        assertEquals(1, saved.get("profile_type").getAsInt());
        // Delivering the result to the grid makes row 1 show the new name.
        shadowOf(manage).receiveResult(editing, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        assertEquals("Junior", StartTest.find(row(grid, 1).itemView, TextView.class).getText().toString());
    }

    @Test
    public void deleteRemovesTheProfile() throws Exception {
        // The id is read from the server, and the editor is opened for it directly.
        String kidsId = family.profile(1).get("id").getAsString();
        EditProfileActivity edit = open(EditProfileActivity.class, editing(kidsId));
        EditProfileBindingImpl form = (EditProfileBindingImpl) edit.contentBinding;
        assertTrue(Device.waitFor(() -> "Kiddo".equals(form.nameInput.getText().toString())));
        // The container click shows a confirmation dialog; its delete button is found by label.
        form.container.performClick();
        Button delete = button(edit, edit.getString(R.string.txt_delete));
        delete.performClick();
        assertTrue(Device.waitFor(edit::isFinishing));
        // Only one of the family plan's two profiles is left.
        assertEquals(1, family.profiles().size());
    }

    @Test
    public void anEmptyNameOrAFullPlanAddsNothing() throws Exception {
        AddProfileActivity add = open(AddProfileActivity.class, new Intent());
        SettingsBinding2 form = (SettingsBinding2) add.contentBinding;
        // An empty name keeps the screen open and sets the name error message.
        form.saveButton.performClick();
        assertFalse(add.isFinishing());
        assertEquals(add.getString(R.string.profile_add_name_error), add.viewModel.errorMessage.get());

        // The basic plan holds three profiles: its user has one, two more are added, the fourth is refused.
        SignedIn basic = SignedIn.as("viewer@example.com");
        for (String name : new String[] {"Two", "Three", "Four"}) {
            add = open(AddProfileActivity.class, new Intent());
            form = (SettingsBinding2) add.contentBinding;
            form.inputField.setText(name);
            // The count is taken before each click. The wait's result is not checked; it only
            // paces each save until a new toast appears or the wait ends.
            int toasts = ShadowToast.shownToastCount();
            form.saveButton.performClick();
            Device.waitFor(() -> ShadowToast.shownToastCount() > toasts);
        }
        // add now refers to the fourth screen, the one for "Four", which stays open after the
        // refusal.
        assertFalse(add.isFinishing());
        // The basic account's one profile plus "Two" and "Three" makes three.
        assertEquals(3, basic.profiles().size());
        assertEquals("Your plan allows no more profiles.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aProfileThatFillsThePlanIsAddedAfterTheOthers() throws Exception {
        // The family plan holds six profiles: three more added from another device, the sixth from the add tile.
        for (String name : new String[] {"Three", "Four", "Five"}) {
            // Three posts to the profiles endpoint with the family token raise the count from 2 to
            // 5.
            Device.http("POST", StringTable.lookup(-9132362462295L), family.token, "{\"name\":\"" + name + "\",\"avatar_id\":\"2\"}");
        }
        DefaultEditableProfilesActivity manage = open(DefaultEditableProfilesActivity.class, new Intent().putExtra("isFromEdit", true));
        RecyclerView grid = StartTest.find(manage.getWindow().getDecorView(), RecyclerView.class);
        // Five cards plus the add tile make six rows.
        assertTrue(Device.waitFor(() -> grid.getAdapter().getItemCount() == 6));
        // Position 5 is the add tile.
        row(grid, 5).itemView.performClick();
        Intent adding = Device.nextStarted();
        AddProfileActivity add = open(AddProfileActivity.class, adding);
        SettingsBinding2 form = (SettingsBinding2) add.contentBinding;
        form.inputField.setText("Six");
        form.saveButton.performClick();
        assertTrue(Device.waitFor(add::isFinishing));
        shadowOf(manage).receiveResult(adding, Activity.RESULT_OK, shadowOf(add).getResultIntent());
        // The add tile gives way; the new card comes last.
        assertEquals(6, grid.getAdapter().getItemCount());
        assertEquals("Five", StartTest.find(row(grid, 4).itemView, TextView.class).getText().toString());
        assertEquals("Six", StartTest.find(row(grid, 5).itemView, TextView.class).getText().toString());
    }

    @Test
    public void choosingAProfileOfAnotherLanguageClearsTheCacheAndRestartsTheSplash() throws Exception {
        // A plan of one profile: the screen opens that profile's editor first. A second profile, in Arabic,
        // added from another device.
        SignedIn basic = SignedIn.as("viewer@example.com");
        Device.http("POST", StringTable.lookup(-9132362462295L), basic.token, "{\"name\":\"Noor\",\"avatar_id\":\"2\",\"profile_lang\":\"ar\"}");
        // The Arabic profile is the second one on the server, at index 1.
        String arabicId = basic.profile(1).get("id").getAsString();
        // The cache is filled and awaited first, so the later check shows that choosing the
        // profile cleared it.
        MainRepoTest.fetch(new MainRepo(UserRepository.getInstance(), BaseApplication.database));
        assertTrue(Device.waitFor(MainRepoTest::cached));

        DefaultEditableProfilesActivity manage = open(DefaultEditableProfilesActivity.class, new Intent().putExtra("isFromEdit", true));
        // Opening the screen also starts the editor; that intent is taken here so the next
        // nextStarted returns the restart.
        assertEquals(EditProfileActivity.class.getName(), Device.nextStarted().getComponent().getClassName());
        RecyclerView grid = StartTest.find(manage.getWindow().getDecorView(), RecyclerView.class);
        row(grid, 1).itemView.performClick();
        // Choosing a profile in another language asks for confirmation; the yes button is found by
        // its label.
        button(manage, manage.getString(R.string.yes)).performClick();
        Intent restart = Device.nextStarted();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        // The default is true, so the assertion fails if the extra is missing as well as if it is
        // true.
        assertFalse(restart.getBooleanExtra("first_run_splash", true));
        assertFalse(MainRepoTest.cached());
        // The legacy client now calls the server with the chosen profile's token.
        assertTrue(Device.http("GET", "user/profile/current", UserRepository.getInstance().getAuthToken(), null).contains("\"id\":\"" + arabicId + "\""));
    }

    /** The row at this position, once the grid has laid it out. */
    private static RecyclerView.ViewHolder row(RecyclerView grid, int position) {
        // A one-element array lets the lambda store the holder, because lambdas can only capture
        // effectively final locals.
        RecyclerView.ViewHolder[] row = new RecyclerView.ViewHolder[1];
        grid.scrollToPosition(position);
        // Each attempt measures and lays out the whole window at 1080×1920, so the scrolled-to
        // position gets bound before the holder is looked up.
        Device.waitFor(() -> {
            View root = grid.getRootView();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            return (row[0] = grid.findViewHolderForAdapterPosition(position)) != null;
        });
        // The message gives the item count and visibility, to show why a row never appeared.
        assertTrue("row " + position + " of " + grid.getAdapter().getItemCount() + ", shown " + grid.isShown(), row[0] != null);
        return row[0];
    }

    /** The button with this text in the dialog the screen shows. */
    private static Button button(Activity activity, String text) {
        Button[] found = new Button[1];
        // The wait's result is not checked; if no such button appears, this returns null.
        Device.waitFor(() -> (found[0] = shown(activity, text)) != null);
        return found[0];
    }

    private static Button shown(Activity activity, String text) {
        // Dialog fragments are searched first, skipping any without a view yet.
        for (Fragment f : ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && f.getView() != null) {
                Button b = findButton(f.getView(), text);
                if (b != null) return b;
            }
        }
        // The latest platform dialog covers dialogs that no fragment hosts.
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return dialog == null ? null : findButton(dialog.getWindow().getDecorView(), text);
    }

    private static Button findButton(View view, String text) {
        // Button extends TextView, so the cast holds; contentEquals compares the label with the
        // CharSequence text.
        if (view instanceof Button && text.contentEquals(((TextView) view).getText())) return (Button) view;
        // The search is depth-first and returns the first match in child order.
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                Button b = findButton(((android.view.ViewGroup) view).getChildAt(i), text);
                if (b != null) return b;
            }
        }
        return null;
    }
}
