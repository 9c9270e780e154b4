package app.ui.observers

import android.view.MenuItem
import com.chuckerteam.chucker.internal.ui.transaction.TransactionActivity

class BinaryToggleClickListener(val activity: TransactionActivity) : MenuItem.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        activity.viewModel.let {
            // Flips the URL encoding flag; the !! throws if encodeUrl has no value yet.
            it.encodeUrlMutable.value = !it.encodeUrl.value!!
        }
        // Returning true marks the click as handled.
        return true
    }
}
