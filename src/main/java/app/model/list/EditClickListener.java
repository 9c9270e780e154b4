/*
 * Click handler that first moves focus to the activity's profiles list and then flips the view
 * model's edit mode, so focus is in the list whichever mode results.
 */
package app.model.list;

import android.view.View;

import com.ixronia.vod.ui.tv.profiles.TvProfilesActivity;

public final class EditClickListener implements View.OnClickListener {
    public final TvProfilesActivity activity;

    public EditClickListener(TvProfilesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        TvProfilesActivity activity = this.activity;
        activity.binding.profilesList.requestFocus();
        activity.viewModel.toggleEditMode();
    }
}
