package app.popup

import android.view.View
import android.view.ViewTreeObserver
import app.fensatix.FensaTix

/**
 * Observes scroll changes on the anchor view tree and switches
 * the arrow indicators to match the popup's position.
 */
class PopupScrollListener(@JvmField val owner: PopupHolder) : ViewTreeObserver.OnScrollChangedListener {

    override fun onScrollChanged() {
        // Once the shield marks PopupHolder as crashing, scroll callbacks do nothing further.
        if (FensaTix.isShielded(PopupHolder::class.java)) return
        try {
            // Without an anchor there is nothing to align the arrows with.
            if (owner.anchorRef.get() == null) return

            val currentPopup = owner.popupWindow ?: return
            if (!currentPopup.isShowing) return

            // The arrow points toward the anchor, so a popup above it shows the down arrow.
            if (currentPopup.isAboveAnchor) {
                // Popup is positioned above anchor - show down arrow
                owner.arrowViews?.let { arrows ->
                    arrows.upArrow.visibility = View.INVISIBLE
                    arrows.downArrow.visibility = View.VISIBLE
                }
            } else {
                // Popup is positioned below anchor - show up arrow
                owner.arrowViews?.let { arrows ->
                    arrows.upArrow.visibility = View.VISIBLE
                    arrows.downArrow.visibility = View.INVISIBLE
                }
            }
        } catch (e: Throwable) {
            // Failures are handed to the shield instead of escaping into the view tree's scroll
            // dispatch.
            FensaTix.reportCrash(PopupHolder::class.java, e)
        }
    }
}
