/*
 * On click, moves focus to the profiles screen's default focus view first and then flips the view
 * model's edit mode.
 */
package app.model.list;

import android.view.View;

import com.ixronia.vod.ui.tv.profiles.TvProfilesActivity;

public final class RequestFocusClickListener implements View.OnClickListener {

    public final TvProfilesActivity activity;

    public RequestFocusClickListener(TvProfilesActivity activity) {

        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        TvProfilesActivity activity = this.activity;
        activity.binding.defaultFocusView.requestFocus();
        activity.viewModel.toggleEditMode();
    }
}
