/*
 * Tests the TV add, edit and delete profile screens, driven as a viewer would drive them: focus a
 * view, then press a key on the Remote, which sends key events through the window. setUp restarts
 * the API server and signs in the family account, whose two profiles the tests change and then
 * read back from the server through family.profile(i) and family.profiles(). open builds any
 * screen from a captured or blank intent, type spells a name on the on-screen keyboard, and key
 * finds a key by its text. Each screen needs one centre press first to leave touch mode; key focus
 * only moves as on a device once that is done.
 */
package com.ixronia.vod.ui.tv.add_profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.ixronia.vod.refactor.profiles.ui.userprofiles.tv.TvProfilesActivity;
import app.databinding.DeleteProfileBinding;
import app.databinding.TvAddProfileBinding;
import app.databinding.ItemDetailBinding2;
import com.google.gson.Gson;
import com.ixronia.vod.Device;
import com.ixronia.vod.SignedIn;
import com.ixronia.vod.ui.tv.Remote;
import com.ixronia.vod.ui.tv.TvSession;
import com.ixronia.vod.data.model.Profile;
import com.ixronia.vod.ui.tv.add_profile.new_add_profile.NewTvAddProfileActivity;
import com.ixronia.vod.ui.tv.add_profile.new_edit_profile.NewTvDeleteProfileActivity;
import com.ixronia.vod.ui.tv.add_profile.new_edit_profile.NewTvEditProfileActivity;
import com.ixronia.vod.ui.tv.avatars.TvAvatarsActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import server.ApiServer;

