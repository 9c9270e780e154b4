package extensions

import android.view.View
import app.ui.ImageBindingAdapter

/** VISIBLE when true, GONE otherwise. */
fun View.setVisible(visible: Boolean) = ImageBindingAdapter.setVisible(this, visible)
