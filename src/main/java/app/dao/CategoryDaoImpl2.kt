/*
 * Reads and writes categories and their content items through Room's SQLite helpers. Writes go
 * through insertion adapters or pooled delete statements, each inside its own transaction. Reads
 * run in two stages. getCategoriesWithItems queries the filtered Category rows and collects their
 * ids as keys of a map of empty lists. It then hands that map to fillContentItems, which loads the
 * matching DbContents rows and appends a ContentItem to each key's list. The caller builds the
 * result only after fillContentItems has filled the shared map, so the lists it attaches are
 * already populated.
 */
package app.dao

import android.database.Cursor
import androidx.collection.ArrayMap
import androidx.room.RoomSQLiteQuery
import androidx.room.RoomSQLiteQuery.Companion.acquire
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.room.util.appendPlaceholders
import androidx.room.util.newStringBuilder
import androidx.sqlite.db.SupportSQLiteStatement
import com.google.gson.reflect.TypeToken
import com.ixronia.player.data.database.AppDatabase
import com.ixronia.player.data.database.DataConverter
import com.ixronia.player.data.models.Category
import com.ixronia.player.data.models.ContentImages
import com.ixronia.player.data.models.ContinueWatching
import com.ixronia.player.data.models.Crew
import com.ixronia.player.data.models.Genre
import com.ixronia.player.data.models.SponsorType
import com.ixronia.player.data.models.LiveStream
import com.ixronia.player.data.models.Mark
import com.ixronia.player.data.models.PosterMark
import com.ixronia.player.data.models.Content
import category.CategoryWithContents
import content.ContentItem
import java.lang.reflect.Type

/**
 * Implements CategoryDao2 against an AppDatabase. It holds reusable statements and adapters for
 * the lifetime of the instance, and all four write methods and the category query check first that
 * they are not inside a suspending transaction.
 */
