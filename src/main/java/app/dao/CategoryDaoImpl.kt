/*
 * Reads and writes the Category and DbContents tables through Room. Categories and content items
 * are inserted through insertion adapters, rows are removed through pooled prepared statements,
 * and each write runs in its own transaction. The two category queries load matching Category
 * rows, collect their categoryId values into a map of empty lists, and pass that map to the
 * relationship helper. The helper fills each list in place from DbContents rows whose
 * content_category_id matches, and each category row is then paired with its list in a
 * CategoryWithContents. One DataConverter instance is shared with the helper to turn stored JSON
 * text back into nested objects.
 */
package app.dao

import android.database.Cursor
import androidx.collection.ArrayMap
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.room.util.appendPlaceholders
import androidx.room.util.newStringBuilder
import androidx.sqlite.db.SupportSQLiteStatement
import category.CategoryWithContents
import com.google.gson.reflect.TypeToken
import com.ixronia.player.data.database.AppDatabase
import com.ixronia.player.data.database.DataConverter
import com.ixronia.player.data.models.Category
import com.ixronia.player.data.models.ContinueWatching
import com.ixronia.player.data.models.Crew
import com.ixronia.player.data.models.Genre
import com.ixronia.player.data.models.LiveStream
import com.ixronia.player.data.models.Mark
import com.ixronia.player.data.models.PosterMark
import com.ixronia.player.data.models.Content
import com.ixronia.player.data.models.SponsorType
import content.ContentItem

/**
 * Every method here blocks and runs on the caller's thread against the database given to the
 * constructor, returning plain lists rather than observable data.
 */
