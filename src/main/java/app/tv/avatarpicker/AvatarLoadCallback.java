/*
 * Handles the avatar request for AvatarViewModel. On success it clears a pending event, updates
 * emptyState, and either reports a no-avatars error or publishes the list to avatarsLiveData. On
 * failure it sets emptyState and either offers a retryable action for network errors or shows the
 * error message. The retry sends the same request with a new callback, so this flow runs again.
 */
package app.tv.avatarpicker;

import app.callback.ResultCallback;
import app.error2.ApiError;
import app.tv.base.DialogAction;
import app.text.StringTable;

import bindingadapters.AppUtils;

import com.ixronia.vod.R;
import com.ixronia.vod.data.helpers.ApiHelper;
import com.ixronia.vod.data.model.Avatar;

import java.util.List;

public final class AvatarLoadCallback implements ResultCallback {
    public final AvatarViewModel viewModel;

    public AvatarLoadCallback(AvatarViewModel avatarViewModel) {
        this.viewModel = avatarViewModel;
    }

    @Override
    public final void onSuccess(Object result) {
        AvatarViewModel avatarViewModel = this.viewModel;
        List<Avatar> list = (List) result;
        avatarViewModel.clearEvent.setValue(null);
        if (list.isEmpty()) {
            avatarViewModel.emptyState.set(true);
        }
        // emptyState ends true for an empty list and false otherwise.
        avatarViewModel.emptyState.set(list.isEmpty());
        if (list.isEmpty()) {
            // An empty list is reported as an error and not posted, so observers get no call and
            // the grid keeps its previous contents.
            avatarViewModel.showError(AppUtils.getString(R.string.user_does_not_have_avatars));
        } else {
            avatarViewModel.avatarsLiveData.setValue(list);
        }
    }

    @Override
    public final void onError(ApiError apiError) {
        AvatarViewModel avatarViewModel = this.viewModel;
        avatarViewModel.emptyState.set(true);
        // Only network errors get a retry; other errors show their message and offer nothing
        // further.
        if (apiError.networkError) {
            DialogAction retryAction = new DialogAction() {
                @Override
                public final boolean isRetryable() {
                    return true;
                }

                @Override
                public final void execute() {
                    AvatarViewModel avatarViewModel = AvatarLoadCallback.this.viewModel;
                    AvatarLoadCallback callback = new AvatarLoadCallback(avatarViewModel);
                    ApiHelper apiHelper = avatarViewModel.session.remoteSource;
                    // Uses the same table argument as the view model's constructor, so the retry
                    // repeats the original request.
                    String argument = StringTable.lookup(-9269801415767L);
                    ApiHelper.subscribeSingle(apiHelper.mainApi.getAvatars(argument), callback);
                }
            };
            avatarViewModel.setDisplayState(retryAction);
        } else {
            avatarViewModel.showError(apiError.message);
        }
    }
}
