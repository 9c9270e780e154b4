/*
 * Gives the save action, and any action with an id of ITEM_SAVE (5) or more, its own background
 * before the standard binding runs; other actions keep the stylist's default handling.
 */
package app.profiles.steps;

import android.graphics.drawable.Drawable;

import androidx.leanback.widget.GuidedAction;
import androidx.leanback.widget.GuidedActionsStylist;

import bindingadapters.AppUtils;

public final class ProfileActionsStylist extends GuidedActionsStylist {
    @Override
    public final void onBindViewHolder(ViewHolder vh, GuidedAction action) {
        if (action.getId() >= EditProfileStep.ITEM_SAVE) {
            Drawable background = AppUtils.getDrawable(2131231990);
            vh.itemView.setBackground(background);
        }
        super.onBindViewHolder(vh, action);
    }
}
