/*
 * Provides the SQL that deletes every DbContents row, compiled once and reused as Room's shared
 * statement.
 */
package app.dao

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

/**
 * Room's shared statement for CategoryDaoImpl.deleteAllContents.
 */
class DeleteAllContentsStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
    override fun createQuery(): String = "DELETE FROM DbContents"
}
