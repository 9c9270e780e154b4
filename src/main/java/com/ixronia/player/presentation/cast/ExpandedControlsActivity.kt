package com.ixronia.player.presentation.cast

import android.os.Bundle
import android.view.Menu
import android.widget.ImageView
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity
import com.ixronia.player.R

/**
 * An extension of [ExpandedControllerActivity]
 *
 */
class ExpandedControlsActivity : ExpandedControllerActivity() {
    /**
     * {@inheritDoc}
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The layout exists only after super.onCreate, so the background view can be looked up
        // only after it. A missing view is skipped.
        super.onCreate(savedInstanceState)
        val scaleType = ImageView.ScaleType.FIT_CENTER
        // Find the ImageView and set the ScaleType so that
        // the image does not get cropped
        findViewById<ImageView>(R.id.background_image_view)?.setScaleType(
            scaleType
        )
    }

    /**
     * {@inheritDoc}
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        // The menu must be inflated before the cast button is bound to its item.
        menuInflater.inflate(R.menu.expanded_controller_menu, menu)
        CastButtonFactory.setUpMediaRouteButton(this, menu, R.id.media_route_menu_item)
        return true
    }
}
