package app.bundles;

import android.util.Pair;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.brightcove.player.R;
import com.ixronia.vod.ui.view.subscriptions.SubscriptionsListActivity;

/// Shows the duration toggle and sets its state.
public final class DurationToggleObserver implements Observer<Pair<Integer, Integer>> {

    public final SubscriptionsListActivity activity;

    public DurationToggleObserver(SubscriptionsListActivity subscriptionsListActivity) {
        activity = subscriptionsListActivity;
    }

    @Override
    public final void onChanged(Pair<Integer, Integer> pair) {
        /// Show the toggle only when there is more than one option, else hide it.
        boolean visibility = pair.first > 1;
        activity.contentBinding.listHeader.getRoot().setVisibility(visibility ? View.VISIBLE : View.GONE);

        // A hidden toggle keeps its previous checked state and colors.
        if (visibility) {
            /// Checked means the yearly (365 days) duration.
            activity.contentBinding.listHeader.toggle.setChecked((pair.second == 365));
            /// Color the year label based on the selected duration.
            activity.contentBinding.listHeader.descriptionView.setTextColor(ContextCompat.getColor(activity, (pair.second == 365) ? 2131099841 : R.color.white));
            /// Color the month label based on the selected duration.
            activity.contentBinding.listHeader.labelView.setTextColor(ContextCompat.getColor(activity, (pair.second == 365) ? R.color.white : 2131099841));
        }
    }
}
