/*
 * Handles the period switch in the footer of the bundles screen. It stores the chosen period in
 * the view model and swaps the two footer text colours so the highlight follows the chosen side.
 */
package ui.tv.bundles;

import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;

import com.brightcove.player.R;
import com.ixronia.vod.ui.view.manage_bundles.ManageSubscriptionBundlesActivity;

import app.databinding.ManageBundlesBinding;

public final class ManageBundlesSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final ManageSubscriptionBundlesActivity activity;

    public ManageBundlesSwitchListener(ManageSubscriptionBundlesActivity activity) {
        this.activity = activity;
    }

    /**
     * The colours always differ. When checked, the description takes the numbered colour and the
     * label white, and the reverse applies when unchecked, matching PriceSelectionObserver's
     * choice for 365.
     */
    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Checked selects the 365-day period, unchecked the 30-day one.
        activity.viewModel.setSelectedIndex(isChecked ? 365 : 30);
        ((ManageBundlesBinding) activity.contentBinding).footer.descriptionView.setTextColor(ContextCompat.getColor(activity, isChecked ? 2131099841 : R.color.white));
        ((ManageBundlesBinding) activity.contentBinding).footer.labelView.setTextColor(ContextCompat.getColor(activity, isChecked ? R.color.white : 2131099841));
    }
}
