package app.settings;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.ixronia.vod.data.model.Profile;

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

    public BaseViewModel2(Class modelClass, SavedStateHandle savedState) {
        super(modelClass, savedState);
        profileLiveData = session.getProfileLiveData();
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
