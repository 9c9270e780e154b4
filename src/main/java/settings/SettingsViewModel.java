/*
 * Abstract base view model for settings screens that exposes the stored username, the current
 * profile avatar and an observable enabled flag. The constructor derives the flag from
 * getStoredUsername, so the flag starts false when that name is blank; LoadingStateCallback can
 * later flip it on billing outcomes. Subclasses supply the title, subtitle and refresh action, and
 * HelpViewModel subclasses count as the TV variant.
 */
package settings;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.SavedStateHandle;

import com.ixronia.vod.R;
import com.ixronia.vod.data.helpers.PreferenceStore;
import com.ixronia.vod.data.model.Profile;
import com.ixronia.vod.data.model.events.ActivityDetails;
import com.ixronia.vod.refactor.auth.ui.login.LoginActivity;

import app.di.BaseViewModel2;
import app.help.HelpViewModel;

import bindingadapters.AppUtils;

import app.text.StringTable;

public abstract class SettingsViewModel extends BaseViewModel2 {
    public static final int DEFAULT_STATE = 0;
    public LoadingStateCallback loadingCallback;
    public final ObservableBoolean enabled = new ObservableBoolean(true);

    @NonNull
    public abstract String getScreenTitle();

    @NonNull
    public abstract String getScreenSubtitle();


    public SettingsViewModel(final Class dataSource, final SavedStateHandle savedStateHandle) {
        super(dataSource, savedStateHandle);
        if (TextUtils.isEmpty(session.localStore.getRefreshToken())) {
            AppUtils.getFormattedString(R.string.user);
        }

        // The field initializer has already run, so enabled exists here; a blank stored name
        // disables it.
        enabled.set(!AppUtils.isBlank(getStoredUsername()));
    }

    public abstract void onRefresh();

    /** Opens login as the only screen of the task, as after a logout. */
    public final void openLogin() {
        events.activityDetailsEvent.setValue(new ActivityDetails(LoginActivity.class, null, true, false));
    }

    public final String getStoredUsername() {
        String userName;
        // Only signed-in users read the name from shared preferences; everyone else gets a fixed
        // table value.
        if (session.isLoggedIn()) {
            PreferenceStore preferenceStore = session.localStore;
            String key = StringTable.lookup(-18903413060695L);
            String defaultValue = StringTable.lookup(-18967837570135L);
            // Falls back to the table default when the key has never been written.
            userName = preferenceStore.preferences.getString(key, defaultValue);
        } else {
            userName = StringTable.lookup(-40803451302999L);
        }
        return userName;
    }

    public boolean isTvVariant() {
        return this instanceof HelpViewModel;
    }

    /**
     * Always the negation of isTvVariant, so exactly one of the two is true for any instance.
     */
    public boolean isMobileVariant() {
        return !(this instanceof HelpViewModel);
    }

    /** The current profile's avatar, the header image; null while no profile is loaded. */
    public String getImageUrl() {
        Profile profile = session.profileLiveData.getValue();
        return profile != null ? profile.avatarImage : null;
    }
}
