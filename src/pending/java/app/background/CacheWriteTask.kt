/*
 * Called with a type and bucket, this wraps the rows in a DeferredAction built from the constant
 * 3, the bucket and the rows, then hands it to the shared executor.
 */
package app.background

import app.velvalix.AppExecutors
import app.dispatch.DeferredAction
import com.facebook.appevents.cloudbridge.AppEventsConversionsAPITransformerWebRequests as ReportUtils

// Hands the rows to the shared executor; submission failures are ignored.
class CacheWriteTask(
    private val rows: List<Map<String, Any?>>,
) : Function2<String, Int?, Unit> {
    override fun invoke(type: String, bucket: Int?) {
        val reportUtils = ReportUtils
        val task = DeferredAction(3, bucket, rows)
        try {
            AppExecutors.getExecutor().execute(task)
        } catch (e: Exception) {
        }
    }
}
