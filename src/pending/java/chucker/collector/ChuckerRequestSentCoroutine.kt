/*
 * The suppressions let this file use Chucker's internal HttpTransaction and repository types from
 * outside that library. The suspending function fetches the repository and inserts the
 * transaction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_INTERFACE", "EXPOSED_TYPE_PARAMETER_BOUND")

package chucker.collector

import com.chuckerteam.chucker.internal.data.entity.HttpTransaction
import kotlinx.coroutines.CoroutineScope
import com.chuckerteam.chucker.internal.data.repository.RepositoryProvider

// Stores the sent request's transaction in the transaction repository.
public suspend fun CoroutineScope.recordRequestSent(transaction: HttpTransaction) {
    // If RepositoryProvider hasn't been initialized, checkNotNull throws IllegalStateException
    // with this message and nothing is inserted.
    val repository = checkNotNull(RepositoryProvider.transaction()) {
        "You can't access the transaction repository if you don't initialize it!"
    }
    repository.insertTransaction(transaction)
}
