/*
 * Fills the avatar picker when the avatar list request finishes. On success each Avatar is wrapped
 * in an AvatarItem, marked selected when its id equals the view model's selectedAvatarId, and
 * appended to the view model's list. On failure loading stops, the message is shown and the
 * selection is cleared.
 */
package app.avatar;

import android.widget.Toast;

import app.callback.ResultCallback;
import app.error2.ApiError;

import com.ixronia.vod.data.model.Avatar;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ui.avatar.AvatarItem;

public class AvatarsLoadCallback implements ResultCallback {

    private final AvatarsViewModel viewModel;

    public AvatarsLoadCallback(AvatarsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(ApiError error) {
        viewModel.stopLoading();
        viewModel.showToast(Toast.LENGTH_SHORT, error.message);
        viewModel.clearSelectedItem();
    }

    @Override
    public void onSuccess(Object response) {
        List<Avatar> content = (List<Avatar>) response;
        viewModel.stopLoading();
        if (viewModel.avatars == null)
            viewModel.avatars = new ArrayList<>();
        for (Avatar avatar : content) {
            viewModel.avatars.add(new AvatarItem(avatar, Objects.equals(
                    viewModel.selectedAvatarId, avatar.id)));
        }
        // The adapter was built on this same list, so the appended items appear only after this
        // refresh.
        viewModel.adapter.notifyDataSetChanged();
    }
}
