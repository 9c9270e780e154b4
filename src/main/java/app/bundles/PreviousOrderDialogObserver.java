/*
 * Shows a message dialog each time a previous-order dialog event arrives. It first dismisses any
 * dialog with the event's tag. It then removes a leftover fragment with that tag in the same
 * transaction that shows the new MessageDialogFragment. The event's listener is attached to that
 * fragment.
 */
package app.bundles;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.ixronia.vod.data.model.events.dialogs.PreviousOrderDialogDetails;
import com.ixronia.vod.ui.view.subscriptions.SubscriptionsListActivity;

import previousorder.PreviousOrderListener;
import app.dialog2.MessageDialogFragment;

public final class PreviousOrderDialogObserver implements Observer<PreviousOrderDialogDetails> {

    public final SubscriptionsListActivity activity;

    public PreviousOrderDialogObserver(SubscriptionsListActivity subscriptionsListActivity) {
        activity = subscriptionsListActivity;
    }

    @Override
    public final void onChanged(PreviousOrderDialogDetails dialogDetails) {
        int defaultCode = SubscriptionsListActivity.defaultCode;

        // dialogDetails must not be null, since its getters are called without a check.
        String message = dialogDetails.getMessage();
        String messageDialogTag =  dialogDetails.getTag();
        PreviousOrderListener negativeListener = dialogDetails.getListener();

        activity.dismissDialog(messageDialogTag);

        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        // The removal only takes effect if show() commits this transaction below; when the
        // activity is finishing or destroyed, the removal is dropped along with the dialog.
        Fragment prev = activity.getSupportFragmentManager().findFragmentByTag(messageDialogTag);
        if (prev != null) {
            transaction.remove(prev);
        }

        MessageDialogFragment dialog = new MessageDialogFragment();
        // The listener is set as a plain field, while the message goes into the arguments.
        dialog.listener = negativeListener;
        Bundle bundle = new Bundle();
        // The dialog reads its text from the arguments under this "MESSAGE" key.
        bundle.putString("MESSAGE", message);
        dialog.setArguments(bundle);

        if (!activity.isDestroyed() && !activity.isFinishing()) {
            // Only safe to commit when neither is true.
            dialog.show(transaction, messageDialogTag);
        }
    }
}
