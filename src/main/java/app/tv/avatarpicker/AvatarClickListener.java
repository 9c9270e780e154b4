/*
 * Click handler for the avatar grid: a click on an Avatar returns its id and image to the calling
 * activity as the result extras "AVATAR_ID" and "AVATAR_IMAGE", then finishes that activity.
 */
package app.tv.avatarpicker;

import android.content.Intent;

import androidx.leanback.widget.OnItemViewClickedListener;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;

import com.ixronia.vod.data.model.Avatar;

public final class AvatarClickListener implements OnItemViewClickedListener {
    public final AvatarGridFragment fragment;

    public AvatarClickListener(AvatarGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Row row) {
        AvatarGridFragment avatarGridFragment = this.fragment;
        // Items that are not Avatars are ignored and the activity stays open.
        if (item instanceof Avatar) {
            Avatar avatar = (Avatar) item;
            Intent intent = new Intent();
            intent.putExtra("AVATAR_ID", avatar.id);
            intent.putExtra("AVATAR_IMAGE", avatar.image);
            // -1 is the value of Activity.RESULT_OK. This relies on the fragment still being
            // attached, since getActivity() returns null after detach.
            avatarGridFragment.getActivity().setResult(-1, intent);
            avatarGridFragment.getActivity().finish();
        }
    }
}
