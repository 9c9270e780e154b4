package app.brightcove.fragment

import com.brightcove.player.pictureinpicture.PictureInPictureManager
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.play.core.review.zzd
import com.google.android.play.core.review.zzi
import com.ixronia.player.presentation.brightcove.BrightCoveViewModel

class PictureInPictureReviewPrompt(private val fragment: BaseBrightCoveFragment<*>) : (Boolean?) -> Unit {
    override fun invoke(isPip: Boolean?) {
        // A null flag throws here. The prompt runs only when the flag is true and PiP mode is not
        // active.
        if (isPip!! && !PictureInPictureManager.getInstance().isInPictureInPictureMode) {
            val viewModel = fragment.viewModel
            val activity = fragment.requireActivity()
            val contextHolder = viewModel.contextHolder
            val availability = GoogleApiAvailability.getInstance()
            // Zero is ConnectionResult.SUCCESS, so without Play services no review is requested.
            if (availability.isGooglePlayServicesAvailable(contextHolder.context!!) == 0) {
                val reviewRequested = BrightCoveViewModel.isReviewRequested
                // Set before the flow starts. It is cleared if setup throws below or if
                // ReviewFlowListener gets no ReviewInfo.
                reviewRequested.set(true)
                try {
                    // Prefer the application context for the review manager
                    val applicationContext = activity.applicationContext
                    val context = applicationContext ?: activity
                    val manager = zzd(zzi(context))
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
