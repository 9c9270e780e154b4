/*
 * Repository for deleting the account: deleteAccount forwards to the remote data source inside
 * SafeApiCall's runWithDispatcher.
 */
package deleteaccountdomain

import app.helpers.SafeApiCall
import deleteaccountremote.DeleteAccountDataSourceImpl
import repository.DeleteAccountRepo

class DeleteAccountRepositoryImpl(val dataSource: DeleteAccountDataSourceImpl) : DeleteAccountRepo, SafeApiCall {
    override suspend fun deleteAccount() = runWithDispatcher { dataSource.deleteAccount() }
}
