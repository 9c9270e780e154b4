package app.bundles;

import androidx.lifecycle.Observer;

import com.ixronia.vod.data.model.BundleCategoryType;
import com.ixronia.vod.ui.view.subscriptions.SubscriptionsListActivity;

import app.jalvalix.ViewClickDispatcher;

import app.hilt.ExtendedClickDispatcher;

import java.util.List;

/// Builds the category tabs and wires up the duration controls.
public final class CategoryTabsObserver implements Observer<List<BundleCategoryType>> {

    public final SubscriptionsListActivity activity;

    public CategoryTabsObserver(SubscriptionsListActivity subscriptionsActivity) {
        activity = subscriptionsActivity;
    }

    @Override
    public final void onChanged(List<BundleCategoryType> valueList) {
        // An empty list leaves both the tabs and the duration listeners unset.
        if (valueList.size() == 0)
            return;
        /// Add one tab per category, tagged with its type.
        for (BundleCategoryType value : valueList) {
            // The second argument selects the tab. If several categories are marked selected, the
            // last one added wins.
            activity.contentBinding.headerView.tabLayout.addTab(activity.contentBinding.headerView.tabLayout.newTab().setTag(value.getType()).setText(value.getName()), value.isSelected());
        }
        /// React to category selection.
        activity.contentBinding.headerView.tabLayout.addOnTabSelectedListener(new TabSelectionListener(this));
        int defaultCode = SubscriptionsListActivity.defaultCode;

        /// Listeners of the duration controls.
        {
            // The duration controls get their listeners only once categories have arrived.
            activity.contentBinding.listHeader.toggle.setOnCheckedChangeListener(new DurationSwitchListener(activity));
            /// Click on the month label.
            activity.contentBinding.listHeader.labelView.setOnClickListener(new ViewClickDispatcher(activity, 11));
            /// Click on the year label.
            activity.contentBinding.listHeader.descriptionView.setOnClickListener(new ExtendedClickDispatcher(activity, 13));
        }
    }
}
