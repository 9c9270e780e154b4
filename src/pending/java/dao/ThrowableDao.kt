/*
 * Room DAO for recorded throwables: summaries newest first and single rows as LiveData, plus
 * suspend deletion of all rows or of rows up to a date.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_INTERFACE", "EXPOSED_TYPE_PARAMETER_BOUND")

package dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.chuckerteam.chucker.internal.data.entity.RecordedThrowable
import com.chuckerteam.chucker.internal.data.entity.RecordedThrowableTuple

@Dao
interface ThrowableDao {
    @Query("SELECT id,tag,date,clazz,message FROM throwables ORDER BY date DESC")
    fun getThrowableSummaries(): LiveData<List<RecordedThrowableTuple>>

    /**
     * The result type is nullable, so observers receive null when no row has this id.
     */
    @Query("SELECT * FROM throwables WHERE id = :id")
    fun findById(id: Long): LiveData<RecordedThrowable?>

    @Query("DELETE FROM throwables")
    suspend fun deleteAll()

    @Query("DELETE FROM throwables WHERE date <= :threshold")
    suspend fun deleteOlderThan(threshold: Long)
}
