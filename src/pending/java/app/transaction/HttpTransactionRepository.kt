/*
 * Wraps the Chucker database's transaction DAO: filtered tuple searches and single transactions
 * exposed as LiveData, plus inserts that write the generated row id back onto the transaction. The
 * DAO is fetched from the database on each access.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_INTERFACE", "EXPOSED_TYPE_PARAMETER_BOUND")

package app.transaction

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.util.distinctUntilChanged
import com.chuckerteam.chucker.internal.data.entity.HttpTransaction
import com.chuckerteam.chucker.internal.data.room.ChuckerDatabase
import com.chuckerteam.chucker.internal.data.room.HttpTransactionDao
import com.chuckerteam.chucker.internal.data.entity.HttpTransactionTuple

class HttpTransactionRepository constructor(
    val database: ChuckerDatabase,
) {

    val daoHttpTransaction: HttpTransactionDao get() = database.transactionDao()

    fun searchTransactions(code: String, path: String): LiveData<List<HttpTransactionTuple>> =
        daoHttpTransaction.getFilteredTuples("%$code", if (path.isNotEmpty()) "%$path%" else "%")

    fun observeTransaction(id: Long): MediatorLiveData<HttpTransaction> =
        (daoHttpTransaction.getById(id) as LiveData<HttpTransaction>)
            .distinctUntilChanged<HttpTransaction>(areEqual = ContentChangedCheck as (Any, HttpTransaction) -> Boolean)

    suspend fun insertTransaction(transaction: HttpTransaction) {
        // The id from insert is stored on the transaction, or 0 when insert returns null.
        transaction.id = daoHttpTransaction.insert(transaction) ?: 0L
    }
}
