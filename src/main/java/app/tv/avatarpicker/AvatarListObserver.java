/*
 * LiveData observer for the avatar list: it switches the activity to its main fragment, stores the
 * list on the grid fragment, refills the adapter and focuses the entry whose id matches
 * selectedAvatarId.
 */
package app.tv.avatarpicker;

import androidx.lifecycle.Observer;

import com.ixronia.vod.data.model.Avatar;
import com.ixronia.vod.ui.tv.avatars.TvAvatarsActivity;

import java.util.List;

public final class AvatarListObserver implements Observer {
    public final TvAvatarsActivity activity;

    public AvatarListObserver(TvAvatarsActivity tvAvatarsActivity) {
        this.activity = tvAvatarsActivity;
    }

    @Override
    public final void onChanged(Object value) {
        List<Avatar> list = (List) value;
        TvAvatarsActivity tvAvatarsActivity = this.activity;
        tvAvatarsActivity.showMainFragment();
        AvatarGridFragment avatarGridFragment = tvAvatarsActivity.mState;
        avatarGridFragment.avatars = list;
        // Without a created view the list is only stored, and nothing is shown until another
        // update arrives.
        if (avatarGridFragment.adapter != null) {
            avatarGridFragment.adapter.clear();
            for (int i = 0; i < avatarGridFragment.avatars.size(); i++) {
                Avatar avatar = avatarGridFragment.avatars.get(i);
                avatarGridFragment.adapter.add(avatar);
                // Focusability is set inside the loop, so an empty list leaves the previous
                // focusable state unchanged.
                avatarGridFragment.presenter.gridView.setFocusable(avatarGridFragment.adapter.size() > 0);
                avatarGridFragment.presenter.gridView.setFocusableInTouchMode(avatarGridFragment.adapter.size() > 0);
                // True only when selectedAvatarId is non-null and equals this avatar's id; for
                // example, with ids a, b, c and selection b, focus goes to position 1.
                if (!(avatarGridFragment.selectedAvatarId.get() == null || !avatar.id.equals(avatarGridFragment.selectedAvatarId.get()))) {
                    avatarGridFragment.presenter.gridView.requestFocus();
                    avatarGridFragment.setSelectedPosition(i);
                }
            }
        }
        // A new click listener is attached on every update, replacing the previous one.
        avatarGridFragment.setOnItemViewClickedListener(new AvatarClickListener(avatarGridFragment));
    }
}
