package app.bundles;

import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;

import com.brightcove.player.R;
import com.ixronia.vod.ui.view.subscriptions.SubscriptionsListActivity;

/// Switches the bundle duration between monthly and yearly.
public final class DurationSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final SubscriptionsListActivity activity;

    public DurationSwitchListener(SubscriptionsListActivity subscriptionsListActivity) {
        activity = subscriptionsListActivity;
    }

    /**
     * While pendingRefresh is set, both the view model update and the label colors are skipped, so
     * the labels keep their previous colors.
     */
    @Override
    public final void onCheckedChanged(CompoundButton switchView, boolean isChecked) {
        /// Ignore changes made while a category tab is being selected.
        if (!activity.pendingRefresh) {
            /// 365 days when checked, 30 days otherwise.
            activity.subscriptionsViewModel.setSelectedIndex(isChecked ? 365 : 30);
            /// Color the duration labels according to the switch state.
            activity.contentBinding.listHeader.descriptionView.setTextColor(ContextCompat.getColor(activity, isChecked ? 2131099841 : R.color.white));
            // The two labels always get opposite colors, so exactly one is highlighted.
            activity.contentBinding.listHeader.labelView.setTextColor(ContextCompat.getColor(activity, !isChecked ? 2131099841 : R.color.white));
        }
    }
}
