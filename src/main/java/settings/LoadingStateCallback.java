/*
 * Billing callback that sets the settings view model's observable enabled flag to false on error
 * and to true on success.
 */
package settings;

import bindingadapters.BillingCallback;

public final class LoadingStateCallback implements BillingCallback {
    public final SettingsViewModel viewModel;

    public LoadingStateCallback(SettingsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onError() {
        viewModel.enabled.set(false);
    }

    @Override
    public final void onSuccess() {
        viewModel.enabled.set(true);
    }
}
