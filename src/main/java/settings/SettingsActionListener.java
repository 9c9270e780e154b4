/*
 * Confirmation actions for the settings screen, acting on a shared SettingsViewModel. refresh only
 * shows the generic error. onLogout shows the generic error and the loading state, sends the
 * logout request, and turns its outcome into navigation or an error dialog.
 */
package settings;

import android.widget.Toast;

import app.dialog.ConfirmationNavigator;

import com.ixronia.vod.R;
import com.ixronia.vod.data.helpers.ApiHelper;
import com.ixronia.vod.data.helpers.LogoutCallback;
import com.ixronia.vod.data.helpers.UserRepository;

import dialog.DialogListener;

import bindingadapters.AppUtils;

import app.text.StringTable;

import app.callback.ResultCallback;

import app.error2.ApiError;

public final class SettingsActionListener implements ConfirmationNavigator {
        public final SettingsViewModel viewModel;

    public SettingsActionListener(final SettingsViewModel vm) {
        viewModel = vm;
    }

    @Override
    public final void refresh() {
        viewModel.showGenericError();
    }

    @Override
    public final void onLogout() {
        viewModel.showGenericError();
        viewModel.showLoadingState();
        // Both branches stop the loading state first. Success then opens login alone in its task
        // and shows a short toast; failure shows an error dialog with the server's message.
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onSuccess(final Object result) {
                final Void aVoid = (Void) result;
                viewModel.stopLoading();
                viewModel.openLogin();
                viewModel.showToast(Toast.LENGTH_SHORT, AppUtils.getString2(R.string.logged_out));
            }

            @Override
            public void onError(final ApiError error) {
                viewModel.stopLoading();
                viewModel.showDefaultDialog(AppUtils.getString2(R.string.error), error.message, AppUtils.getString2(R.string.ok), null, new DialogListener() {
                    @Override
                    public void onConfirm() {
                        // Confirming the error dialog posts a table message; cancelling does
                        // nothing.
                        viewModel.postMessage(StringTable.lookup(-40704667055191L));
                    }

                    @Override
                    public void onCancel() {

                    }
                }, StringTable.lookup(-40751911695447L), true);
            }
        };
        UserRepository session = viewModel.session;
        ApiHelper apiHelper = session.remoteSource;
        // The logout completable reports to LogoutCallback, which is built from the session and
        // the callback above.
        LogoutCallback logoutCallback = new LogoutCallback(session, callback);
        String logoutParam = StringTable.lookup(-6946224108631L);
        ApiHelper.subscribeCompletable(apiHelper.mainApi.logout(logoutParam), logoutCallback);
    }
}
