/*
 * Handles clicks on the details screen according to the type set at construction. Type 0 acts as
 * back, and any other type toggles the watch list through the activity's view model.
 */
package app.errors;

import android.view.View;

import com.ixronia.vod.ui.tv.details.TvDetailsActivity;

public final class TvDetailsClickListener implements View.OnClickListener {
    public final int type;
    public final TvDetailsActivity activity;

    public TvDetailsClickListener(TvDetailsActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        TvDetailsActivity tvDetailsActivity = this.activity;
        switch (i) {
            case 0:
                tvDetailsActivity.onBackPressed();
                return;
            default:
                // viewModel must already be set when this is clicked.
                tvDetailsActivity.viewModel.toggleWatchlist();
                return;
        }
    }
}
