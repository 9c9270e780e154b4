package com.ixronia.vod.refactor.splash.ui.tv

import android.app.Activity
import android.content.DialogInterface

/**
 * Exit button of the splash error dialog: closes the app, as the other exit buttons do.
 */
class ExitDialogListener(private val activity: Activity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        activity.finishAffinity()
    }
}
