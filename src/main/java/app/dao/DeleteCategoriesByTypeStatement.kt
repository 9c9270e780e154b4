package app.dao

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

/**
 * Room's shared statement for CategoryDaoImpl.deleteByType: the non continue-watching categories of one home_category_type.
 */
class DeleteCategoriesByTypeStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
    override fun createQuery(): String = "DELETE FROM Category WHERE isContinueWatching == 0 AND home_category_type == ?"
}
