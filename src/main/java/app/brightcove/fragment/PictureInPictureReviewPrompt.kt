/*
 * When the flag it receives is true and the player is not already in picture-in-picture mode, asks
 * the Play in-app review API for a review flow and passes the pending request to
 * ReviewFlowListener. The shared BrightCoveViewModel.isReviewRequested flag is set before the
 * request and cleared if creating or requesting the flow throws; ReviewFlowListener clears it on a
 * failed request too.
 */
package app.brightcove.fragment

import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import com.brightcove.player.pictureinpicture.PictureInPictureManager
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.play.core.review.ReviewManagerFactory
import com.ixronia.player.R
import com.ixronia.player.presentation.brightcove.BrightCoveViewModel

class PictureInPictureReviewPrompt(private val fragment: BaseBrightCoveFragment<*>) : (Boolean?) -> Unit {
    override fun invoke(isPip: Boolean?) {
        // isPip!! throws on a null value, so callers must pass a non-null flag.
        if (isPip!! && !PictureInPictureManager.getInstance().isInPictureInPictureMode) {
            // The player graph's view model, the one the fragment itself holds.
            val viewModel: BrightCoveViewModel by fragment.hiltNavGraphViewModels(R.id.player_nav_graph)
            val activity = fragment.requireActivity()
            val contextHolder = viewModel.utilities
            val availability = GoogleApiAvailability.getInstance()
            // Unless the availability check returns 0, nothing else happens and the flag is left
            // as it was; a null context throws here.
            if (availability.isGooglePlayServicesAvailable(contextHolder.context!!) == 0) {
                val reviewRequested = BrightCoveViewModel.isReviewRequested
                reviewRequested.set(true)
                try {
                    // Prefer the application context for the review manager
                    val applicationContext = activity.applicationContext
                    val context = applicationContext ?: activity
                    val manager = ReviewManagerFactory.create(context)
                    val request = manager.requestReviewFlow()
                    request.addOnCompleteListener(ReviewFlowListener(manager, activity, request))
                } catch (e: Exception) {
                    reviewRequested.set(false)
                    e.printStackTrace()
                }
            }
        }
    }
}
