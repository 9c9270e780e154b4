package com.ixronia.vod.refactor.auth.ui.otp

import android.view.View
import android.widget.ImageView
import android.widget.TextView

/**
 * Shows the OTP screen's result: a correct code shows the success image and hides the message; a
 * wrong or incomplete one hides the image and shows the message.
 */
fun setView(success: Boolean, image: ImageView, message: TextView) {
    image.visibility = if (success) View.VISIBLE else View.GONE
    message.visibility = if (success) View.GONE else View.VISIBLE
}
