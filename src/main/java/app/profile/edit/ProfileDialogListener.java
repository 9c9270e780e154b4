/*
 * Retry and dismiss actions for the error dialog raised when a profile save fails. The primary
 * action repeats saveProfile with the same profile and flag, and the secondary emits a null
 * bundle; both call showAccountError first.
 */
package app.profile.edit;

import app.errordialog.ActionCallback;

public final class ProfileDialogListener implements ActionCallback {

    public final ProfileSaveCallback callback;

    public ProfileDialogListener(ProfileSaveCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onPrimaryAction() {
        this.callback.viewModel.showAccountError();
        this.callback.viewModel.saveProfile(this.callback.profile, this.callback.isCurrentProfile);
    }

    @Override
    public void onSecondaryAction() {
        this.callback.viewModel.showAccountError();
        this.callback.viewModel.emitBundle(null);
    }
}
