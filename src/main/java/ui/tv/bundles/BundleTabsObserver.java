/*
 * Builds the bundle category tabs when the category list arrives, and then wires the screen's
 * controls. These are the tab selection listener, the period switch listener, and click handlers
 * on the footer's label and description views.
 */
package ui.tv.bundles;

import androidx.lifecycle.Observer;

import com.google.android.material.tabs.TabLayout;
import com.ixronia.vod.data.model.BundleCategoryType;
import com.ixronia.vod.ui.view.manage_bundles.ManageSubscriptionBundlesActivity;

import app.databinding.ManageBundlesBinding;

import app.velvalix.NavigationHelper;

import java.util.List;

public final class BundleTabsObserver implements Observer {
    public final ManageSubscriptionBundlesActivity activity;

    public BundleTabsObserver(ManageSubscriptionBundlesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        List<BundleCategoryType> categoryType = (List) o;
        // An empty list returns before anything is wired, so the footer controls stay without
        // listeners until a non-empty list arrives.
        if (categoryType.size() == 0) {
            return;
        }

        // Tabs are appended without clearing existing ones, so each non-empty list adds its tabs
        // again and attaches a further set of listeners.
        for (BundleCategoryType type : categoryType) {
            TabLayout tabLayout = ((ManageBundlesBinding) activity.contentBinding).header.tabLayout;
            // The tag carries the category type that BundleTabSelectedListener reads back; the
            // second argument selects the tab whose category is flagged as selected.
            tabLayout.addTab(tabLayout.newTab().setTag(type.getType()).setText(type.getName()), type.isSelected());
        }

        ((ManageBundlesBinding) activity.contentBinding).header.tabLayout.addOnTabSelectedListener(new BundleTabSelectedListener(this));
        ((ManageBundlesBinding) activity.contentBinding).footer.toggle.setOnCheckedChangeListener(new ManageBundlesSwitchListener(activity));

        ((ManageBundlesBinding) activity.contentBinding).footer.labelView.setOnClickListener(new app.velvalix.ClickRouter(activity, 11));

        ((ManageBundlesBinding) activity.contentBinding).footer.descriptionView.setOnClickListener(new NavigationHelper(activity, 13));

    }
}
