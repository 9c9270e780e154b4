/*
 * Callback for the home page's bottom buttons. A positive click reloads the section currently held
 * in currentSection, and a negative click does nothing.
 */
package app.home2;

import app.errordialog.ActionCallback;
import app.home.HomeViewModel;

public final class ErrorDialogListener implements ActionCallback {
    public final HomeFragment fragment;

    public ErrorDialogListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onPositiveClick() {
        HomeViewModel homeViewModel = this.fragment.viewModel;
        homeViewModel.loadCategory(homeViewModel.currentSection.getValue());
    }

    @Override
    public final void onNegativeClick() {
    }
}
