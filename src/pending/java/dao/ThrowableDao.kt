package dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import model.ThrowableEntity
import model.ThrowableSummary

@Dao
interface ThrowableDao {
    @Query("SELECT id,tag,date,clazz,message FROM throwables ORDER BY date DESC")
    fun getThrowableSummaries(): LiveData<List<ThrowableSummary>>

    /**
     * Nullable, because the LiveData holds null when no row has this id.
     */
    @Query("SELECT * FROM throwables WHERE id = :id")
    fun findById(id: Long): LiveData<ThrowableEntity?>

    @Query("DELETE FROM throwables")
    suspend fun deleteAll()

    /**
     * The comparison is inclusive, so rows dated exactly at threshold are removed.
     */
    @Query("DELETE FROM throwables WHERE date <= :threshold")
    suspend fun deleteOlderThan(threshold: Long)
}
