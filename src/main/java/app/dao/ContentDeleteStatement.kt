package app.dao

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

/**
 * Room's shared statement for CategoryDaoImpl2.deleteByCategoryId: the content rows of one category.
 */
class ContentDeleteStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
    override fun createQuery(): String = "DELETE FROM DbContents WHERE content_category_id == ?"
}
