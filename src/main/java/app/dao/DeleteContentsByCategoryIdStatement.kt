/*
 * Provides the SQL that deletes the DbContents rows of one category.
 */
package app.dao

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

/**
 * Room's shared statement for CategoryDaoImpl.deleteContentsByCategoryId.
 */
class DeleteContentsByCategoryIdStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
    /**
     * The single ? takes the category id; rows of other categories stay.
     */
    override fun createQuery(): String = "DELETE FROM DbContents WHERE content_category_id == ?"
}