internal class CategoryDaoImpl2(
    private val database: AppDatabase
) : CategoryDao2 {

    /**
     * Inserts Category entities; used only by insertCategory.
     */
    private val categoryInsertionAdapter: CategoryInsertionAdapter2
    /**
     * Inserts ContentItem entities. It is built with this DAO as well as the database, so it must
     * be created after the instance exists, which the init block guarantees.
     */
    private val contentInsertionAdapter: ContentInsertionAdapter2
    /**
     * Pooled statement that deletes by category id, bound with one string argument.
     */
    private val deleteStatement: ContentDeleteStatement
    /**
     * Pooled statement that deletes categories by home category type, bound with one string
     * argument.
     */
    private val deleteByTypeStatement: DeleteCategoriesByTypeStatement2
    /**
     * Decodes the JSON and text columns of DbContents in fillContentItems, both through
     * stringToContentImages and through its gson field.
     */
    val converter = DataConverter()

    /**
     * Builds every adapter and statement once, so each call reuses compiled SQL instead of
     * preparing it again.
     */
    init {
        this.categoryInsertionAdapter = CategoryInsertionAdapter2(database)
        this.contentInsertionAdapter = ContentInsertionAdapter2(this,database)
        CategoryDeleteStatement(database)
        this.deleteStatement = ContentDeleteStatement(database)
        ContentClearStatement(database)
        this.deleteByTypeStatement = DeleteCategoriesByTypeStatement2(database)
    }

    /**
     * Inserts one category in its own transaction. If the adapter throws, setTransactionSuccessful
     * is skipped and endTransaction rolls the insert back.
     */
    override fun insertCategory(category: Category): kotlin.Unit {
        // Room throws here when called from inside a suspending transaction, so this blocking path
        // cannot run inside a coroutine transaction.
        this.database.assertNotSuspendingTransaction()
        this.database.beginTransaction()
        try {
            this.categoryInsertionAdapter.insert(category)
            this.database.setTransactionSuccessful()
        }
        finally {
            // Runs even on failure. The transaction commits only if it was marked successful
            // above.
            this.database.endTransaction()
        }
    }

    /**
     * Inserts the whole list in a single transaction. If any item fails, none of the list is
     * committed.
     */
    override fun insertContentItems(contentItem: ArrayList<ContentItem>): kotlin.Unit {
        this.database.assertNotSuspendingTransaction()
        this.database.beginTransaction()
        try {
            this.contentInsertionAdapter.insert(contentItem)
            this.database.setTransactionSuccessful()
        }
        finally {
            this.database.endTransaction()
        }
    }

    /**
     * Deletes rows for one category id through the pooled statement and returns nothing; the
     * affected-row count is dropped.
     */
    override fun deleteByCategoryId(id: String): kotlin.Unit {
        this.database.assertNotSuspendingTransaction()
        // The acquired statement is shared with later calls, so it must be released in the finally
        // block below, or the pool keeps handing out a busy statement.
        val _stmt: SupportSQLiteStatement = this.deleteStatement.acquire()
        var _argIndex: Int = 1
        // SQLite arguments are 1-based, so the single placeholder is index 1.
        _stmt.bindString(_argIndex, id)
        this.database.beginTransaction()
        try {
            // The count of deleted rows is ignored; a call that matches no rows still commits
            // normally.
            _stmt.executeUpdateDelete()
            this.database.setTransactionSuccessful()
        }
        finally {
            this.database.endTransaction()
            // Release comes after endTransaction, so the statement goes back to the pool whether
            // the delete succeeded or threw.
            this.deleteStatement.release(_stmt)
        }
    }

    /**
     * Same pattern as deleteByCategoryId, but matches on home category type with its own pooled
     * statement.
     */
    override fun deleteByType(homeCategoryType: String): kotlin.Unit {
        this.database.assertNotSuspendingTransaction()
        val _stmt: SupportSQLiteStatement = this.deleteByTypeStatement.acquire()
        var _argIndex: Int = 1
        _stmt.bindString(_argIndex, homeCategoryType)
        this.database.beginTransaction()
        try {
            _stmt.executeUpdateDelete()
            this.database.setTransactionSuccessful()
        }
        finally {
            this.database.endTransaction()
            // Returns the statement to its pool on every path, including an exception from
            // executeUpdateDelete.
            this.deleteByTypeStatement.release(_stmt)
        }
    }

    /**
     * Returns continue-watching categories for one profile, language and home type, each paired
     * with its content items. The result is ordered by col_order, and an empty list is returned
     * when nothing matches.
     */
    override fun getCategoriesWithItems(
        profileType: String?,
        languageId: String?,
        home_category_type: String
    ): ArrayList<CategoryWithContents> {
        // A null profileType or languageId is bound as NULL. Since a comparison with NULL is never
        // true in SQL, such a call matches no rows and yields an empty list.
        val _sql: String =
            "SELECT * FROM Category Where isContinueWatching == 1 And profile_type==? And language_id == ? And home_category_type==? ORDER BY col_order ASC"
        // Reserves exactly three argument slots from Room's query pool, matching the three
        // placeholders in the SQL above.
        val _statement: RoomSQLiteQuery = acquire(_sql, 3)
        var _argIndex: Int = 1
        if (profileType == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, profileType)
        }
        _argIndex = 2
        if (languageId == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, languageId)
        }
        _argIndex = 3
        // home_category_type is non-null by type, so it is bound directly without a null branch.
        _statement.bindString(_argIndex, home_category_type)
        this.database.assertNotSuspendingTransaction()
        // The cursor is read twice, once to gather keys and once to build results. It has to
        // support rewinding, which moveToPosition(-1) below relies on.
        val _cursor: Cursor = query(this.database, _statement, true, null)
        try {
            // Each index is looked up once before the loops. A missing column throws here, before
            // any row is read.
            val _cursorIndexOfColId: Int = getColumnIndexOrThrow(_cursor, "categoryId")
            val _cursorIndexOfColName: Int = getColumnIndexOrThrow(_cursor, "cat_name")
            val _cursorIndexOfColProfile: Int = getColumnIndexOrThrow(_cursor, "profile_type")
            val _cursorIndexOfColCatType: Int = getColumnIndexOrThrow(_cursor, "cat_type")
            val _cursorIndexOfColLanguageId: Int = getColumnIndexOrThrow(_cursor, "language_id")
            val _cursorIndexOfColColDesign: Int = getColumnIndexOrThrow(_cursor, "col_design")
            val _cursorIndexOfColFeaturingArea: Int =
                getColumnIndexOrThrow(_cursor, "col_featuring_area")
            val _cursorIndexOfColOrder: Int = getColumnIndexOrThrow(_cursor, "col_order")
            val _cursorIndexOfIsContinueWatching: Int =
                getColumnIndexOrThrow(_cursor, "isContinueWatching")
            val _cursorIndexOfHomeCategoryType: Int =
                getColumnIndexOrThrow(_cursor, "home_category_type")
            val _cursorIndexOfRelatedSection: Int =
                getColumnIndexOrThrow(_cursor, "relatedSection")
            // Maps each category id to the list that will hold its content items. Filling it first
            // lets one batched query serve every category.
            val _collectionContents: ArrayMap<String, ArrayList<ContentItem>> = ArrayMap()
            // First pass only collects keys. For example, rows with ids A, B, A produce two map
            // entries, A and B.
            while (_cursor.moveToNext()) {
                val _tmpKey: String = _cursor.getString(_cursorIndexOfColId)
                // Skips ids already seen, so duplicate category rows share one list instead of
                // overwriting it.
                if (_collectionContents.get(_tmpKey) == null) {
                    _collectionContents.put(_tmpKey, ArrayList<ContentItem>())
                }
            }
            // Rewinds to before the first row, so the next moveToNext lands on row 0. Without
            // this, the second loop would find the cursor exhausted and return an empty list.
            _cursor.moveToPosition(-1)
            // Fills the lists in the map in place. The second pass reads the same list objects,
            // already populated.
            fillContentItems(_collectionContents)
            // Pre-sizes the result to the row count, since every row adds exactly one entry.
            val _collectionCategoryWithContents: ArrayList<CategoryWithContents> =
                ArrayList<CategoryWithContents>(_cursor.count)
            while (_cursor.moveToNext()) {
                // Stays null only when all eleven mapped columns are NULL. Otherwise a Category is
                // built, with each nullable text column copied as null or its string.
                var _tmpCategory: Category?
                if (_cursor.isNull(_cursorIndexOfColId) && _cursor.isNull(_cursorIndexOfColName) && _cursor.isNull(
                        _cursorIndexOfColProfile
                    ) && _cursor.isNull(
                        _cursorIndexOfColCatType
                    ) && _cursor.isNull(_cursorIndexOfColLanguageId) && _cursor.isNull(
                        _cursorIndexOfColColDesign
                    ) && _cursor.isNull(_cursorIndexOfColFeaturingArea) && _cursor.isNull(
                        _cursorIndexOfColOrder
                    ) && _cursor.isNull(
                        _cursorIndexOfIsContinueWatching
                    ) && _cursor.isNull(_cursorIndexOfHomeCategoryType) && _cursor.isNull(
                        _cursorIndexOfRelatedSection
                    )
                ) {
                    _tmpCategory = null
                } else {
                    _tmpCategory = Category()
                    _tmpCategory.colId = if (_cursor.isNull(_cursorIndexOfColId)) null!! else _cursor.getString(
                        _cursorIndexOfColId
                    )
                    _tmpCategory.name =
                        if (_cursor.isNull(_cursorIndexOfColName)) null else _cursor.getString(
                            _cursorIndexOfColName
                        )
                    _tmpCategory.profileType =
                        if (_cursor.isNull(_cursorIndexOfColProfile)) null else _cursor.getString(
                            _cursorIndexOfColProfile
                        )
                    _tmpCategory.categoryType =
                        if (_cursor.isNull(_cursorIndexOfColCatType)) null else _cursor.getString(
                            _cursorIndexOfColCatType
                        )
                    _tmpCategory.languageId =
                        if (_cursor.isNull(_cursorIndexOfColLanguageId)) null else _cursor.getString(
                            _cursorIndexOfColLanguageId
                        )
                    _tmpCategory.collectionDesign =
                        if (_cursor.isNull(_cursorIndexOfColColDesign)) null else _cursor.getString(
                            _cursorIndexOfColColDesign
                        )
                    _tmpCategory.collectionFeaturingArea =
                        if (_cursor.isNull(_cursorIndexOfColFeaturingArea)) null else _cursor.getString(
                            _cursorIndexOfColFeaturingArea
                        )
                    // Read without a null check, unlike the text columns around it.
                    _tmpCategory.colOrder = _cursor.getInt(_cursorIndexOfColOrder)
                    // Stored as an integer: any nonzero value becomes true, so 1 gives true and 0
                    // gives false.
                    _tmpCategory.isContinueWatching =
                        _cursor.getInt(_cursorIndexOfIsContinueWatching) != 0
                    _tmpCategory.home_category_type =
                        if (_cursor.isNull(_cursorIndexOfHomeCategoryType)) null else _cursor.getString(
                            _cursorIndexOfHomeCategoryType
                        )
                    _tmpCategory.relatedSection =
                        if (_cursor.isNull(_cursorIndexOfRelatedSection)) null else _cursor.getString(
                            _cursorIndexOfRelatedSection
                        )
                }
                // Looks the category id up again to find the list that fillContentItems populated
                // for it.
                val _tmpKey_1: String = _cursor.getString(_cursorIndexOfColId)
                var _tmpContentsCollection: ArrayList<ContentItem>? =
                    _collectionContents.get(_tmpKey_1)
                // Falls back to a fresh empty list, so a CategoryWithContents never receives a
                // null contents list.
                if (_tmpContentsCollection == null) {
                    _tmpContentsCollection = ArrayList<ContentItem>()
                }
                // Rows that share a category id receive the same list instance. A change to one
                // entry's contents shows in the other.
                val _item: CategoryWithContents =
                    CategoryWithContents(_tmpCategory, _tmpContentsCollection)
                _collectionCategoryWithContents.add(_item)
            }
            // Returning inside try still runs the finally block, so the cursor and statement are
            // released on success too.
            return _collectionCategoryWithContents
        } finally {
            _cursor.close()
            // Returns the query object to Room's pool only after the cursor that used it is
            // closed.
            _statement.release()
        }
    }

    /**
     * Loads DbContents rows whose content_category_id is one of the map's keys and appends a
     * ContentItem for each to that key's list. It returns nothing, and its results exist only in
     * the lists it was given.
     */
    fun fillContentItems(map: ArrayMap<String, ArrayList<ContentItem>>) {
        val __mapKeySet: MutableSet<String> = map.keys
        // With no keys, no query runs and every list stays as it was.
        if (__mapKeySet.isEmpty()) {
            return
        }
        // Large key sets are queried in chunks of at most 999 keys
        if (map.size > 999) {
            // Splits the keys into sub-maps and recurses on each. Each recursive call is small
            // enough to take the single-query path below.
            var _tmpInnerMap: ArrayMap<String, ArrayList<ContentItem>> =
                ArrayMap<String, ArrayList<ContentItem>>(999)
            var _tmpIndex: Int = 0
            var _mapIndex: Int = 0
            val _limit: Int = map.size
            while (_mapIndex < _limit) {
                // The sub-map holds the same list objects as the outer map, so the recursive call
                // writes straight into the caller's lists.
                _tmpInnerMap.put(map.keyAt(_mapIndex), map.valueAt(_mapIndex))
                _tmpIndex++
                if (_tmpIndex == 999) {
                    fillContentItems(_tmpInnerMap)
                    // A new map is started for the next chunk, so the next recursive call never
                    // sees keys from the previous one.
                    _tmpInnerMap = ArrayMap<String, ArrayList<ContentItem>>(999)
                    _tmpIndex = 0
                }
                _mapIndex++
            }
            // Flushes the last partial chunk. When the size is an exact multiple of 999, the
            // counter is 0 here and no extra call is made.
            if (_tmpIndex > 0) {
                fillContentItems(_tmpInnerMap)
            }
            // Stops here so the oversized map is never queried in one statement.
            return
        }
        // Builds the SELECT with an IN list that has one placeholder per key.
        val _stringBuilder: StringBuilder = newStringBuilder()
        _stringBuilder.append("SELECT `item_category_ID`,`item_id`,`item_episode_id`,`item_asset_id`,`item_series_id`,`item_season_id`,`item_name`,`item_cat_name`,`item_cat_type`,`item_col_images`,`item_description`,`item_content_images`,`item_poster_mark`,`item_genres`,`item_type`,`item_crew_list`,`item_age_rating`,`item_marks`,`item_watch_list_id`,`item_is_watch_list`,`item_duration`,`item_start_year`,`item_end_watch_time`,`item_sponsors_types`,`item_promos`,`isContinueWatching`,`itemIndex`,`isFromClassifications`,`item_home_category_type`,`continueWatching`,`content_category_id`,`content_id`,`content_video_ads_id`,`season_number`,`seriesName`,`episodeNumber`,`seasonName`,`seasonsCount`,`liveStream` FROM `DbContents` WHERE `content_category_id` IN (")
        val _inputSize: Int = __mapKeySet.size
        // Appends comma-separated placeholders. For 3 keys the clause becomes IN (?,?,?).
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        // Only the IN list takes arguments, so the argument count equals the number of keys.
        val _argCount: Int = 0 + _inputSize
        val _stmt: RoomSQLiteQuery = acquire(_sql, _argCount)
        var _argIndex: Int = 1
        // Binds the keys in key-set iteration order. All placeholders sit in the same IN list, so
        // only their count must match, not their order.
        for (_item: String? in __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex)
            } else {
                _stmt.bindString(_argIndex, _item)
            }
            _argIndex++
        }
        // Unlike the category query, this cursor is read once, front to back.
        val _cursor: Cursor = query(database, _stmt, false, null)
        try {
            // When the key column is absent, the method returns without filling anything. The
            // finally block still closes the cursor and releases the statement.
            val _itemKeyIndex: Int = getColumnIndex(_cursor, "content_category_id")
            if (_itemKeyIndex == -1) {
                return
            }
            // Each remaining column must exist, or getColumnIndexOrThrow throws before any row is
            // mapped.
            val _cursorIndexOfItemCategoryID: Int = getColumnIndexOrThrow(_cursor, "item_category_ID")
            val _cursorIndexOfItemId: Int = getColumnIndexOrThrow(_cursor, "item_id")
            val _cursorIndexOfItemEpisodeId: Int = getColumnIndexOrThrow(_cursor, "item_episode_id")
            val _cursorIndexOfItemAssetId: Int = getColumnIndexOrThrow(_cursor, "item_asset_id")
            val _cursorIndexOfItemSeriesId: Int = getColumnIndexOrThrow(_cursor, "item_series_id")
            val _cursorIndexOfItemSeasonId: Int = getColumnIndexOrThrow(_cursor, "item_season_id")
            val _cursorIndexOfItemName: Int = getColumnIndexOrThrow(_cursor, "item_name")
            val _cursorIndexOfItemCategoryName: Int = getColumnIndexOrThrow(_cursor, "item_cat_name")
            val _cursorIndexOfItemCategoryType: Int = getColumnIndexOrThrow(_cursor, "item_cat_type")
            val _cursorIndexOfItemCollectionImages: Int = getColumnIndexOrThrow(_cursor, "item_col_images")
            val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_cursor, "item_description")
            val _cursorIndexOfContentImages: Int = getColumnIndexOrThrow(_cursor, "item_content_images")
            val _cursorIndexOfPosterMark: Int = getColumnIndexOrThrow(_cursor, "item_poster_mark")
            val _cursorIndexOfGenres: Int = getColumnIndexOrThrow(_cursor, "item_genres")
            val _cursorIndexOfType: Int = getColumnIndexOrThrow(_cursor, "item_type")
            val _cursorIndexOfCrewList: Int = getColumnIndexOrThrow(_cursor, "item_crew_list")
            val _cursorIndexOfAgeRating: Int = getColumnIndexOrThrow(_cursor, "item_age_rating")
            val _cursorIndexOfMarks: Int = getColumnIndexOrThrow(_cursor, "item_marks")
            val _cursorIndexOfWatchlistId: Int = getColumnIndexOrThrow(_cursor, "item_watch_list_id")
            val _cursorIndexOfIsWatchlist: Int = getColumnIndexOrThrow(_cursor, "item_is_watch_list")
            val _cursorIndexOfDuration: Int = getColumnIndexOrThrow(_cursor, "item_duration")
            val _cursorIndexOfStartYear: Int = getColumnIndexOrThrow(_cursor, "item_start_year")
            val _cursorIndexOfLastWatchTime: Int = getColumnIndexOrThrow(_cursor, "item_end_watch_time")
            val _cursorIndexOfSponsorsTypes: Int = getColumnIndexOrThrow(_cursor, "item_sponsors_types")
            val _cursorIndexOfPromos: Int = getColumnIndexOrThrow(_cursor, "item_promos")
            val _cursorIndexOfIsContinueWatching: Int = getColumnIndexOrThrow(_cursor, "isContinueWatching")
            val _cursorIndexOfItemIndex: Int = getColumnIndexOrThrow(_cursor, "itemIndex")
            val _cursorIndexOfIsFromClassifications: Int = getColumnIndexOrThrow(_cursor, "isFromClassifications")
            val _cursorIndexOfHomeCategoryType: Int = getColumnIndexOrThrow(_cursor, "item_home_category_type")
            val _cursorIndexOfContinueWatching: Int = getColumnIndexOrThrow(_cursor, "continueWatching")
            val _cursorIndexOfCategoryId: Int = getColumnIndexOrThrow(_cursor, "content_category_id")
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "content_id")
            val _cursorIndexOfVideoAdsId: Int = getColumnIndexOrThrow(_cursor, "content_video_ads_id")
            val _cursorIndexOfSeasonNumber: Int = getColumnIndexOrThrow(_cursor, "season_number")
            val _cursorIndexOfSeriesName: Int = getColumnIndexOrThrow(_cursor, "seriesName")
            val _cursorIndexOfEpisodeNumber: Int = getColumnIndexOrThrow(_cursor, "episodeNumber")
            val _cursorIndexOfSeasonName: Int = getColumnIndexOrThrow(_cursor, "seasonName")
            val _cursorIndexOfSeasonCount: Int = getColumnIndexOrThrow(_cursor, "seasonsCount")
            val _cursorIndexOfLiveStream: Int = getColumnIndexOrThrow(_cursor, "liveStream")
            // The query has no ORDER BY, so items within each list follow the order in which
            // SQLite returns the rows.
            while (_cursor.moveToNext()) {
                val _tmpKey: String = _cursor.getString(_itemKeyIndex)
                // Rows whose key is not in this map are skipped. In chunked mode the map is the
                // sub-map, which matches the keys bound for this query.
                val _tmpContentItemCollection: ArrayList<ContentItem>? = map.get(_tmpKey)
                if (_tmpContentItemCollection != null) {
                    val _item_1: ContentItem = ContentItem()
                    val _tmpCategoryID: String?
                    if (_cursor.isNull(_cursorIndexOfItemCategoryID)) {
                        _tmpCategoryID = null
                    } else {
                        _tmpCategoryID = _cursor.getString(_cursorIndexOfItemCategoryID)
                    }
                    _item_1.categoryID = _tmpCategoryID
                    // item_id is read as a plain Int with no null check.
                    val _tmpItem_id: Int = _cursor.getInt(_cursorIndexOfItemId)
                    _item_1.item_id = _tmpItem_id
                    val _tmpId: String?
                    if (_cursor.isNull(_cursorIndexOfItemEpisodeId)) {
                        _tmpId = null
                    } else {
                        _tmpId = _cursor.getString(_cursorIndexOfItemEpisodeId)
                    }
                    _item_1.id = _tmpId!!
                    val _tmpAsset_id: String?
                    if (_cursor.isNull(_cursorIndexOfItemAssetId)) {
                        _tmpAsset_id = null
                    } else {
                        _tmpAsset_id = _cursor.getString(_cursorIndexOfItemAssetId)
                    }
                    _item_1.asset_id = _tmpAsset_id
                    val _tmpSeries_id: String?
                    if (_cursor.isNull(_cursorIndexOfItemSeriesId)) {
                        _tmpSeries_id = null
                    } else {
                        _tmpSeries_id = _cursor.getString(_cursorIndexOfItemSeriesId)
                    }
                    _item_1.seriesId = _tmpSeries_id
                    val _tmpDefaultSeasonId: String?
                    if (_cursor.isNull(_cursorIndexOfItemSeasonId)) {
                        _tmpDefaultSeasonId = null
                    } else {
                        _tmpDefaultSeasonId = _cursor.getString(_cursorIndexOfItemSeasonId)
                    }
                    _item_1.defaultSeasonId = _tmpDefaultSeasonId
                    val _tmpName: String?
                    if (_cursor.isNull(_cursorIndexOfItemName)) {
                        _tmpName = null
                    } else {
                        _tmpName = _cursor.getString(_cursorIndexOfItemName)
                    }
                    _item_1.name = _tmpName
                    val _tmpCategoryName: String?
                    if (_cursor.isNull(_cursorIndexOfItemCategoryName)) {
                        _tmpCategoryName = null
                    } else {
                        _tmpCategoryName = _cursor.getString(_cursorIndexOfItemCategoryName)
                    }
                    _item_1.categoryName = _tmpCategoryName
                    val _tmpCategoryType: String?
                    if (_cursor.isNull(_cursorIndexOfItemCategoryType)) {
                        _tmpCategoryType = null
                    } else {
                        _tmpCategoryType = _cursor.getString(_cursorIndexOfItemCategoryType)
                    }
                    _item_1.categoryType = _tmpCategoryType
                    val _tmpCollectionImagesRaw: String?
                    if (_cursor.isNull(_cursorIndexOfItemCollectionImages)) {
                        _tmpCollectionImagesRaw = null
                    } else {
                        _tmpCollectionImagesRaw = _cursor.getString(_cursorIndexOfItemCollectionImages)
                    }
                    // The raw string, which may be null, is handed to the converter to build the
                    // ContentImages value.
                    val _tmpCollectionImages: ContentImages? = converter.stringToContentImages(_tmpCollectionImagesRaw)
                    _item_1.collectionImages = _tmpCollectionImages
                    val _tmpDescription: String?
                    if (_cursor.isNull(_cursorIndexOfDescription)) {
                        _tmpDescription = null
                    } else {
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription)
                    }
                    _item_1.description = _tmpDescription
                    val _tmpContentImagesRaw: String?
                    if (_cursor.isNull(_cursorIndexOfContentImages)) {
                        _tmpContentImagesRaw = null
                    } else {
                        _tmpContentImagesRaw = _cursor.getString(_cursorIndexOfContentImages)
                    }
                    val _tmpContentImages: ContentImages? = converter.stringToContentImages(_tmpContentImagesRaw)
                    _item_1.contentImages = _tmpContentImages
                    val _tmpPosterMarkRaw: String
                    // Read with no null check. The text is parsed as JSON through the converter's
                    // Gson instance.
                    _tmpPosterMarkRaw = _cursor.getString(_cursorIndexOfPosterMark)
                    val _tmpPosterMark: PosterMark?
                    val _type: Type =
                        object : TypeToken<PosterMark?>() {
                        }.getType()
                    _tmpPosterMark = converter.gson.fromJson<PosterMark?>(_tmpPosterMarkRaw, _type)
                    _item_1.posterMark = _tmpPosterMark
                    val _tmpGenresRaw: String
                    _tmpGenresRaw = _cursor.getString(_cursorIndexOfGenres)
                    val _tmpGenres: ArrayList<Genre>?
                    val _type_1: Type =
                        object : TypeToken<ArrayList<Genre?>?>() {
                        }.getType()
                    // The cast is unchecked because generics are erased. Gson builds Genre
                    // elements from the type token, not from this cast.
                    _tmpGenres = converter.gson.fromJson<ArrayList<*>>(_tmpGenresRaw, _type_1) as ArrayList<Genre>?
                    _item_1.genres = _tmpGenres
                    val _tmpType: String?
                    if (_cursor.isNull(_cursorIndexOfType)) {
                        _tmpType = null
                    } else {
                        _tmpType = _cursor.getString(_cursorIndexOfType)
                    }
                    _item_1.type = _tmpType
                    val _tmpCrewListRaw: String
                    _tmpCrewListRaw = _cursor.getString(_cursorIndexOfCrewList)
                    val _tmpCrewList: List<Crew>?
                    val _type_2: Type =
                        object : TypeToken<ArrayList<Crew?>?>() {
                        }.getType()
                    // Parsed as an ArrayList of Crew and stored through the List type of crewList.
                    _tmpCrewList = converter.gson.fromJson<List<*>>(_tmpCrewListRaw, _type_2) as List<Crew>?
                    _item_1.crewList = _tmpCrewList
                    val _tmpAgeRating: String?
                    if (_cursor.isNull(_cursorIndexOfAgeRating)) {
                        _tmpAgeRating = null
                    } else {
                        _tmpAgeRating = _cursor.getString(_cursorIndexOfAgeRating)
                    }
                    _item_1.ageRating = _tmpAgeRating
                    val _tmpMarksRaw: String
                    _tmpMarksRaw = _cursor.getString(_cursorIndexOfMarks)
                    val _tmpMarks: List<Mark>?
                    val _type_3: Type =
                        object : TypeToken<ArrayList<Mark?>?>() {
                        }.getType()
                    // Marks follow the same JSON-to-list decoding as genres and crew, using their
                    // own type token.
                    _tmpMarks = converter.gson.fromJson<List<*>>(_tmpMarksRaw, _type_3) as List<Mark>?
                    _item_1.marks = _tmpMarks
                    val _tmpWatchListId: String?
                    if (_cursor.isNull(_cursorIndexOfWatchlistId)) {
                        _tmpWatchListId = null
                    } else {
                        _tmpWatchListId = _cursor.getString(_cursorIndexOfWatchlistId)
                    }
                    _item_1.watchListId = _tmpWatchListId
                    val _tmp: Int
                    // Watch-list membership is stored as an integer; nonzero means true.
                    _tmp = _cursor.getInt(_cursorIndexOfIsWatchlist)
                    val _tmpIsWatchList: Boolean
                    _tmpIsWatchList = _tmp != 0
                    _item_1.isWatchList = _tmpIsWatchList
                    val _tmpDuration: Float
                    // Duration is read as a Float directly from the column, with no null branch.
                    _tmpDuration = _cursor.getFloat(_cursorIndexOfDuration)
                    _item_1.duration = _tmpDuration
                    // Start year is the only numeric column here with a null check, so a NULL
                    // becomes a null Long rather than a number.
                    val _tmpStartYear: Long?
                    if (_cursor.isNull(_cursorIndexOfStartYear)) {
                        _tmpStartYear = null
                    } else {
                        _tmpStartYear = _cursor.getLong(_cursorIndexOfStartYear)
                    }
                    _item_1.startYear = _tmpStartYear
                    val _tmpLastWatchTime: Int
                    // lastWatchTime is filled from the item_end_watch_time column.
                    _tmpLastWatchTime = _cursor.getInt(_cursorIndexOfLastWatchTime)
                    _item_1.lastWatchTime = _tmpLastWatchTime
                    val _tmpSponsorsTypesRaw: String
                    _tmpSponsorsTypesRaw = _cursor.getString(_cursorIndexOfSponsorsTypes)
                    val _tmpSponsorsTypes: List<SponsorType>?
                    val _type_4: Type =
                        object : TypeToken<ArrayList<SponsorType?>?>() {
                        }.getType()
                    // Sponsor types are decoded from JSON into a list of SponsorType through the
                    // converter's Gson.
                    _tmpSponsorsTypes = converter.gson.fromJson<List<*>>(_tmpSponsorsTypesRaw, _type_4) as List<SponsorType>?
                    _item_1.sponsorsTypes = _tmpSponsorsTypes
                    val _tmpPromosRaw: String
                    _tmpPromosRaw = _cursor.getString(_cursorIndexOfPromos)
                    val _tmpPromos: List<Content>?
                    val _type_5: Type =
                        object : TypeToken<ArrayList<Content?>?>() {
                        }.getType()
                    // Promos are decoded from JSON into a list of Content objects.
                    _tmpPromos = converter.gson.fromJson<List<*>>(_tmpPromosRaw, _type_5) as List<Content>?
                    _item_1.promos = _tmpPromos
                    val _tmp_1: Int
                    _tmp_1 = _cursor.getInt(_cursorIndexOfIsContinueWatching)
                    val _tmpIsContinueWatching: Boolean
                    _tmpIsContinueWatching = _tmp_1 != 0
                    _item_1.isContinueWatching = _tmpIsContinueWatching
                    val _tmpItemIndex: Int
                    _tmpItemIndex = _cursor.getInt(_cursorIndexOfItemIndex)
                    _item_1.itemIndex = _tmpItemIndex
                    val _tmp_2: Int
                    // Stored as an integer flag; nonzero becomes true.
                    _tmp_2 = _cursor.getInt(_cursorIndexOfIsFromClassifications)
                    val _tmpIsFromClassifications: Boolean
                    _tmpIsFromClassifications = _tmp_2 != 0
                    _item_1.isFromClassifications = _tmpIsFromClassifications
                    val _tmpHomeCategoryType: String?
                    if (_cursor.isNull(_cursorIndexOfHomeCategoryType)) {
                        _tmpHomeCategoryType = null
                    } else {
                        _tmpHomeCategoryType = _cursor.getString(_cursorIndexOfHomeCategoryType)
                    }
                    _item_1.home_category_type = _tmpHomeCategoryType
                    val _tmpContinueWatchingRaw: String
                    _tmpContinueWatchingRaw = _cursor.getString(_cursorIndexOfContinueWatching)
                    val _tmpContinueWatching: ContinueWatching?
                    val _type_6: Type =
                        object : TypeToken<ContinueWatching?>() {
                        }.getType()
                    // The continue-watching state is stored as one JSON object per row and decoded
                    // into a single ContinueWatching.
                    _tmpContinueWatching = converter.gson.fromJson<ContinueWatching?>(_tmpContinueWatchingRaw, _type_6)
                    _item_1.continueWatching = _tmpContinueWatching
                    val _tmpContent_category_id: String?
                    if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                        _tmpContent_category_id = null
                    } else {
                        // The same column that supplied the map key above, so contentCategoryId
                        // always equals the key of the list this item joins.
                        _tmpContent_category_id = _cursor.getString(_cursorIndexOfCategoryId)
                    }
                    _item_1.contentCategoryId = _tmpContent_category_id
                    val _tmpContent_id: Int
                    // contentId is read as a plain Int with no null check.
                    _tmpContent_id = _cursor.getInt(_cursorIndexOfId)
                    _item_1.contentId = _tmpContent_id
                    val _tmpContent_video_ads_id: String?
                    if (_cursor.isNull(_cursorIndexOfVideoAdsId)) {
                        _tmpContent_video_ads_id = null
                    } else {
                        _tmpContent_video_ads_id = _cursor.getString(_cursorIndexOfVideoAdsId)
                    }
                    _item_1.contentVideoAdsId = _tmpContent_video_ads_id
                    val _tmpSeason_number: String?
                    if (_cursor.isNull(_cursorIndexOfSeasonNumber)) {
                        _tmpSeason_number = null
                    } else {
                        _tmpSeason_number = _cursor.getString(_cursorIndexOfSeasonNumber)
                    }
                    _item_1.seasonNumber = _tmpSeason_number
                    val _tmpSeriesName: String?
                    if (_cursor.isNull(_cursorIndexOfSeriesName)) {
                        _tmpSeriesName = null
                    } else {
                        _tmpSeriesName = _cursor.getString(_cursorIndexOfSeriesName)
                    }
                    _item_1.seriesName = _tmpSeriesName
                    val _tmpEpisodeNumber: Int
                    _tmpEpisodeNumber = _cursor.getInt(_cursorIndexOfEpisodeNumber)
                    _item_1.episodeNumber = _tmpEpisodeNumber
                    val _tmpSeasonName: String?
                    if (_cursor.isNull(_cursorIndexOfSeasonName)) {
                        _tmpSeasonName = null
                    } else {
                        _tmpSeasonName = _cursor.getString(_cursorIndexOfSeasonName)
                    }
                    _item_1.seasonName = _tmpSeasonName
                    val _tmpSeasonsCount: Int
                    _tmpSeasonsCount = _cursor.getInt(_cursorIndexOfSeasonCount)
                    _item_1.seasonsCount = _tmpSeasonsCount
                    val _tmpLiveStreamRaw: String
                    _tmpLiveStreamRaw = _cursor.getString(_cursorIndexOfLiveStream)
                    val _tmpLiveStream: LiveStream?
                    val _type_7: Type =
                        object : TypeToken<LiveStream?>() {
                        }.getType()
                    // The live stream is stored as one JSON object and decoded into a single
                    // LiveStream.
                    _tmpLiveStream = converter.gson.fromJson<LiveStream?>(_tmpLiveStreamRaw, _type_7)
                    _item_1.liveStream = _tmpLiveStream
                    // Appends to the list held by the caller's map, which is how results reach
                    // getCategoriesWithItems.
                    _tmpContentItemCollection.add(_item_1)
                }
            }
        }
        finally {
            // Closing the cursor, then releasing the statement, runs on every path, including the
            // early return when the key column is missing.
            _cursor.close()
            _stmt.release()
        }
    }
}
