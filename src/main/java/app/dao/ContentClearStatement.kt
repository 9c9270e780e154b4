package app.dao

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

/**
 * Room's shared statement clearing DbContents (created by CategoryDaoImpl2, not used by its methods).
 */
class ContentClearStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
    override fun createQuery(): String = "DELETE FROM DbContents"
}
