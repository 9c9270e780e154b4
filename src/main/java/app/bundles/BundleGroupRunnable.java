package app.bundles;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Shows one bundle category (group) on the subscriptions list, posted to the main thread by
 * SubscriptionViewModel when the category or the duration changes. The list (bundleItems) gets
 * the group's bundles of the chosen duration (days; without one, or when the group lacks it, 365
 * if offered, else the first one), and the group's default bundle is selected.
 */
public final class BundleGroupRunnable implements Runnable {
    public final SubscriptionViewModel viewModel;
    public final String group;
    public final int duration;

    public BundleGroupRunnable(SubscriptionViewModel viewModel, String group, int duration) {
        this.viewModel = viewModel;
        this.group = group;
        this.duration = duration;
    }

    @Override
    public void run() {
        SubscriptionBundleGrouper grouper = viewModel.bundleGroup;
        if (grouper == null || group == null) {
            return;
        }
        HashMap<Integer, ArrayList<SubscriptionItemViewModel>> byDuration = grouper.getBundlesByCategory().get(group);
        if (byDuration == null || byDuration.isEmpty()) {
            return;
        }
        int days = byDuration.containsKey(duration) ? duration
                : byDuration.containsKey(365) ? 365 : byDuration.keySet().iterator().next();
        viewModel.title.set(group);
        viewModel.getSelectedIndex().set(days);
        ArrayList<SubscriptionItemViewModel> options = byDuration.get(days);
        SubscriptionItemViewModel selected = SubscriptionBundleGrouper.Companion.selectDefaultBundle(group, options);
        viewModel.getBundleItems().clear();
        viewModel.getBundleItems().addAll(options);
        if (selected != null) {
            selected.isRenewable.set(true);
            grouper.setSelectedBundle(selected);
            viewModel.selectedBundle = selected.bundle;
        }
    }
}
