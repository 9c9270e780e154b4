package chucker.collector

import com.chuckerteam.chucker.internal.data.entity.HttpTransaction
import kotlinx.coroutines.CoroutineScope
import provider.RepositoryHolder

// Stores the sent request's transaction in the transaction repository.
public suspend fun CoroutineScope.recordRequestSent(transaction: HttpTransaction) {
    // Throws IllegalStateException if the holder's repository was never initialized, so nothing is
    // inserted.
    val repository = checkNotNull(RepositoryHolder.transactionRepository) {
        "You can't access the transaction repository if you don't initialize it!"
    }
    repository.insertTransaction(transaction)
}
