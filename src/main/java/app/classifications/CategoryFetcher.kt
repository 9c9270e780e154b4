/*
 * Handles the classifications request: on success it passes the first category to the supplied
 * callback and ends the loading state. On a network error it offers a retry dialog that shows
 * loading again and resubscribes the same request with a new fetcher holding the same view model
 * and callback. Any other error is shown as its message.
 */
package app.classifications

import app.callback.ResultCallback
import app.error2.ApiError
import app.text.StringTable
import app.tv.base.DialogAction
import com.ixronia.player.data.models.Category
import com.ixronia.vod.data.helpers.ApiHelper

class CategoryFetcher(
    private val viewModel: ClassificationsViewModel,
    private val callback: (Category?) -> Unit
) : ResultCallback<List<Category?>?> {
    override fun onError(error: ApiError?) {
        viewModel.stopLoading()
        // The error and its networkError flag are dereferenced with !!, so both must be non-null
        // here.
        if (error!!.networkError!!) {
            viewModel.showRetry(object : DialogAction {
                override fun run() {
                    viewModel.showLoadingState()
                    val fetcher = CategoryFetcher(viewModel, callback)
                    ApiHelper.subscribeObservable(
                        viewModel.userRepository.remoteSource!!.mainApi.getClassifications(StringTable.lookup(-7740793058391L)),
                        fetcher
                    )
                }

                override fun shouldRetry(): Boolean {
                    return true
                }
            })
        } else {
            viewModel.showError(error.message)
        }
    }

    override fun onSuccess(result: List<Category?>?) {
        // Only the first element is used, so a null or empty list passes null to the callback.
        val category = result?.firstOrNull()
        callback(category)
        viewModel.stopLoading()
    }
}
