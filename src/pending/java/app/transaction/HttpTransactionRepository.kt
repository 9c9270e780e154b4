package app.transaction

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.util.distinctUntilChanged
import com.chuckerteam.chucker.internal.data.entity.HttpTransaction
import com.chuckerteam.chucker.internal.data.room.ChuckerDatabase
import dao.HttpTransactionDao
import entity.HttpTransactionSummary

class HttpTransactionRepository constructor(
    val database: ChuckerDatabase,
) {

    val daoHttpTransaction: HttpTransactionDao get() = database.d()

    /**
     * The code matches by suffix, so "04" matches "404". An empty path matches every path; any
     * other path matches wherever it appears.
     */
    fun searchTransactions(code: String, path: String): LiveData<List<HttpTransactionSummary>> =
        daoHttpTransaction.getSummariesByCodeAndPath("%$code", if (path.isNotEmpty()) "%$path%" else "%")

    fun observeTransaction(id: Long): MediatorLiveData<HttpTransaction> =
        daoHttpTransaction.findById(id)
            .distinctUntilChanged(ContentChangedCheck)

    suspend fun insertTransaction(transaction: HttpTransaction) {
        // A null id from the insert is stored as 0.
        transaction.id = daoHttpTransaction.insertTransaction(transaction) ?: 0L
    }
}
