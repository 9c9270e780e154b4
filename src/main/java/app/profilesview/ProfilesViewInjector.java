package app.profilesview;

import com.ixronia.vod.ui.view.profiles.ProfilesActivity;

/**
 * Injection entry for one screen; generatedComponent() must return an object implementing it.
 */
public interface ProfilesViewInjector {
    void injectProfilesView(ProfilesActivity activity);
}
