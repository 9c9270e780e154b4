/*
 * Lets the generated component inject a DefaultEditableProfilesActivity; ContextAvailableListener
 * casts to this type to do so.
 */
package app.profiles;

import com.ixronia.vod.ui.view.profiles.default_editable_profiles.DefaultEditableProfilesActivity;

public interface ActivityInjector {
    void injectActivity(DefaultEditableProfilesActivity activity);
}
