package app.dao

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

/**
 * Room's shared statement created last by CategoryDaoImpl, for CategoryDaoImpl.deleteAll: clears every category.
 */
class TrailingUnusedStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
    override fun createQuery(): String = "DELETE FROM Category"
}
