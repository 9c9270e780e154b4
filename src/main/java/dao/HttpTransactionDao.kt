/*
 * Room DAO over a transactions table of recorded HTTP exchanges, built on Chucker's internal
 * entity types; the file-level suppressions allow referring to those internal classes. The summary
 * and lookup queries return LiveData that Room refreshes when the table changes. Bulk reads,
 * inserts and deletions are suspend functions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_INTERFACE", "EXPOSED_TYPE_PARAMETER_BOUND")

package dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.chuckerteam.chucker.internal.data.entity.HttpTransaction
import com.chuckerteam.chucker.internal.data.entity.HttpTransactionTuple

/**
 * Accessor for the operations that can be performed in the table that keeps all the HTTP
 * requests/responses.
 */
@Dao
interface HttpTransactionDao {
    /**
     * These columns must match HttpTransactionTuple's fields. Rows come newest first.
     */
    @Query("SELECT id, requestDate, tookMs, protocol, method, host, path, scheme, responseCode, requestPayloadSize, responsePayloadSize, error " +
            "FROM transactions ORDER BY requestDate DESC")
    fun getTransactionSummaries(): LiveData<List<HttpTransactionTuple>>

    @Query("SELECT * FROM transactions")
    suspend fun getAllTransactions(): List<HttpTransaction>

    @Query("SELECT * FROM transactions WHERE id = :id")
    fun findById(id: Long): LiveData<HttpTransaction>

    @Insert
    suspend fun insertTransaction(transaction: HttpTransaction)

    /**
     * Rows are matched by primary key, and the result is the number of rows updated; 0 means no
     * row had this transaction's id.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateTransaction(transaction: HttpTransaction): Int

    @Query("SELECT id, requestDate, tookMs, protocol, method, host, path, scheme, responseCode, requestPayloadSize, responsePayloadSize, error " +
            "FROM transactions WHERE responseCode LIKE :codeQuery AND path LIKE :pathQuery ORDER BY requestDate DESC")
    /**
     * Both arguments are SQL LIKE patterns. For example, codeQuery "4%" with pathQuery "%" returns
     * every response code starting with 4, while a value without % or _ only matches exactly.
     */
    fun getSummariesByCodeAndPath(
        codeQuery: String,
        pathQuery: String
    ): LiveData<List<HttpTransactionTuple>>

    @Query("DELETE FROM transactions")
    suspend fun deleteAll()

    /**
     * Rows whose requestDate equals the threshold are deleted as well.
     */
    @Query("DELETE FROM transactions WHERE requestDate <= :threshold")
    suspend fun deleteOlderThan(threshold: Long)
}
