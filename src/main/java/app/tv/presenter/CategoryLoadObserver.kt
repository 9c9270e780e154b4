/*
 * Handles the result of a collection-details fetch: success hides loading and passes the Category
 * to the callback, while an error hides loading and then shows a message or, for network errors, a
 * retry dialog. CategoryRetryHandler shows loading again and repeats the same fetch with a new
 * observer that carries the same id and callback, so the retry dialog can come back on each
 * network failure until one call succeeds.
 */
package app.tv.presenter

import app.callback.ResultCallback
import app.error2.ApiError
import app.tv.base.DialogAction
import com.ixronia.player.data.models.Category

class CategoryLoadObserver(private val viewModel: CategoryViewModel, private val id: String?, private val callback: (Category?) -> Unit) : ResultCallback<Category> {

    override fun onError(throwable: ApiError) {
        viewModel.hideLoading()
        if (throwable.isNetworkError) {
            viewModel.showDialogAction(CategoryRetryHandler(viewModel, id, callback))
        } else {
            viewModel.showError(throwable.message)
        }
    }

    override fun onSuccess(result: Category) {
        viewModel.hideLoading()
        callback.invoke(result)
    }

    class CategoryRetryHandler(private val viewModel: CategoryViewModel, private val id: String?, private val callback: (Category?) -> Unit) : DialogAction {
        override fun onRetry() {
            viewModel.showLoading()
            val observer = CategoryLoadObserver(viewModel, id, callback)
            viewModel.session.fetchCollectionDetails(observer, id)
        }

        override fun isRetryable(): Boolean = true
    }
}
