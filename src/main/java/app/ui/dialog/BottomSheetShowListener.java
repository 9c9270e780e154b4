/*
 * Show listener that opens a bottom sheet straight to its fully expanded state and skips the
 * collapsed state. The dialog must be a BottomSheetDialog; any other dialog fails the cast.
 */
package app.ui.dialog;

import android.content.DialogInterface;
import android.view.ViewGroup;

import com.github.javiersantos.piracychecker.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {

    @Override
    public final void onShow(DialogInterface dialog) {
        BottomSheetDialog invoked = (BottomSheetDialog) dialog;

        ViewGroup bottomSheet = (ViewGroup) invoked.findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(true);
        BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);


    }
}
