/*
 * Applies a selection pair to the bundles footer. The first value is a count, and zero hides the
 * footer. The second is a period in days, and 365 checks the switch and sets the text colours that
 * ManageBundlesSwitchListener uses for the checked state.
 */
package ui.tv.bundles;

import android.util.Pair;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.brightcove.player.R;
import com.ixronia.vod.ui.view.manage_bundles.ManageSubscriptionBundlesActivity;

import app.databinding.ManageBundlesBinding;

public final class PriceSelectionObserver implements Observer {
    public final ManageSubscriptionBundlesActivity activity;

    public PriceSelectionObserver(ManageSubscriptionBundlesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        // Checking or unchecking the toggle fires any attached ManageBundlesSwitchListener when
        // the state changes, which writes 365 or 30 back to the view model.
        Pair selection = (Pair) o;
        // Both parts of the pair must be non-null Integers, or the casts and unboxing fail.
        int count = ((Integer) selection.first).intValue();
        // A zero count hides the footer but never shows it again for a later non-zero count; the
        // toggle and colours are still updated either way.
        if (count == 0) {
            ((ManageBundlesBinding) activity.contentBinding).footer.getRoot().setVisibility(View.GONE);
        }

        ((ManageBundlesBinding) activity.contentBinding).footer.toggle.setChecked(((Integer) selection.second).intValue() == 365);
        ((ManageBundlesBinding) activity.contentBinding).footer.descriptionView.setTextColor(ContextCompat.getColor(activity, ((Integer) selection.second).intValue() == 365 ? 2131099841 : R.color.white));
        ((ManageBundlesBinding) activity.contentBinding).footer.labelView.setTextColor(ContextCompat.getColor(activity, ((Integer) selection.second).intValue() == 365 ? R.color.white : 2131099841));
    }
}
