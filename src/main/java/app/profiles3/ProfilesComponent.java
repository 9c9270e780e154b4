/*
 * Injection entry point that supplies a ProfilesActivity's dependencies.
 */
package app.profiles3;

import com.ixronia.vod.refactor.profiles.ui.userprofiles.ProfilesActivity;

public interface ProfilesComponent {

    void inject(ProfilesActivity activity);
}
