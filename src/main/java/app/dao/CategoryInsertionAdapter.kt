/*
 * Turns a Category into one Category row. createQuery supplies an insert with eleven placeholders,
 * and bind fills them from the entity's fields in that same order. Nullable strings go through
 * bindText.
 */
package app.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.ixronia.player.data.models.Category

/**
 * Room insertion adapter for Category rows; bind indices follow the column order of createQuery.
 */
open class CategoryInsertionAdapter(database: RoomDatabase) : EntityInsertionAdapter<Category>(database) {

    /**
     * OR ABORT makes an insert that breaks a constraint fail with an error rather than replace the
     * existing row.
     */
    override fun createQuery(): String =
        "INSERT OR ABORT INTO `Category` (`categoryId`,`cat_name`,`profile_type`,`cat_type`,`language_id`,`col_design`,`col_featuring_area`,`col_order`,`isContinueWatching`,`home_category_type`,`relatedSection`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: Category) {
        bindText(statement, 1, entity.colId)
        bindText(statement, 2, entity.name)
        bindText(statement, 3, entity.profileType)
        bindText(statement, 4, entity.categoryType)
        bindText(statement, 5, entity.languageId)
        bindText(statement, 6, entity.collectionDesign)
        bindText(statement, 7, entity.collectionFeaturingArea)
        statement.bindLong(8, entity.colOrder.toLong())
        // The boolean is stored as an integer: true becomes 1 and false becomes 0. The DAO queries
        // compare isContinueWatching against these values.
        statement.bindLong(9, if (entity.isContinueWatching) 1L else 0L)
        bindText(statement, 10, entity.home_category_type)
        bindText(statement, 11, entity.relatedSection)
    }

    /**
     * A null field is written as SQL NULL through bindNull instead of being passed to bindString.
     */
    private fun bindText(statement: SupportSQLiteStatement, index: Int, value: String?) {
        if (value == null) statement.bindNull(index) else statement.bindString(index, value)
    }
}
