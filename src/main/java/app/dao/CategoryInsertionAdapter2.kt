package app.dao

import androidx.room.RoomDatabase

/**
 * The Category insertion adapter of CategoryDaoImpl2 (same table and columns).
 */
class CategoryInsertionAdapter2(database: RoomDatabase) : CategoryInsertionAdapter(database)
