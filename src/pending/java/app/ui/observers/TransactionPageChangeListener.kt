/*
 * Writes the selected ViewPager page into TransactionActivity's private selectedTabPosition
 * through reflection. The null receiver in setInt requires a static field, so one value is shared
 * by every instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package app.ui.observers

import androidx.viewpager.widget.ViewPager
import com.chuckerteam.chucker.internal.ui.transaction.TransactionActivity

class TransactionPageChangeListener : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        TransactionActivity::class.java.getDeclaredField("selectedTabPosition").apply { isAccessible = true }.setInt(null, position)
    }
}
