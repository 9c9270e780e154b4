package app.dao

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

/**
 * Room's shared statement deleting one Category row (created by CategoryDaoImpl2, not used by its methods).
 */
class CategoryDeleteStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
    override fun createQuery(): String = "DELETE FROM Category WHERE categoryId == ?"
}
