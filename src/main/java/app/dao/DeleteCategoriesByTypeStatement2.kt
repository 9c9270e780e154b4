package app.dao

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

/**
 * Room's shared statement for CategoryDaoImpl2.deleteByType: the continue-watching categories of one home_category_type.
 */
class DeleteCategoriesByTypeStatement2(database: RoomDatabase) : SharedSQLiteStatement(database) {
    override fun createQuery(): String = "DELETE FROM Category WHERE isContinueWatching == 1 AND home_category_type == ?"
}