/** The TV add, edit and delete profile screens that the profile grids open, after the device-code login. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "television")
public class TvProfileScreensTest {

    /**
     * The signed-in family account: its opened intent is the startup profile picker, and its
     * profile queries read the server's current data.
     */
    private SignedIn family;

    @Before
    public void setUp() throws Exception {
        // The server is stopped before it is started, so each test gets a newly started server
        // even if one is still running.
        ApiServer.stop();
        ApiServer.start();
        Device.television();
        family = SignedIn.as("family@example.com");
    }

    @After
    public void tearDown() {
        ApiServer.stop();
    }

    /**
     * setClass points the intent at the given class, so both an intent taken from nextStarted and
     * a blank Intent open that screen; visible() attaches the window, which focus and key dispatch
     * need.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().visible().get();
    }

    /**
     * Types a name on the screen's keyboard as a viewer does: focuses each key (shift around a capital) and presses
     * the remote's centre key, then does the same on the submit key.
     */
    private static void type(NewTvAddProfileActivity add, String name) {
        // The keyboard fragment's binding holds the key views: icon1 is shift, optionsContainer is
        // submit and iconView is delete, as the tests use them.
        ItemDetailBinding2 keys = (ItemDetailBinding2) add.getKeyboardFragment().get().binding;
        // The first remote key only leaves touch mode, so it is sent only while the window is
        // still in touch mode; out of touch mode, a centre press would click whatever has focus.
        if (add.getWindow().getDecorView().isInTouchMode()) Remote.press(add, KeyEvent.KEYCODE_DPAD_CENTER); // leaves touch mode
        // A null name types no letters, so only submit is pressed. For "Nova", the presses are
        // shift, n, shift, o, v, a and then submit.
        for (char c : (name == null ? "" : name).toCharArray()) {
            boolean shift = Character.isUpperCase(c);
            if (shift) press(add, keys.icon1);
            press(add, key(keys.getRoot(), String.valueOf(Character.toLowerCase(c))));
            if (shift) press(add, keys.icon1);
        }
        press(add, keys.optionsContainer);
    }

    private static void press(Activity screen, View key) {
        // Focus must land on the key, or the centre press would reach some other view.
        assertTrue(key.requestFocus());
        Remote.press(screen, KeyEvent.KEYCODE_DPAD_CENTER);
    }

    /** The first key that shows this text. */
    private static View key(View view, String text) {
        // A depth-first search that checks a view before its children and compares the raw text,
        // so a letter key is still found as "a" while shift shows it in capitals. It returns null
        // when no view matches.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = key(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void addFromTheStartupPickerCreatesTheTypedProfileWithTheChosenAvatar() throws Exception {
        // The picker the device-code login led to: two profiles, then the create card.
        TvSession.pick(Robolectric.buildActivity(TvProfilesActivity.class, family.opened).setup().visible().get(), 2);
        // Position 2 on the picker is the create card that follows the two profiles.
        Intent adding = Device.nextStarted();
        assertEquals(NewTvAddProfileActivity.class.getName(), adding.getComponent().getClassName());
        NewTvAddProfileActivity add = open(NewTvAddProfileActivity.class, adding);
        ((TvAddProfileBinding) add.binding).cancelButton.performClick();
        // Pressing cancel on this screen started the avatar picker.
        Intent pick = Device.nextStarted();
        assertEquals(TvAvatarsActivity.class.getName(), pick.getComponent().getClassName());
        TvAvatarsActivity avatars = open(TvAvatarsActivity.class, pick);
        // Waits until the avatar grid has loaded all four avatars.
        assertTrue(Device.waitFor(() -> avatars.mState.adapter != null && avatars.mState.adapter.size() == 4));
        // The viewer focuses the third avatar and presses the centre key.
        android.view.ViewGroup grid = com.ixronia.vod.StartTest.find(avatars.getWindow().getDecorView(), androidx.leanback.widget.VerticalGridView.class);
        assertTrue(Device.waitFor(() -> grid.getChildCount() > 2));
        // Child 2 is the third avatar, so its id comes back as "3".
        assertTrue(grid.getChildAt(2).requestFocus());
        com.ixronia.vod.ui.tv.Remote.press(avatars, android.view.KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals("3", shadowOf(avatars).getResultIntent().getStringExtra("AVATAR_ID"));
        // The picker's result is passed to the add screen by hand, because the two activities are
        // built separately.
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, shadowOf(avatars).getResultIntent());

        // "Assign as kid acc": the viewer moves down from the name field to the switch and turns it on.
        TvAddProfileBinding screen = (TvAddProfileBinding) add.binding;
        Remote.press(add, KeyEvent.KEYCODE_DPAD_CENTER); // the remote's first key leaves touch mode
        assertTrue(screen.nameInput.requestFocus());
        // DPAD_DOWN moves focus from the name field to the kid switch, and the centre press turns
        // it on.
        Remote.press(add, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(screen.switchItem.toggleSwitch.isChecked());
        type(add, "Nova");
        // The screen finishes only after the server has taken the new profile.
        assertTrue(Device.waitFor(add::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        // The new profile is third, after the family's two existing ones.
        assertEquals("Nova", family.profile(2).get("name").getAsString());
        assertEquals("3", family.profile(2).get("avatar_id").getAsString());
        assertEquals(0, family.profile(2).get("profile_type").getAsInt()); // a kids profile
    }

    @Test
    public void anEmptyOrUsedNameAddsNothing() throws Exception {
        NewTvAddProfileActivity add = open(NewTvAddProfileActivity.class, new Intent());
        // An empty name submits nothing, so the screen stays open.
        type(add, null);
        assertFalse(add.isFinishing());
        // "Kiddo" is the name of the family's second profile, so this add is refused as well.
        type(add, "Kiddo");
        // This wait never succeeds and its result is ignored; it only lets time pass so that a
        // late add would show up in the count.
        Device.waitFor(() -> false);
        assertEquals(2, family.profiles().size());
    }

    @Test
    public void theShiftKeyShowsTheLetterKeysInCapitalsAndChangesItsImage() {
        NewTvAddProfileActivity add = open(NewTvAddProfileActivity.class, new Intent());
        ItemDetailBinding2 keys = (ItemDetailBinding2) add.getKeyboardFragment().get().binding;
        // The key is found by its raw text "a" before shift is pressed.
        TextView a = (TextView) key(keys.getRoot(), "a");
        // The constant state of the shift image is kept so the test can tell when the drawable
        // changes.
        android.graphics.drawable.Drawable.ConstantState off = keys.icon1.getDrawable().getConstantState();
        Remote.press(add, KeyEvent.KEYCODE_DPAD_CENTER); // leaves touch mode
        press(add, keys.icon1);
        // shown applies the key's transformation method, so the capital can come from the
        // transformation while the text stays "a".
        assertEquals("A", shown(a));
        assertFalse(off.equals(keys.icon1.getDrawable().getConstantState()));
        press(add, a);
        assertEquals("A", ((TvAddProfileBinding) add.binding).nameInput.getText().toString());
        press(add, keys.icon1);
        assertEquals("a", shown(a));
        assertEquals(off, keys.icon1.getDrawable().getConstantState());
    }

    /** The text the key shows. */
    private static String shown(TextView key) {
        // Uses the transformation method if one is set, because that gives what the key displays
        // rather than its stored text.
        return key.getTransformationMethod() == null ? key.getText().toString()
                : key.getTransformationMethod().getTransformation(key.getText(), key).toString();
    }

    @Test
    public void editChoosesArabicAndSavesIt() throws Exception {
        // The second profile is mapped to Profile and passed to the edit screen as the PROFILE
        // extra.
        Profile kids = new Gson().fromJson(family.profile(1), Profile.class);
        NewTvEditProfileActivity edit = open(NewTvEditProfileActivity.class, new Intent().putExtra("PROFILE", kids));
        app.databinding.NewTvEditProfileBinding screen = (app.databinding.NewTvEditProfileBinding) edit.binding;
        // The viewer moves down from English to Arabic and chooses it, then down to Save and presses it.
        Remote.press(edit, KeyEvent.KEYCODE_DPAD_CENTER); // leaves touch mode
        assertTrue(screen.englishButton.requestFocus());
        Remote.press(edit, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(screen.arabicButton.isChecked());
        // A second DPAD_DOWN moves from Arabic to Save.
        Remote.press(edit, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(Device.waitFor(edit::isFinishing));
        assertEquals("ar", family.profile(1).get("profile_lang").getAsString());
    }

    @Test
    public void editKeepsTheSpaceAfterTheNameWhenALetterIsTyped() throws Exception {
        // A profile saved with a space after its name (the server keeps a name as given).
        com.google.gson.JsonObject json = family.profile(1);
        // The alias is given a trailing space, and that is the text the edit screen starts from.
        json.addProperty("alias", "Kiddo ");
        NewTvEditProfileActivity edit = open(NewTvEditProfileActivity.class, new Intent().putExtra("PROFILE", new Gson().fromJson(json, Profile.class)));
        ItemDetailBinding2 keys = (ItemDetailBinding2) edit.getFragmentRef().get().binding;
        Remote.press(edit, KeyEvent.KEYCODE_DPAD_CENTER); // leaves touch mode
        press(edit, key(keys.getRoot(), "b"));
        press(edit, keys.optionsContainer);
        assertTrue(Device.waitFor(edit::isFinishing));
        // The trailing space survives, so "Kiddo " plus the letter b is saved as "Kiddo b".
        assertEquals("Kiddo b", family.profile(1).get("name").getAsString());
    }

    @Test
    public void theDeleteKeyRemovesTheLastLetterOnBothScreens() throws Exception {
        NewTvAddProfileActivity add = open(NewTvAddProfileActivity.class, new Intent());
        ItemDetailBinding2 keys = (ItemDetailBinding2) add.getKeyboardFragment().get().binding;
        Remote.press(add, KeyEvent.KEYCODE_DPAD_CENTER); // leaves touch mode
        press(add, key(keys.getRoot(), "a"));
        press(add, key(keys.getRoot(), "b"));
        press(add, keys.iconView); // the letter rows' delete key
        // "ab" with its last letter deleted leaves "a".
        assertEquals("a", ((TvAddProfileBinding) add.binding).nameInput.getText().toString());

        Profile kids = new Gson().fromJson(family.profile(1), Profile.class);
        NewTvEditProfileActivity edit = open(NewTvEditProfileActivity.class, new Intent().putExtra("PROFILE", kids));
        keys = (ItemDetailBinding2) edit.getFragmentRef().get().binding;
        Remote.press(edit, KeyEvent.KEYCODE_DPAD_CENTER); // leaves touch mode
        // On the edit screen, delete removes the last letter of the existing name, so "Kiddo" is
        // saved as "Kidd".
        press(edit, keys.iconView);
        press(edit, keys.optionsContainer);
        assertTrue(Device.waitFor(edit::isFinishing));
        assertEquals("Kidd", family.profile(1).get("name").getAsString());
    }

    @Test
    public void editOpensDeleteAndDeleteRemovesTheProfile() throws Exception {
        Profile kids = new Gson().fromJson(family.profile(1), Profile.class);
        NewTvEditProfileActivity edit = open(NewTvEditProfileActivity.class, new Intent().putExtra("PROFILE", kids));
        Remote.press(edit, KeyEvent.KEYCODE_DPAD_CENTER); // leaves touch mode
        // "Edit avatar" is found by its text anywhere in the window, not only on the keyboard.
        press(edit, key(edit.getWindow().getDecorView(), "Edit avatar"));
        assertEquals(TvAvatarsActivity.class.getName(), Device.nextStarted().getComponent().getClassName());
        // performClick returns true only when a click listener ran.
        assertTrue(((app.databinding.NewTvEditProfileBinding) edit.binding).deleteButton.performClick());
        Intent next = Device.nextStarted();
        assertEquals(NewTvDeleteProfileActivity.class.getName(), next.getComponent().getClassName());
        // The delete screen receives the profile's id under the AVATAR_ID extra.
        assertEquals(kids.id, next.getStringExtra("AVATAR_ID"));

        NewTvDeleteProfileActivity delete = open(NewTvDeleteProfileActivity.class, next);
        ((DeleteProfileBinding) delete.binding).deleteButton.performClick();
        assertTrue(Device.waitFor(delete::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(delete).getResultCode());
        // Only one of the family's two profiles is left on the server.
        assertEquals(1, family.profiles().size());
    }
}
