package app.settings;

import android.os.Bundle;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.ixronia.vod.data.model.Profile;

import java.util.ArrayList;

import app.di.BaseItemViewModel;
import app.di.ItemAdapter;

/**
 * View model of the settings screen (SettingsFragment) and base of the subscription details
 * screen. It follows the current profile of the session; a language change is confirmed through
 * profileSwitchEvent, after which the fragment saves the profile's language and restarts the app.
 */
public class BaseViewModel2 extends app.di.BaseViewModel2 {

    /** The session's current profile; profile is the same LiveData under the binding's name. */
    public final MutableLiveData<Profile> profileLiveData;
    public final LiveData<Profile> profile;
    /** true asks the screen to confirm the language switch; the screen resets it to null. */
    public final MutableLiveData<Boolean> profileSwitchEvent = new MutableLiveData<>();
    /** true asks the screen to open profile creation; the screen resets it to null. */
    public final MutableLiveData<Boolean> addProfileEvent = new MutableLiveData<>();
    /** Adapter of the settings menu grid (settings_menu binding: setGridAdapter). */
    public final ItemAdapter<BaseItemViewModel> adapter = new ItemAdapter<>(new ArrayList<>());
    /** The grid's span count, as the binding hands it to setGridAdapter. */
    public final ObservableInt selectedIndex = new ObservableInt(1);
    /** Request code the menu's watch list entry is started for a result under. */
    public int requestCode;

    public BaseViewModel2(Class modelClass, SavedStateHandle savedState) {
        super(modelClass, savedState);
        profileLiveData = session.profileLiveData;
        profile = profileLiveData;
    }

    public Profile getCurrentProfile() {
        return profileLiveData.getValue();
    }

    /** The screen class handed to the factory, i.e. the screen the settings are shown on. */
    public Class getCurrentActivityClass() {
        return modelClass;
    }

    public void openActivity(Class activityClass, Bundle extras) {
        startActivity(activityClass, extras);
    }

    /** Extras of the watch list screen: none, as the menu opens it; it lists the current profile's items. */
    public Bundle getWatchListArgument() {
        return null;
    }

    /** openActivity, started for a result under requestCode when one is given. */
    public void openActivityWith(Class activityClass, Bundle extras, Integer requestCode) {
        if (requestCode == null) {
            startActivity(activityClass, extras);
        } else {
            startActivityForResult(activityClass, requestCode, extras);
        }
    }

    /**
     * Gives the current profile the chosen language and asks the screen to confirm the switch.
     * Nothing happens while no profile is loaded.
     */
    public void changeLanguage(String language) {
        Profile current = getCurrentProfile();
        if (current == null) {
            return;
        }
        current.profile_lang = language;
        profileLiveData.setValue(current);
        profileSwitchEvent.setValue(Boolean.TRUE);
    }
}
