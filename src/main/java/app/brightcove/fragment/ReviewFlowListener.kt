/*
 * Finishes the request started by PictureInPictureReviewPrompt. On success it launches the review
 * flow with the received ReviewInfo. On failure it resets the shared isReviewRequested flag and
 * logs the failure.
 */
package app.brightcove.fragment

import android.app.Activity
import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.ixronia.player.presentation.brightcove.BrightCoveViewModel

class ReviewFlowListener(
    private val manager: ReviewManager, private val context: Activity, private val request: Task<ReviewInfo>
) : OnCompleteListener<ReviewInfo> {
    override fun onComplete(task: Task<ReviewInfo>) {
        if (task.isSuccessful) {
            val launchTask = manager.launchReviewFlow(context, task.result)
            launchTask.addOnCompleteListener {}
            launchTask.addOnFailureListener {}
            // A successful request leaves isReviewRequested set.
            return
        }
        BrightCoveViewModel.isReviewRequested.set(false)
        // request is the task this listener was added to, so its exception explains this failure.
        Log.d("error: ", request.exception.toString())
    }
}
