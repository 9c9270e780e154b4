/*
 * Adapts dialog button clicks to a view model: positive calls showAccountError and negative clears
 * the selected item.
 */
package app.di;

import app.errordialog.ActionCallback;

public final class DelegatingCallback implements ActionCallback {

    public final BaseViewModel2 viewModel;

    public DelegatingCallback(BaseViewModel2 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onPositiveClick() {
        viewModel.showAccountError();
    }

    @Override
    public void onNegativeClick() {
        viewModel.clearSelectedItem();
    }
}
