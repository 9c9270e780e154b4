/*
 * Writes ContentItem batches into Room: insertItems goes through an insertion adapter built with
 * the shared DataConverter, and update goes through an update adapter given this DAO. Both methods
 * put begin, a success mark and end around the adapter call.
 */
package app.dao

import com.ixronia.player.data.database.AppDatabase
import com.ixronia.player.data.database.DataConverter
import content.ContentItem

/**
 * Room DAO over the DbContents table. Each method blocks and runs in its own transaction.
 */
class DbContentDaoImpl(private val __db: AppDatabase) : DbContentDao {

    val dataConverter: DataConverter = DataConverter()

    private val __insertionAdapterOfContentItem = ContentItemInsertionAdapter(dataConverter, __db)

    private val __updateAdapterOfContentItem = ContentUpdateAdapter(this, __db)

    override fun insertItems(items: List<ContentItem>) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __insertionAdapterOfContentItem.insert(items)
            // A throw from the adapter skips this line, so endTransaction rolls the whole batch
            // back.
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    override fun update(items: List<ContentItem>) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __updateAdapterOfContentItem.handleMultiple(items)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }
}
