package deleteaccountremote

import com.ixronia.vod.refactor.deleteaccount.data.remote.DeleteAccountApi

/**
 * Remote side of the delete-account repository, over DeleteAccountApi.
 */
class DeleteAccountDataSourceImpl(val api: DeleteAccountApi) {
    suspend fun deleteAccount() = api.deleteAccount()
}
