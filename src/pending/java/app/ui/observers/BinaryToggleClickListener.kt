/*
 * Flips the Chucker transaction screen's URL-encoding flag on a menu click, reaching the
 * activity's non-public getViewModel by reflection, and returns true to mark the click handled.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package app.ui.observers

import android.view.MenuItem
import com.chuckerteam.chucker.internal.ui.transaction.TransactionActivity

class BinaryToggleClickListener(val activity: TransactionActivity) : MenuItem.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        (TransactionActivity::class.java.getDeclaredMethod("getViewModel").apply { isAccessible = true }.invoke(activity) as com.chuckerteam.chucker.internal.ui.transaction.TransactionViewModel).let {
            // Passes the negation of the current value, which must be non-null.
            it.encodeUrl(!it.encodeUrl.value!!)
        }
        return true
    }
}
