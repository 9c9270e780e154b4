/*
 * Coroutine task that asks the subscription repository to downgrade, then records the outcome in
 * config preferences. The stored product id is cleared on success and kept on error, so the next
 * run of UserDetailsTask can launch the downgrade again.
 */
package app.user.tasks

import android.util.Log
import com.ixronia.base.data.Status
import com.ixronia.vod.data.model.DowngradeRequest
import com.ixronia.vod.refactor.user.ui.UserViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Downgrade Task
 */
class DowngradeTask(
    private val viewModel: UserViewModel,
    private val downgradeData: DowngradeRequest
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (val response = viewModel.subscriptionRepository.downgradeSubscription(downgradeData)) {
            is Status.Success -> {
                Log.v("completeDowngrade","success")
                viewModel.configPreferences.setDowngradeProductId("")
            }

            is Status.Error -> {
                // UserDetailsTask relaunches a downgrade whenever the stored downgradeProductId
                // string is non-empty.
                viewModel.configPreferences.setDowngradeProductId(downgradeData.productId)
            }
        }
    }
}
