/*
 * Continues the in-app review started by AppUtils.requestInAppReview: when the review request
 * succeeds it launches the flow on the stored activity, otherwise it logs the request's exception.
 */
package app.util2

import android.app.Activity
import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager

class ReviewCompleteListener(private val manager: ReviewManager, private val context: Activity, private val request: Task<ReviewInfo>) : OnCompleteListener<ReviewInfo>
{
	override fun onComplete(task: Task<ReviewInfo>)
	{
		if (task.isSuccessful)
		{
			val reviewInfo = task.result
			val flow = manager.launchReviewFlow(context, reviewInfo)
			
			flow.addOnCompleteListener(fun(_: Task<Void>)
			                           {
				                           // Nothing to do once the review flow has finished.
			                           })
		}
		else
		{
			
			// The exception is read from the request task passed in, which is the same task this
			// listener was attached to.
			Log.d("error: ", "${request.exception}")
		}
	}
	
}
