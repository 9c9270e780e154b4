package app.bundles;

import com.google.android.material.tabs.TabLayout;

/// Passes the selected category tab to the subscriptions view model.
public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {

    public final CategoryTabsObserver categoryTabs;

    public TabSelectionListener(CategoryTabsObserver categoryTabsObserver) {
        categoryTabs = categoryTabsObserver;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // Held true while the group changes, so DurationSwitchListener ignores any switch callback
        // fired in the meantime.
        categoryTabs.activity.pendingRefresh = true;
        // Pass the category stored in the tab's tag to the view model.
        categoryTabs.activity.subscriptionsViewModel.title.set((String) tab.getTag());
        categoryTabs.activity.subscriptionsViewModel.showMessageOnUiThread((String) tab.getTag());
        categoryTabs.activity.pendingRefresh = false;
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {}

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {}
}