@Suppress("unchecked_cast")
class CategoryDaoImpl(
  `__db`: AppDatabase,
) : CategoryDao {
  /**
   * The constructor's AppDatabase, held as RoomDatabase; every transaction, query and pooled
   * statement below goes through it.
   */
  val __db: RoomDatabase

  /**
   * Writes Category entities; only insertCategory uses it.
   */
  val __insertionAdapterOfCategory: CategoryInsertionAdapter

  /**
   * Writes ContentItem rows; it is built with this DAO instance as well as the database, and only
   * insertContents uses it.
   */
  val __insertionAdapterOfContentItem: ContentItemInsertionAdapter

  /**
   * Pooled statement with one bound argument, the category id, run by deleteContentsByCategoryId.
   */
  val __preparedStmtOfDeleteContentsByCategoryId: DeleteContentsByCategoryIdStatement

  /**
   * Pooled statement with no bound arguments, run by deleteAllContents.
   */
  val __preparedStmtOfDeleteAllContents: DeleteAllContentsStatement

  /**
   * Pooled statement with the home category type as its single bound argument, run by
   * deleteByType.
   */
  val __preparedStmtOfDeleteByType: DeleteCategoriesByTypeStatement

  /**
   * Pooled statement with no bound arguments, run by deleteAll.
   */
  val __preparedStmtOfDeleteAll: TrailingUnusedStatement

  /**
   * Created once per DAO and read by the relationship helper for every decoded row, rather than
   * creating a converter per row.
   */
  val dataConverter: DataConverter = DataConverter()
  /**
   * The adapters and statements are all built from the same database object, so they share its
   * connection pool and transaction state.
   */
  init {
    this.__db = __db
    this.__insertionAdapterOfCategory = CategoryInsertionAdapter(__db)
    this.__insertionAdapterOfContentItem = ContentItemInsertionAdapter(this, __db)
    LeadingUnusedStatement(__db)
    this.__preparedStmtOfDeleteContentsByCategoryId = DeleteContentsByCategoryIdStatement(__db)
    this.__preparedStmtOfDeleteAllContents = DeleteAllContentsStatement(__db)
    this.__preparedStmtOfDeleteAll = TrailingUnusedStatement(__db)
    this.__preparedStmtOfDeleteByType = DeleteCategoriesByTypeStatement(__db)
  }

  /**
   * Inserts one category in its own transaction. setTransactionSuccessful is reached only if
   * insert returns normally, so an exception skips it and endTransaction in finally rolls the
   * write back instead of committing it.
   */
  public override fun insertCategory(category: Category) {
    // Room's guard against running this blocking call while a suspending (coroutine) transaction
    // is active; it throws instead of letting the write run outside that transaction.
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertionAdapterOfCategory.insert(category)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Writes the whole list in one transaction, so either every item is stored or, if any insert
   * throws, none is. An empty list commits a transaction that writes nothing.
   */
  public override fun insertContents(contentItems: ArrayList<ContentItem>) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertionAdapterOfContentItem.insert(contentItems)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Removes content rows for one category through the pooled statement. A null id is not rejected;
   * it is bound as SQL NULL.
   */
  public override fun deleteContentsByCategoryId(categoryId: String?) {
    __db.assertNotSuspendingTransaction()
    // acquire hands out the pooled statement, which must be released in finally so the pool can
    // reuse it even when the delete throws.
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteContentsByCategoryId.acquire()
    var _argIndex: Int = 1
    // The argument is bound before the transaction begins, since binding touches only the
    // statement object, not the database.
    if (categoryId == null) {
      _stmt.bindNull(_argIndex)
    } else {
      _stmt.bindString(_argIndex, categoryId)
    }
    __db.beginTransaction()
    try {
      // The affected-row count this returns is dropped; callers cannot tell whether anything was
      // deleted.
      _stmt.executeUpdateDelete()
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
      // Runs even when executeUpdateDelete throws, so a failed delete does not keep the pooled
      // statement checked out.
      __preparedStmtOfDeleteContentsByCategoryId.release(_stmt)
    }
  }

  /**
   * Returns at most one category that matches all three arguments exactly and is not flagged as
   * continue-watching, paired with its content items. With no matching row the result is an empty
   * list, not a list holding null. There is no ORDER BY, so when several rows match, the one LIMIT
   * 1 picks is left to SQLite.
   */
  public override fun getFirstCategoryWithContents(
    profileType: String?,
    languageId: String?,
    homeCategoryType: String?,
  ): ArrayList<CategoryWithContents> {
    // Each ? is compared with ==, and in SQL a comparison with NULL is never true, so passing null
    // for any one argument yields no rows.
    val _sql: String = "SELECT * FROM Category WHERE isContinueWatching == 0 AND profile_type == ?  AND language_id == ? AND home_category_type == ? Limit 1"
    // The second argument, 3, must equal the number of ? placeholders in the SQL; the bind indices
    // that follow are 1-based.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 3)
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
    if (homeCategoryType == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, homeCategoryType)
    }
    __db.assertNotSuspendingTransaction()
    // The cursor is walked twice below, so it is closed and the query released only in finally,
    // once both passes are done.
    val _cursor: Cursor = query(__db, _statement, true, null)
    try {
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "categoryId")
      val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "cat_name")
      val _cursorIndexOfProfileType: Int = getColumnIndexOrThrow(_cursor, "profile_type")
      val _cursorIndexOfCategoryType: Int = getColumnIndexOrThrow(_cursor, "cat_type")
      val _cursorIndexOfLanguageId: Int = getColumnIndexOrThrow(_cursor, "language_id")
      val _cursorIndexOfCollectionDesign: Int = getColumnIndexOrThrow(_cursor, "col_design")
      val _cursorIndexOfCollectionFeaturingArea: Int = getColumnIndexOrThrow(_cursor, "col_featuring_area")
      val _cursorIndexOfColOrder: Int = getColumnIndexOrThrow(_cursor, "col_order")
      val _cursorIndexOfIsContinueWatching: Int = getColumnIndexOrThrow(_cursor, "isContinueWatching")
      val _cursorIndexOfHomeCategoryType: Int = getColumnIndexOrThrow(_cursor, "home_category_type")
      val _cursorIndexOfRelatedSection: Int = getColumnIndexOrThrow(_cursor, "relatedSection")
      // Keyed by categoryId; each value starts as an empty list and is filled by the relationship
      // helper before the second pass reads it.
      val _collectionMap: ArrayMap<String, ArrayList<ContentItem>> = ArrayMap<String, ArrayList<ContentItem>>()
      // The first pass only collects ids. A repeated categoryId keeps the list created for its
      // first row, so duplicate rows later share one list instance.
      while (_cursor.moveToNext()) {
        val _key = _cursor.getString(_cursorIndexOfId)
        if (_collectionMap.get(_key) == null) {
          _collectionMap.put(_key, ArrayList<ContentItem>())
        }
      }
      // Rewinds to before the first row, so the next moveToNext lands on row 0 again for the
      // mapping pass.
      _cursor.moveToPosition(-1)
      // Must run before the second pass, because it appends DbContents rows into the very lists
      // stored in the map. For example, keys {A, B} come back as {A: [a1, a2], B: []} when only A
      // has content rows.
      __fetchRelationshipDbContentsAsContentItem(_collectionMap)
      // Presized to the row count, because exactly one CategoryWithContents is added per cursor
      // row.
      val _result: ArrayList<CategoryWithContents> = ArrayList<CategoryWithContents>(_cursor.getCount())
      while (_cursor.moveToNext()) {
        // The category is null only when all eleven mapped columns are null; any non-null column
        // yields a Category filled field by field.
        val _tmpCategory: Category?
        if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfProfileType) && _cursor.isNull(_cursorIndexOfCategoryType) && _cursor.isNull(_cursorIndexOfLanguageId) && _cursor.isNull(_cursorIndexOfCollectionDesign) && _cursor.isNull(_cursorIndexOfCollectionFeaturingArea) && _cursor.isNull(_cursorIndexOfColOrder) && _cursor.isNull(_cursorIndexOfIsContinueWatching) && _cursor.isNull(_cursorIndexOfHomeCategoryType) && _cursor.isNull(_cursorIndexOfRelatedSection)) {
          _tmpCategory = null
        } else {
          _tmpCategory = Category()
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpCategory.colId = null!!
          } else {
            _tmpCategory.colId = _cursor.getString(_cursorIndexOfId)
          }
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpCategory.name = null
          } else {
            _tmpCategory.name = _cursor.getString(_cursorIndexOfName)
          }
          if (_cursor.isNull(_cursorIndexOfProfileType)) {
            _tmpCategory.profileType = null
          } else {
            _tmpCategory.profileType = _cursor.getString(_cursorIndexOfProfileType)
          }
          if (_cursor.isNull(_cursorIndexOfCategoryType)) {
            _tmpCategory.categoryType = null
          } else {
            _tmpCategory.categoryType = _cursor.getString(_cursorIndexOfCategoryType)
          }
          if (_cursor.isNull(_cursorIndexOfLanguageId)) {
            _tmpCategory.languageId = null
          } else {
            _tmpCategory.languageId = _cursor.getString(_cursorIndexOfLanguageId)
          }
          if (_cursor.isNull(_cursorIndexOfCollectionDesign)) {
            _tmpCategory.collectionDesign = null
          } else {
            _tmpCategory.collectionDesign = _cursor.getString(_cursorIndexOfCollectionDesign)
          }
          if (_cursor.isNull(_cursorIndexOfCollectionFeaturingArea)) {
            _tmpCategory.collectionFeaturingArea = null
          } else {
            _tmpCategory.collectionFeaturingArea = _cursor.getString(_cursorIndexOfCollectionFeaturingArea)
          }
          // colOrder is read with getInt and no null check, unlike the text columns around it.
          _tmpCategory.colOrder = _cursor.getInt(_cursorIndexOfColOrder)
          // The flag is stored as an integer, and any non-zero value becomes true: 1 gives true
          // and 0 gives false.
          val _tmp: Int = _cursor.getInt(_cursorIndexOfIsContinueWatching)
          _tmpCategory.isContinueWatching = _tmp != 0
          if (_cursor.isNull(_cursorIndexOfHomeCategoryType)) {
            _tmpCategory.home_category_type = null
          } else {
            _tmpCategory.home_category_type = _cursor.getString(_cursorIndexOfHomeCategoryType)
          }
          if (_cursor.isNull(_cursorIndexOfRelatedSection)) {
            _tmpCategory.relatedSection = null
          } else {
            _tmpCategory.relatedSection = _cursor.getString(_cursorIndexOfRelatedSection)
          }
        }
        // Looks the list up by the same categoryId used as the map key. If no entry is found, a
        // fresh empty list is used, so every result carries a non-null list.
        var _tmpContainItems: ArrayList<ContentItem>?
        val _tmp_1 = _cursor.getString(_cursorIndexOfId)
        _tmpContainItems = _collectionMap.get(_tmp_1)
        if (_tmpContainItems == null) {
          _tmpContainItems = ArrayList<ContentItem>()
        }
        // The map's list is passed as is, so two result rows with the same categoryId hold the
        // same list object.
        _result.add(CategoryWithContents(_tmpCategory,_tmpContainItems))
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Uses the same two-pass load as getFirstCategoryWithContents, but returns every matching
   * category ordered by col_order ascending. Its profile filter also accepts rows whose
   * profile_type is 2, whatever profileType is passed.
   */
  public override fun getCategoriesWithContents(
    profileType: String?,
    languageId: String?,
    homeCategoryType: String?,
  ): ArrayList<CategoryWithContents> {
    // A profile argument of 1 matches rows with profile_type 1 or 2, while null matches only
    // profile_type 2, because profile_type == NULL is never true. languageId and homeCategoryType
    // have no such fallback, so null for either of them returns an empty list.
    val _sql: String = "SELECT * FROM Category WHERE isContinueWatching == 0 AND (profile_type == ? OR profile_type == 2) AND language_id == ? AND home_category_type == ? ORDER BY col_order ASC"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 3)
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
    if (homeCategoryType == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, homeCategoryType)
    }
    __db.assertNotSuspendingTransaction()
    // The cursor is read in two passes below and is closed together with the query only in
    // finally.
    val _cursor: Cursor = query(__db, _statement, true, null)
    try {
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "categoryId")
      val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "cat_name")
      val _cursorIndexOfProfileType: Int = getColumnIndexOrThrow(_cursor, "profile_type")
      val _cursorIndexOfCategoryType: Int = getColumnIndexOrThrow(_cursor, "cat_type")
      val _cursorIndexOfLanguageId: Int = getColumnIndexOrThrow(_cursor, "language_id")
      val _cursorIndexOfCollectionDesign: Int = getColumnIndexOrThrow(_cursor, "col_design")
      val _cursorIndexOfCollectionFeaturingArea: Int = getColumnIndexOrThrow(_cursor, "col_featuring_area")
      val _cursorIndexOfColOrder: Int = getColumnIndexOrThrow(_cursor, "col_order")
      val _cursorIndexOfIsContinueWatching: Int = getColumnIndexOrThrow(_cursor, "isContinueWatching")
      val _cursorIndexOfHomeCategoryType: Int = getColumnIndexOrThrow(_cursor, "home_category_type")
      val _cursorIndexOfRelatedSection: Int = getColumnIndexOrThrow(_cursor, "relatedSection")
      // Grouping all ids into one map lets the helper fetch content for every category in one
      // query per batch, instead of one query per category.
      val _collectionMap: ArrayMap<String, ArrayList<ContentItem>> = ArrayMap<String, ArrayList<ContentItem>>()
      while (_cursor.moveToNext()) {
        val _key = _cursor.getString(_cursorIndexOfId)
        if (_collectionMap.get(_key) == null) {
          _collectionMap.put(_key, ArrayList<ContentItem>())
        }
      }
      // Rewinds the cursor so the mapping pass starts again from the first row.
      _cursor.moveToPosition(-1)
      __fetchRelationshipDbContentsAsContentItem(_collectionMap)
      // Results keep col_order order, because the mapping pass walks the cursor in the order the
      // query returned.
      val _result: ArrayList<CategoryWithContents> = ArrayList<CategoryWithContents>(_cursor.getCount())
      while (_cursor.moveToNext()) {
        // The same all-columns-null rule applies here as in getFirstCategoryWithContents.
        val _tmpCategory: Category?
        if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfProfileType) && _cursor.isNull(_cursorIndexOfCategoryType) && _cursor.isNull(_cursorIndexOfLanguageId) && _cursor.isNull(_cursorIndexOfCollectionDesign) && _cursor.isNull(_cursorIndexOfCollectionFeaturingArea) && _cursor.isNull(_cursorIndexOfColOrder) && _cursor.isNull(_cursorIndexOfIsContinueWatching) && _cursor.isNull(_cursorIndexOfHomeCategoryType) && _cursor.isNull(_cursorIndexOfRelatedSection)) {
          _tmpCategory = null
        } else {
          _tmpCategory = Category()
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpCategory.colId = null!!
          } else {
            _tmpCategory.colId = _cursor.getString(_cursorIndexOfId)
          }
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpCategory.name = null
          } else {
            _tmpCategory.name = _cursor.getString(_cursorIndexOfName)
          }
          if (_cursor.isNull(_cursorIndexOfProfileType)) {
            _tmpCategory.profileType = null
          } else {
            _tmpCategory.profileType = _cursor.getString(_cursorIndexOfProfileType)
          }
          if (_cursor.isNull(_cursorIndexOfCategoryType)) {
            _tmpCategory.categoryType = null
          } else {
            _tmpCategory.categoryType = _cursor.getString(_cursorIndexOfCategoryType)
          }
          if (_cursor.isNull(_cursorIndexOfLanguageId)) {
            _tmpCategory.languageId = null
          } else {
            _tmpCategory.languageId = _cursor.getString(_cursorIndexOfLanguageId)
          }
          if (_cursor.isNull(_cursorIndexOfCollectionDesign)) {
            _tmpCategory.collectionDesign = null
          } else {
            _tmpCategory.collectionDesign = _cursor.getString(_cursorIndexOfCollectionDesign)
          }
          if (_cursor.isNull(_cursorIndexOfCollectionFeaturingArea)) {
            _tmpCategory.collectionFeaturingArea = null
          } else {
            _tmpCategory.collectionFeaturingArea = _cursor.getString(_cursorIndexOfCollectionFeaturingArea)
          }
          _tmpCategory.colOrder = _cursor.getInt(_cursorIndexOfColOrder)
          val _tmp: Int = _cursor.getInt(_cursorIndexOfIsContinueWatching)
          // Non-zero integers read as true.
          _tmpCategory.isContinueWatching = _tmp != 0
          if (_cursor.isNull(_cursorIndexOfHomeCategoryType)) {
            _tmpCategory.home_category_type = null
          } else {
            _tmpCategory.home_category_type = _cursor.getString(_cursorIndexOfHomeCategoryType)
          }
          if (_cursor.isNull(_cursorIndexOfRelatedSection)) {
            _tmpCategory.relatedSection = null
          } else {
            _tmpCategory.relatedSection = _cursor.getString(_cursorIndexOfRelatedSection)
          }
        }
        // Duplicate ids share one list, and a missing key yields an empty list, as in the
        // single-category query.
        var _tmpContainItems: ArrayList<ContentItem>?
        val _tmp_1 = _cursor.getString(_cursorIndexOfId)
        _tmpContainItems = _collectionMap.get(_tmp_1)
        if (_tmpContainItems == null) {
          _tmpContainItems = ArrayList<ContentItem>()
        }
        _result.add(CategoryWithContents(_tmpCategory,_tmpContainItems))
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Runs the pooled statement with no arguments in its own transaction and commits only if
   * executeUpdateDelete returns without throwing; the statement goes back to the pool in finally
   * either way.
   */
  public override fun deleteAllContents() {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAllContents.acquire()
    __db.beginTransaction()
    try {
      _stmt.executeUpdateDelete()
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
      __preparedStmtOfDeleteAllContents.release(_stmt)
    }
  }

  /**
   * Follows the same pattern as deleteContentsByCategoryId, with homeCategoryType as the only
   * bound argument; null is bound as SQL NULL.
   */
  public override fun deleteByType(homeCategoryType: String?) {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteByType.acquire()
    var _argIndex: Int = 1
    if (homeCategoryType == null) {
      _stmt.bindNull(_argIndex)
    } else {
      _stmt.bindString(_argIndex, homeCategoryType)
    }
    __db.beginTransaction()
    try {
      _stmt.executeUpdateDelete()
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
      __preparedStmtOfDeleteByType.release(_stmt)
    }
  }

  /**
   * Follows the same acquire, execute, commit and release sequence as deleteAllContents, using its
   * own pooled statement. The two deletes run separately and are never combined into one
   * transaction.
   */
  public override fun deleteAll() {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAll.acquire()
    __db.beginTransaction()
    try {
      _stmt.executeUpdateDelete()
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
      __preparedStmtOfDeleteAll.release(_stmt)
    }
  }

  /**
   * Fills each list in the map with the DbContents rows whose content_category_id equals that
   * list's key, changing the lists in place instead of returning anything. Callers create the
   * lists beforehand, so a key with no matching rows keeps its empty list. Rows are appended in
   * cursor order, and the query has no ORDER BY.
   */
  fun __fetchRelationshipDbContentsAsContentItem(_map: ArrayMap<String, ArrayList<ContentItem>>) {
    val _tmpDataConverter: DataConverter = dataConverter
    val __mapKeySet: Set<String> = _map.keys
    // Returning here also avoids building an IN () clause with no placeholders.
    if (__mapKeySet.isEmpty()) {
      return
    }
    // SQLite limits the number of bound arguments, so large key sets are fetched in batches of 999
    if (_map.size > 999) {
      // With 2500 keys, for example, this makes recursive calls with 999, 999 and 502 keys. Each
      // inner map holds the same list objects as the outer map, so rows added by the recursive
      // calls land in the caller's lists.
      var _tmpInnerMap: ArrayMap<String, ArrayList<ContentItem>> = ArrayMap<String,
          ArrayList<ContentItem>>(999)
      var _mapIndex: Int = 0
      var _tmpIndex: Int = 0
      while (_mapIndex < _map.size) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex))
        _mapIndex++
        _tmpIndex++
        if (_tmpIndex == 999) {
          __fetchRelationshipDbContentsAsContentItem(_tmpInnerMap)
          // A new map for each batch, since the previous one has just been handed to the recursive
          // call.
          _tmpInnerMap = ArrayMap<String, ArrayList<ContentItem>>(999)
          _tmpIndex = 0
        }
      }
      // Flushes the last partial batch. When the size is an exact multiple of 999, the counter is
      // already 0 and no extra query runs.
      if (_tmpIndex > 0) {
        __fetchRelationshipDbContentsAsContentItem(_tmpInnerMap)
      }
      // Returns so the unbatched query below never runs with more than 999 keys.
      return
    }
    val _stringBuilder: StringBuilder = newStringBuilder()
    // The column list matches the ContentItem fields read below, and the IN list is completed with
    // one ? per key.
    _stringBuilder.append("SELECT `item_category_ID`,`item_id`,`item_episode_id`,`item_asset_id`,`item_series_id`,`item_season_id`,`item_name`,`item_cat_name`,`item_cat_type`,`item_col_images`,`item_description`,`item_content_images`,`item_poster_mark`,`item_genres`,`item_type`,`item_crew_list`,`item_age_rating`,`item_marks`,`item_watch_list_id`,`item_is_watch_list`,`item_duration`,`item_start_year`,`item_end_watch_time`,`item_sponsors_types`,`item_promos`,`isContinueWatching`,`itemIndex`,`isFromClassifications`,`item_home_category_type`,`continueWatching`,`content_category_id`,`content_id`,`content_video_ads_id`,`season_number`,`seriesName`,`episodeNumber`,`seasonName`,`seasonsCount`,`liveStream` FROM `DbContents` WHERE `content_category_id` IN (")
    val _inputSize: Int = __mapKeySet.size
    // For 3 keys this appends ?,?,? and the clause becomes IN (?,?,?).
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // The count passed to acquire must equal the number of placeholders appended above.
    val _argCount: Int = 0 + _inputSize
    val _stmt: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _argCount)
    var _argIndex: Int = 1
    // Keys are bound at indices 1 to n in key-set iteration order; the order does not affect an IN
    // match.
    for (_item: String in __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindString(_argIndex, _item)
      }
      _argIndex++
    }
    // The cursor is closed in finally even when mapping a row throws.
    val _cursor: Cursor = query(__db, _stmt, false, null)
    try {
      // getColumnIndex returns -1 instead of throwing when the column is absent. In that case the
      // method returns and every list stays as it was.
      val _itemKeyIndex: Int = getColumnIndex(_cursor, "content_category_id")
      if (_itemKeyIndex == -1) {
        return
      }
      // The remaining columns use getColumnIndexOrThrow, so a missing one fails the whole load
      // rather than producing partly filled items.
      val _cursorIndexOfCategoryID: Int = getColumnIndexOrThrow(_cursor, "item_category_ID")
      val _cursorIndexOfItemId: Int = getColumnIndexOrThrow(_cursor, "item_id")
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "item_episode_id")
      val _cursorIndexOfAssetId: Int = getColumnIndexOrThrow(_cursor, "item_asset_id")
      val _cursorIndexOfSeriesId: Int = getColumnIndexOrThrow(_cursor, "item_series_id")
      val _cursorIndexOfDefaultSeasonId: Int = getColumnIndexOrThrow(_cursor, "item_season_id")
      val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "item_name")
      val _cursorIndexOfCategoryName: Int = getColumnIndexOrThrow(_cursor, "item_cat_name")
      val _cursorIndexOfCategoryType: Int = getColumnIndexOrThrow(_cursor, "item_cat_type")
      val _cursorIndexOfCollectionImages: Int = getColumnIndexOrThrow(_cursor, "item_col_images")
      val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_cursor, "item_description")
      val _cursorIndexOfContentImages: Int = getColumnIndexOrThrow(_cursor, "item_content_images")
      val _cursorIndexOfPosterMark: Int = getColumnIndexOrThrow(_cursor, "item_poster_mark")
      val _cursorIndexOfGenres: Int = getColumnIndexOrThrow(_cursor, "item_genres")
      val _cursorIndexOfType: Int = getColumnIndexOrThrow(_cursor, "item_type")
      val _cursorIndexOfCrewList: Int = getColumnIndexOrThrow(_cursor, "item_crew_list")
      val _cursorIndexOfAgeRating: Int = getColumnIndexOrThrow(_cursor, "item_age_rating")
      val _cursorIndexOfMarks: Int = getColumnIndexOrThrow(_cursor, "item_marks")
      val _cursorIndexOfItemWatchListId: Int = getColumnIndexOrThrow(_cursor, "item_watch_list_id")
      val _cursorIndexOfIsWatchList: Int = getColumnIndexOrThrow(_cursor, "item_is_watch_list")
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
      val _cursorIndexOfContentCategoryId: Int = getColumnIndexOrThrow(_cursor, "content_category_id")
      val _cursorIndexOfContentId: Int = getColumnIndexOrThrow(_cursor, "content_id")
      val _cursorIndexOfContentVideoAdsId: Int = getColumnIndexOrThrow(_cursor, "content_video_ads_id")
      val _cursorIndexOfSeasonNumber: Int = getColumnIndexOrThrow(_cursor, "season_number")
      val _cursorIndexOfSeriesName: Int = getColumnIndexOrThrow(_cursor, "seriesName")
      val _cursorIndexOfEpisodeNumber: Int = getColumnIndexOrThrow(_cursor, "episodeNumber")
      val _cursorIndexOfSeasonName: Int = getColumnIndexOrThrow(_cursor, "seasonName")
      val _cursorIndexOfSeasonsCount: Int = getColumnIndexOrThrow(_cursor, "seasonsCount")
      val _cursorIndexOfLiveStream: Int = getColumnIndexOrThrow(_cursor, "liveStream")
      while (_cursor.moveToNext()) {
        val _tmpKey = _cursor.getString(_itemKeyIndex)
        // A row whose key is not in this map is skipped without building an item.
        val _tmpRelation: ArrayList<ContentItem>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _item_1: ContentItem
          _item_1 = ContentItem()
          if (_cursor.isNull(_cursorIndexOfCategoryID)) {
            _item_1.categoryID = null
          } else {
            _item_1.categoryID = _cursor.getString(_cursorIndexOfCategoryID)
          }
          // item_id is read with getInt and no null check.
          _item_1.item_id = _cursor.getInt(_cursorIndexOfItemId)
          if (_cursor.isNull(_cursorIndexOfId)) {
            _item_1.id = null!!
          } else {
            _item_1.id = _cursor.getString(_cursorIndexOfId)
          }
          if (_cursor.isNull(_cursorIndexOfAssetId)) {
            _item_1.asset_id = null
          } else {
            _item_1.asset_id = _cursor.getString(_cursorIndexOfAssetId)
          }
          if (_cursor.isNull(_cursorIndexOfSeriesId)) {
            _item_1.seriesId = null
          } else {
            _item_1.seriesId = _cursor.getString(_cursorIndexOfSeriesId)
          }
          if (_cursor.isNull(_cursorIndexOfDefaultSeasonId)) {
            _item_1.defaultSeasonId = null
          } else {
            _item_1.defaultSeasonId = _cursor.getString(_cursorIndexOfDefaultSeasonId)
          }
          if (_cursor.isNull(_cursorIndexOfName)) {
            _item_1.name = null
          } else {
            _item_1.name = _cursor.getString(_cursorIndexOfName)
          }
          if (_cursor.isNull(_cursorIndexOfCategoryName)) {
            _item_1.categoryName = null
          } else {
            _item_1.categoryName = _cursor.getString(_cursorIndexOfCategoryName)
          }
          if (_cursor.isNull(_cursorIndexOfCategoryType)) {
            _item_1.categoryType = null
          } else {
            _item_1.categoryType = _cursor.getString(_cursorIndexOfCategoryType)
          }
          val _tmp: String?
          if (_cursor.isNull(_cursorIndexOfCollectionImages)) {
            _tmp = null
          } else {
            _tmp = _cursor.getString(_cursorIndexOfCollectionImages)
          }
          // Both image columns go through stringToContentImages rather than through the generic
          // Gson path used for the other JSON columns.
          _item_1.collectionImages = _tmpDataConverter.stringToContentImages(_tmp)
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _item_1.description = null
          } else {
            _item_1.description = _cursor.getString(_cursorIndexOfDescription)
          }
          val _tmp_1: String?
          if (_cursor.isNull(_cursorIndexOfContentImages)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfContentImages)
          }
          _item_1.contentImages = _tmpDataConverter.stringToContentImages(_tmp_1)
          val _tmp_2: String?
          if (_cursor.isNull(_cursorIndexOfPosterMark)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfPosterMark)
          }
          // Gson returns null for null input, so a NULL poster mark column leaves posterMark null.
          // The anonymous TypeToken subclass carries the target type to Gson at runtime.
          _item_1.posterMark = _tmpDataConverter.gson.fromJson<PosterMark>(_tmp_2,
              object : TypeToken<PosterMark>() {
            }.getType())
          val _tmp_3: String?
          if (_cursor.isNull(_cursorIndexOfGenres)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfGenres)
          }
          // The TypeToken keeps the element type of ArrayList<Genre>, which a plain class literal
          // would lose to erasure, so Gson builds Genre objects instead of generic maps.
          _item_1.genres = _tmpDataConverter.gson.fromJson<ArrayList<Genre>>(_tmp_3,
              object : TypeToken<ArrayList<Genre>>() {
            }.getType())
          if (_cursor.isNull(_cursorIndexOfType)) {
            _item_1.type = null
          } else {
            _item_1.type = _cursor.getString(_cursorIndexOfType)
          }
          val _tmp_4: String?
          if (_cursor.isNull(_cursorIndexOfCrewList)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfCrewList)
          }
          // The crew list and the marks below are decoded the same way, each with its own element
          // type.
          _item_1.crewList = _tmpDataConverter.gson.fromJson<ArrayList<Crew>>(_tmp_4,
              object : TypeToken<ArrayList<Crew>>() {
            }.getType())
          if (_cursor.isNull(_cursorIndexOfAgeRating)) {
            _item_1.ageRating = null
          } else {
            _item_1.ageRating = _cursor.getString(_cursorIndexOfAgeRating)
          }
          val _tmp_5: String?
          if (_cursor.isNull(_cursorIndexOfMarks)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfMarks)
          }
          _item_1.marks = _tmpDataConverter.gson.fromJson<ArrayList<Mark>>(_tmp_5,
              object : TypeToken<ArrayList<Mark>>() {
            }.getType())
          if (_cursor.isNull(_cursorIndexOfItemWatchListId)) {
            _item_1.watchListId = null
          } else {
            _item_1.watchListId = _cursor.getString(_cursorIndexOfItemWatchListId)
          }
          val _tmp_6: Int = _cursor.getInt(_cursorIndexOfIsWatchList)
          // Stored as an integer, and any non-zero value reads as true.
          _item_1.isWatchList = _tmp_6 != 0
          // duration is read with getFloat, and lastWatchTime, itemIndex, contentId, episodeNumber
          // and seasonsCount are read with getInt, all without a null check; startYear keeps null
          // through its isNull branch.
          _item_1.duration = _cursor.getFloat(_cursorIndexOfDuration)
          if (_cursor.isNull(_cursorIndexOfStartYear)) {
            _item_1.startYear = null
          } else {
            // startYear is read as a long and so keeps values beyond the Int range.
            _item_1.startYear = _cursor.getLong(_cursorIndexOfStartYear)
          }
          _item_1.lastWatchTime = _cursor.getInt(_cursorIndexOfLastWatchTime)
          val _tmp_7: String?
          if (_cursor.isNull(_cursorIndexOfSponsorsTypes)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfSponsorsTypes)
          }
          // Sponsor types and promos are decoded as typed lists through Gson, just like genres.
          _item_1.sponsorsTypes = _tmpDataConverter.gson.fromJson<ArrayList<SponsorType>>(_tmp_7,
              object : TypeToken<ArrayList<SponsorType>>() {
            }.getType())
          val _tmp_8: String?
          if (_cursor.isNull(_cursorIndexOfPromos)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfPromos)
          }
          _item_1.promos = _tmpDataConverter.gson.fromJson<ArrayList<Content>>(_tmp_8,
              object : TypeToken<ArrayList<Content>>() {
            }.getType())
          val _tmp_9: Int = _cursor.getInt(_cursorIndexOfIsContinueWatching)
          _item_1.isContinueWatching = _tmp_9 != 0
          _item_1.itemIndex = _cursor.getInt(_cursorIndexOfItemIndex)
          val _tmp_10: Int = _cursor.getInt(_cursorIndexOfIsFromClassifications)
          // Follows the same integer-to-boolean rule as the other flags.
          _item_1.isFromClassifications = _tmp_10 != 0
          if (_cursor.isNull(_cursorIndexOfHomeCategoryType)) {
            _item_1.home_category_type = null
          } else {
            _item_1.home_category_type = _cursor.getString(_cursorIndexOfHomeCategoryType)
          }
          val _tmp_11: String?
          if (_cursor.isNull(_cursorIndexOfContinueWatching)) {
            _tmp_11 = null
          } else {
            _tmp_11 = _cursor.getString(_cursorIndexOfContinueWatching)
          }
          // continueWatching is a single JSON object, decoded like posterMark; a NULL column
          // leaves it null.
          _item_1.continueWatching = _tmpDataConverter.gson.fromJson<ContinueWatching>(_tmp_11,
              object : TypeToken<ContinueWatching>() {
            }.getType())
          if (_cursor.isNull(_cursorIndexOfContentCategoryId)) {
            _item_1.contentCategoryId = null
          } else {
            _item_1.contentCategoryId = _cursor.getString(_cursorIndexOfContentCategoryId)
          }
          // contentId is read as an integer, while contentCategoryId above stays text.
          _item_1.contentId = _cursor.getInt(_cursorIndexOfContentId)
          if (_cursor.isNull(_cursorIndexOfContentVideoAdsId)) {
            _item_1.contentVideoAdsId = null
          } else {
            _item_1.contentVideoAdsId = _cursor.getString(_cursorIndexOfContentVideoAdsId)
          }
          if (_cursor.isNull(_cursorIndexOfSeasonNumber)) {
            _item_1.seasonNumber = null
          } else {
            _item_1.seasonNumber = _cursor.getString(_cursorIndexOfSeasonNumber)
          }
          if (_cursor.isNull(_cursorIndexOfSeriesName)) {
            _item_1.seriesName = null
          } else {
            _item_1.seriesName = _cursor.getString(_cursorIndexOfSeriesName)
          }
          _item_1.episodeNumber = _cursor.getInt(_cursorIndexOfEpisodeNumber)
          if (_cursor.isNull(_cursorIndexOfSeasonName)) {
            _item_1.seasonName = null
          } else {
            _item_1.seasonName = _cursor.getString(_cursorIndexOfSeasonName)
          }
          _item_1.seasonsCount = _cursor.getInt(_cursorIndexOfSeasonsCount)
          val _tmp_12: String?
          if (_cursor.isNull(_cursorIndexOfLiveStream)) {
            _tmp_12 = null
          } else {
            _tmp_12 = _cursor.getString(_cursorIndexOfLiveStream)
          }
          // liveStream is also a single JSON object, and a NULL column leaves it null.
          _item_1.liveStream = _tmpDataConverter.gson.fromJson<LiveStream>(_tmp_12,
              object : TypeToken<LiveStream>() {
            }.getType())
          // Appends into the list the caller created, which is the same object the category result
          // will carry.
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      // Runs on the early return as well as on normal completion or a mapping exception.
      _cursor.close()
    }
  }
}
