/*
 * Forwards the Play services task's success result unchanged to SendDeviceTokenLambda.
 */
package app.injection.base

import com.google.android.gms.tasks.OnSuccessListener

internal class SuccessCallbackAdapter(
    private val callback: SendDeviceTokenLambda
) : OnSuccessListener<Any> {

    override fun onSuccess(result: Any?) {
        callback.invoke(result)
    }
}
