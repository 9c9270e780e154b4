package app.dao

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

/**
 * Room's shared statement created first by CategoryDaoImpl and not used by its methods: clears the non continue-watching categories.
 */
class LeadingUnusedStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
    override fun createQuery(): String = "DELETE FROM Category WHERE isContinueWatching == 0"
}
