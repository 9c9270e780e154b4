/*
 * Component contract that fills the injected members of an EditProfileActivity.
 */
package app.profile.edit;

import com.ixronia.vod.ui.view.edit_profile.EditProfileActivity;

public interface EditProfileInjector {
    void inject(EditProfileActivity activity);
}
