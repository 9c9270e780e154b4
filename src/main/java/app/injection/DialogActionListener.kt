/*
 * Default retry handler for a screen: try again closes the dialog tagged error_dialog and sets the
 * loading flag, while dismiss finishes the screen.
 */
package app.injection

import android.util.Log
import app.errordialog.ActionCallback

class DialogActionListener(private val activity: BaseActivity) : ActionCallback {

    override fun onTryAgain() {
        Log.e("tryAgainClicked", "tryAgainClicked")

        activity.dismissDialog("error_dialog")
    }

    override fun onDismiss() {
        activity.finish()
    }
}
