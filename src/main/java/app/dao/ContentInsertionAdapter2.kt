package app.dao

import androidx.room.RoomDatabase

/**
 * The DbContents insertion adapter of CategoryDaoImpl2, decoding through that DAO's converter.
 */
internal class ContentInsertionAdapter2(dao: CategoryDaoImpl2, database: RoomDatabase) :
    ContentItemInsertionAdapter(dao.converter, database)
