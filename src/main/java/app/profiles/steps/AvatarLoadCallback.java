/*
 * A Glide target for the picked avatar image: once the drawable is ready it becomes the icon of
 * the step's avatar action, the action's title changes to the edit-avatar text and the step is
 * told to redraw that action.
 */
package app.profiles.steps;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bindingadapters.AppUtils;
import com.ixronia.vod.R;

public final class AvatarLoadCallback extends com.bumptech.glide.request.target.CustomTarget<Drawable> {

    // region Fields

    public final EditProfileStep fragment;

    // endregion

    // region Constructors

    public AvatarLoadCallback(EditProfileStep fragment) {
        super();

        this.fragment = fragment;
    }

    // endregion

    // region Overrides

    @Override
    public final void onResourceReady(@NonNull Drawable resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
        Drawable bitmap = resource;

        EditProfileStep fragment = this.fragment;
        fragment.avatarAction.setIcon(bitmap);
        fragment.avatarAction.setTitle(AppUtils.getString2(R.string.edit_avatar));

        // The position comes from the step's current action list, where onCreateActions adds the
        // avatar action first.
        int position = fragment.getActions().indexOf(fragment.avatarAction);
        fragment.notifyActionChanged(position);
    }

    @Override
    public final void onLoadCleared(@Nullable Drawable drawable) {

    }

    // endregion
}
