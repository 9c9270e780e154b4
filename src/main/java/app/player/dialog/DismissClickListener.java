/*
 * Click listener that closes the quality dialog with dismissAllowingStateLoss, so a click arriving
 * after state is saved does not throw.
 */
package app.player.dialog;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {

    public final QualitySelectionDialogFragment dialog;

    public DismissClickListener(QualitySelectionDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismissAllowingStateLoss();
    }

}
