/*
 * Reacts to a bundle category tab being selected. The tab's tag becomes the view model's title and
 * is passed to showMessageOnUiThread; reselecting or unselecting a tab does nothing.
 */
package ui.tv.bundles;

import com.google.android.material.tabs.TabLayout;

import app.bundles.SubscriptionViewModel;

public final class BundleTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final BundleTabsObserver owner;

    public BundleTabSelectedListener(BundleTabsObserver owner) {
        this.owner = owner;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        SubscriptionViewModel viewModel = owner.activity.viewModel;

        // The cast requires each tab's tag to be a String, as BundleTabsObserver sets it from the
        // category type.
        String tag = (String) tab.getTag();
        viewModel.title.set(tag);
        viewModel.showMessageOnUiThread(tag);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }
}
