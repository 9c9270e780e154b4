package app.helpers

import android.view.View
import app.ui.ImageBindingAdapter

/** VISIBLE when true, GONE otherwise. */
fun View.setVisibleIf(visible: Boolean) = ImageBindingAdapter.setVisibleIf(this, visible)
