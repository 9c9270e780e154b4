@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_INTERFACE", "EXPOSED_TYPE_PARAMETER_BOUND")

package app.transaction

import com.chuckerteam.chucker.internal.data.entity.HttpTransaction

/** Treats two transactions as unchanged when the old one is missing or has the same content as the new one. */
object ContentChangedCheck : Function2<HttpTransaction?, HttpTransaction?, Boolean> {
    /**
     * True means unchanged. A missing old transaction is also reported as unchanged.
     */
    override fun invoke(oldT: HttpTransaction?, newT: HttpTransaction?): Boolean =
        oldT == null || oldT.hasTheSameContent(newT)
}
