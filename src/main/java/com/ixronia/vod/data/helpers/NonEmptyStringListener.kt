/*
 * Passes a successful task result to store.sendDeviceToken with resultCallback, but only when that
 * result is a non-empty string.
 */
package com.ixronia.vod.data.helpers

import android.text.TextUtils
import app.callback.ResultCallback
import com.google.android.gms.tasks.OnSuccessListener

class NonEmptyStringListener(val store: UserRepository, val resultCallback: ResultCallback<*>?) :
    OnSuccessListener<Any?> {
    override fun onSuccess(newToken: Any?) {
        // Null or empty results are skipped, and a result that is not a String throws here.
        if (!TextUtils.isEmpty(newToken as String?)) {
            store.sendDeviceToken(resultCallback, newToken!!)
        }
    }
}
