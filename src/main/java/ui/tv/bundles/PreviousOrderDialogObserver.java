/*
 * Shows a message dialog on the bundles screen whenever previous-order dialog details are posted.
 * It first dismisses any dialog under the same tag, then removes a leftover fragment with that tag
 * in the same transaction that shows the new dialog. The message goes in the arguments and the
 * button listener in a field.
 */
package ui.tv.bundles;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.ixronia.vod.data.model.events.dialogs.PreviousOrderDialogDetails;
import com.ixronia.vod.ui.view.manage_bundles.ManageSubscriptionBundlesActivity;

import app.dialog2.MessageDialogFragment;
import previousorder.PreviousOrderListener;

public final class PreviousOrderDialogObserver implements Observer {
    public final ManageSubscriptionBundlesActivity activity;

    public PreviousOrderDialogObserver(ManageSubscriptionBundlesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        PreviousOrderDialogDetails detail = (PreviousOrderDialogDetails) o;
        String message = detail.getMessage();
        String tag = detail.getTag();
        PreviousOrderListener buttonsObject = detail.getListener();
        activity.dismissDialog(tag);
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(tag);

        // Removing the old fragment in the same transaction as show keeps only one fragment
        // registered under the tag.
        if (fragment != null) {
            transaction.remove(fragment);
        }

        MessageDialogFragment messageDialog = new MessageDialogFragment();
        // The listener travels through a field, while the message goes into the arguments bundle
        // under the key MESSAGE.
        messageDialog.listener = buttonsObject;
        Bundle bundle = new Bundle();
        bundle.putString("MESSAGE", message);

        messageDialog.setArguments(bundle);

        // show commits the transaction, so when the activity is destroyed or finishing, neither
        // the removal nor the new dialog is applied.
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            messageDialog.show(transaction, tag);
        }
    }
}
