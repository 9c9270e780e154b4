package app.tv.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

import com.ixronia.vod.R;

/**
 * The retry dialog of the TV screens: the bases create one per activity and reuse it. show() offers
 * the action's retry (DialogAction.execute) after a network error; dismissing it drops the action.
 */
public class ConfirmationDialog {

    private final Activity activity;
    public Dialog dialog;
    public DialogAction action;

    public ConfirmationDialog(Activity activity) {
        this.activity = activity;
    }

    public void show(DialogAction action, boolean cancelable) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        this.action = action;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setMessage(R.string.cannot_connect_to_the_network)
                .setCancelable(cancelable && action.isCancelable());
        if (action.isRetryable()) {
            builder.setPositiveButton(R.string.retry, (d, which) -> {
                DialogAction pending = this.action;
                this.action = null;
                if (pending != null) {
                    pending.execute();
                }
            });
        }
        if (cancelable && action.isCancelable()) {
            builder.setNegativeButton(R.string.cancel, (d, which) -> this.action = null);
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = builder.create();
        dialog.setOnCancelListener(d -> this.action = null);
        dialog.show();
    }
}
