package billing.reflect

import androidx.annotation.RestrictTo
import app.fensatix.FensaTix
import java.lang.reflect.Method
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Calls a chain of reflected methods on a billing service class.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class BillingServiceProxy(
    stubClass: Class<*>,
    serviceClass: Class<*>,
    asInterfaceMethod: Method,
    supportedMethod: Method,
    purchasesMethod: Method,
    responseCodeMethod: Method
) {
    @JvmField
    val mStubClass: Class<*> = stubClass

    @JvmField
    val mServiceClass: Class<*> = serviceClass

    @JvmField
    val mAsInterfaceMethod: Method = asInterfaceMethod

    @JvmField
    val mSupportedMethod: Method = supportedMethod

    @JvmField
    val mQueryPurchasesMethod: Method = purchasesMethod

    @JvmField
    val mResponseCodeMethod: Method = responseCodeMethod

    /**
     * Invokes the static [mAsInterfaceMethod], then [mSupportedMethod] with "inapp",
     * [mQueryPurchasesMethod] with [querySkus] and [mResponseCodeMethod], each on the
     * previous result.
     *
     * @return the last result, or null if any step returns null.
     */
    fun queryPurchases(querySkus: ArrayList<*>?): Any? {
        // While FensaTix reports this proxy as shielded, no reflection runs and the call yields
        // null.
        if (FensaTix.isShielded(this)) {
            return null
        }
        
        try {
            // The asInterface method is static, so no receiver is passed and no cast is applied.
            val serviceStub = ReflectionUtils.invokeMethod(mStubClass, null, mAsInterfaceMethod)
                ?: return null

            // Each step takes the previous result as its receiver, so a null at any step ends the
            // chain with null.
            val response = ReflectionUtils.invokeMethod(
                mServiceClass,
                serviceStub,
                mSupportedMethod,
                "inapp"
            ) ?: return null

            val skuDetailsBundle = ReflectionUtils.invokeMethod(
                mServiceClass,
                response,
                mQueryPurchasesMethod,
                querySkus
            ) ?: return null

            // A null from this last step is also returned as null, the same as the earlier steps.
            val responseCode = ReflectionUtils.invokeMethod(
                mServiceClass,
                skuDetailsBundle,
                mResponseCodeMethod
            )
            if (responseCode != null) {
                return responseCode
            }
            return null
        } catch (t: Throwable) {
            FensaTix.reportCrash(this, t)
            return null
        }
    }

    companion object {
        /**
         * Both stay null or false until code outside this class sets them.
         */
        @JvmField var instance: BillingServiceProxy? = null
        @JvmField val initialized = AtomicBoolean(false)
    }
}
