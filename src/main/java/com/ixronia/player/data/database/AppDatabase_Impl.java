/*
 * Defines the local SQLite schema of four tables (Category, Image, DbContents and ContentImages)
 * and manages it through the Room runtime that AppDatabase extends. createOpenHelper wires a
 * RoomOpenHelper delegate that creates, drops, validates and opens the schema, and returns the
 * helper the base class uses for its connections. When a connection opens, foreign keys are
 * switched on, so deleting a Category cascades to its DbContents rows. The invalidation tracker
 * from createInvalidationTracker watches the same four tables. Each DAO accessor lazily builds one
 * shared instance under double-checked locking on this object, and clearAllTables empties every
 * table in one transaction.
 */
package com.ixronia.player.data.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.dao.CategoryDao;
import app.dao.CategoryDao2;
import app.dao.CategoryDaoImpl;
import app.dao.CategoryDaoImpl2;
import app.dao.DbContentDao;
import app.dao.DbContentDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The class holds no state of its own beyond the three cached DAO instances; the live connection,
 * the callbacks list and transaction handling all come from the base class, as mDatabase,
 * mCallbacks and the super calls show.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Created at most once, by categoryDao(). It is volatile so a thread reading it on the lock-free
  // fast path sees a fully built instance, not one that is only half published.
  public volatile CategoryDaoImpl categoryDao;

  // Backs imageDao(), which hands it out through the CategoryDao2 type; it follows the same lazy,
  // volatile publication rules as categoryDao.
  public volatile CategoryDaoImpl2 imageDao;

  // Backs contentImagesDao() and is built lazily in the same way as the other two.
  public volatile DbContentDaoImpl dbContentDao;

  // The base class calls this during initialisation. The returned helper opens the database file,
  // and the callback built here decides whether to create, migrate or validate the schema.
  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // 193 is the schema version given to the delegate; a stored version that differs leads the
    // helper into migration or a destructive rebuild. The two trailing strings are the identity
    // hash and a legacy hash. The first must equal the literal written into room_master_table in
    // createAllTables, or the stored schema is treated as changed.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(193) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // categoryId is the TEXT primary key that DbContents.content_category_id refers to.
        // col_order and isContinueWatching are NOT NULL integers, so every inserted Category must
        // supply them.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Category` (`categoryId` TEXT NOT NULL, `cat_name` TEXT, `profile_type` TEXT, `cat_type` TEXT, `language_id` TEXT, `col_design` TEXT, `col_featuring_area` TEXT, `col_order` INTEGER NOT NULL, `isContinueWatching` INTEGER NOT NULL, `home_category_type` TEXT, `relatedSection` TEXT, PRIMARY KEY(`categoryId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Image` (`images_id` INTEGER NOT NULL, `images_Title` TEXT, `images_Height` TEXT, `images_Width` TEXT, `Image_thumb` TEXT, `images_Image` TEXT, PRIMARY KEY(`images_id`))");
        // content_id is the AUTOINCREMENT primary key. Deleting a Category deletes every
        // DbContents row that points at it, but only while foreign keys are on (see onOpen). A row
        // whose content_category_id is null is not checked by the constraint at all.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DbContents` (`item_category_ID` TEXT, `item_id` INTEGER NOT NULL, `item_episode_id` TEXT NOT NULL, `item_asset_id` TEXT, `item_series_id` TEXT, `item_season_id` TEXT, `item_name` TEXT, `item_cat_name` TEXT, `item_cat_type` TEXT, `item_col_images` TEXT, `item_description` TEXT, `item_content_images` TEXT, `item_poster_mark` TEXT, `item_genres` TEXT, `item_type` TEXT, `item_crew_list` TEXT, `item_age_rating` TEXT, `item_marks` TEXT, `item_watch_list_id` TEXT, `item_is_watch_list` INTEGER NOT NULL, `item_duration` REAL NOT NULL, `item_start_year` INTEGER, `item_end_watch_time` INTEGER NOT NULL, `item_sponsors_types` TEXT, `item_promos` TEXT, `isContinueWatching` INTEGER NOT NULL, `itemIndex` INTEGER NOT NULL, `isFromClassifications` INTEGER NOT NULL, `item_home_category_type` TEXT, `continueWatching` TEXT, `content_category_id` TEXT, `content_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `content_video_ads_id` TEXT, `season_number` TEXT, `seriesName` TEXT, `episodeNumber` INTEGER NOT NULL, `seasonName` TEXT, `seasonsCount` INTEGER NOT NULL, `liveStream` TEXT, FOREIGN KEY(`content_category_id`) REFERENCES `Category`(`categoryId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ContentImages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ContentImages_VERTICAL_LG` TEXT, `ContentImages_VERTICAL_SM` TEXT, `ContentImages_HORIZONTAL_LG` TEXT, `ContentImages_HORIZONTAL_SM` TEXT, `ContentImages_ORIGINAL` TEXT, `ContentImages_LIVE` TEXT, `ContentImages_BANNER` TEXT, `ContentImages_BANNER_MOB` TEXT, `ContentImages_LOGO` TEXT)");
        // A bookkeeping table that holds the schema's identity hash. INSERT OR REPLACE on a fixed
        // id keeps it to a single row, even if this runs again.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3a2e597a1ea5975a7b7841e66afd10bd')");
      }

      // Runs when the schema is rebuilt destructively, so all stored rows are lost. Callbacks are
      // told only after all four tables are gone.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `Category`");
        db.execSQL("DROP TABLE IF EXISTS `Image`");
        db.execSQL("DROP TABLE IF EXISTS `DbContents`");
        db.execSQL("DROP TABLE IF EXISTS `ContentImages`");
        // mCallbacks may be null, so it is checked first. The loop indexes by a cached size
        // instead of using an iterator.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Runs only for a brand-new database, after createAllTables and before onOpen, and simply
      // forwards to any registered callbacks.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The connection is stored in the base class before anything else, because later work such
        // as the invalidation tracker and DAO queries runs through it.
        mDatabase = db;
        // SQLite leaves foreign-key enforcement off for each new connection. Without this line,
        // deleting a Category would leave orphaned DbContents rows instead of cascading to them.
        db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares change tracking on this connection for the tables named in
        // createInvalidationTracker. This happens before user callbacks run, so their writes are
        // already tracked.
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Runs before any migration step and removes the sync triggers the library keeps for
      // full-text tables, so that migrations can change those tables freely.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing needs restoring after a migration, so this is left empty.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Proves that the opened file matches the entities. The tables are checked in order:
      // Category, Image, DbContents, ContentImages. The first mismatch returns false with an
      // Expected/Found message, and the result is valid only if all four match.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // The capacity 11 equals the column count. Each Column takes a name, a type affinity, a
        // NOT NULL flag, a primary-key position (1 for the key, 0 otherwise), a default and an
        // origin. For example, categoryId is TEXT, not null, at key position 1.
        final HashMap<String, TableInfo.Column> _columnsCategory = new HashMap<String, TableInfo.Column>(11);
        _columnsCategory.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("cat_name", new TableInfo.Column("cat_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("profile_type", new TableInfo.Column("profile_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("cat_type", new TableInfo.Column("cat_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("language_id", new TableInfo.Column("language_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("col_design", new TableInfo.Column("col_design", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("col_featuring_area", new TableInfo.Column("col_featuring_area", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("col_order", new TableInfo.Column("col_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("isContinueWatching", new TableInfo.Column("isContinueWatching", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("home_category_type", new TableInfo.Column("home_category_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("relatedSection", new TableInfo.Column("relatedSection", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Category has no foreign keys and no indices, so both sets stay empty. They are still
        // compared, so adding an index in SQL alone would fail validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategory = new TableInfo("Category", _columnsCategory, _foreignKeysCategory, _indicesCategory);
        // Reads the real columns, foreign keys and indices from SQLite. Equality compares all of
        // them, so a renamed column, a changed nullability or a dropped foreign key each fail
        // validation.
        final TableInfo _existingCategory = TableInfo.read(db, "Category");
        if (!_infoCategory.equals(_existingCategory)) {
          // The text in parentheses names the entity class mapped to this table, which tells
          // whoever reads the message which model to compare.
          return new RoomOpenHelper.ValidationResult(false, "Category(com.ixronia.player.data.models.Category).\n"
                  + " Expected:\n" + _infoCategory + "\n"
                  + " Found:\n" + _existingCategory);
        }
        // Image has six columns with images_id as its integer key. The check mirrors the Category
        // one.
        final HashMap<String, TableInfo.Column> _columnsImage = new HashMap<String, TableInfo.Column>(6);
        _columnsImage.put("images_id", new TableInfo.Column("images_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImage.put("images_Title", new TableInfo.Column("images_Title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImage.put("images_Height", new TableInfo.Column("images_Height", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImage.put("images_Width", new TableInfo.Column("images_Width", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImage.put("Image_thumb", new TableInfo.Column("Image_thumb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImage.put("images_Image", new TableInfo.Column("images_Image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysImage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesImage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoImage = new TableInfo("Image", _columnsImage, _foreignKeysImage, _indicesImage);
        final TableInfo _existingImage = TableInfo.read(db, "Image");
        if (!_infoImage.equals(_existingImage)) {
          return new RoomOpenHelper.ValidationResult(false, "Image(com.ixronia.player.data.models.Image).\n"
                  + " Expected:\n" + _infoImage + "\n"
                  + " Found:\n" + _existingImage);
        }
        // The capacity is 39, one per column. content_id is the only column at key position 1;
        // item_id and item_episode_id are NOT NULL but are not part of the key.
        final HashMap<String, TableInfo.Column> _columnsDbContents = new HashMap<String, TableInfo.Column>(39);
        _columnsDbContents.put("item_category_ID", new TableInfo.Column("item_category_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbContents.put("item_id", new TableInfo.Column("item_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbContents.put("item_episode_id", new TableInfo.Column("item_episode_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbContents.put("item_asset_id", new TableInfo.Column("item_asset_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbContents.put("item_series_id", new TableInfo.Column("item_series_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbContents.put("item_season_id", new TableInfo.Column("item_season_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbContents.put("item_name", new TableInfo.Column("item_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbContents.put("item_cat_name", new TableInfo.Column("item_cat_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbContents.put("item_cat_type", new TableInfo.Column("item_cat_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbContents.put("item_col_images", new TableInfo.Column("item_col_images", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbContents.put("item_description", new TableInfo.Column("item_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbContents.put("item_content_images", new TableInfo.Column("item_content_images", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbContents.put("item_poster_mark", new TableInfo.Column("item_poster_mark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbContents.put("item_genres", new TableInfo.Column("item_genres", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbContents.put("item_type", new TableInfo.Column("item_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbContents.put("item_crew_list", new TableInfo.Column("item_crew_list", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbContents.put("item_age_rating", new TableInfo.Column("item_age_rating", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbContents.put("item_marks", new TableInfo.Column("item_marks", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbContents.put("item_watch_list_id", new TableInfo.Column("item_watch_list_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbContents.put("item_is_watch_list", new TableInfo.Column("item_is_watch_list", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbContents.put("item_duration", new TableInfo.Column("item_duration", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbContents.put("item_start_year", new TableInfo.Column("item_start_year", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbContents.put("item_end_watch_time", new TableInfo.Column("item_end_watch_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbContents.put("item_sponsors_types", new TableInfo.Column("item_sponsors_types", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbContents.put("item_promos", new TableInfo.Column("item_promos", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbContents.put("isContinueWatching", new TableInfo.Column("isContinueWatching", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbContents.put("itemIndex", new TableInfo.Column("itemIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbContents.put("isFromClassifications", new TableInfo.Column("isFromClassifications", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbContents.put("item_home_category_type", new TableInfo.Column("item_home_category_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbContents.put("continueWatching", new TableInfo.Column("continueWatching", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbContents.put("content_category_id", new TableInfo.Column("content_category_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbContents.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbContents.put("content_video_ads_id", new TableInfo.Column("content_video_ads_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbContents.put("season_number", new TableInfo.Column("season_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbContents.put("seriesName", new TableInfo.Column("seriesName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbContents.put("episodeNumber", new TableInfo.Column("episodeNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbContents.put("seasonName", new TableInfo.Column("seasonName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbContents.put("seasonsCount", new TableInfo.Column("seasonsCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbContents.put("liveStream", new TableInfo.Column("liveStream", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbContents = new HashSet<TableInfo.ForeignKey>(1);
        // The arguments are the referenced table, the on-delete action, the on-update action, then
        // the local and referenced column lists. This matches the CASCADE delete and NO ACTION
        // update in the CREATE TABLE statement, and the two must stay in agreement or validation
        // fails.
        _foreignKeysDbContents.add(new TableInfo.ForeignKey("Category", "CASCADE", "NO ACTION", Arrays.asList("content_category_id"), Arrays.asList("categoryId")));
        final HashSet<TableInfo.Index> _indicesDbContents = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDbContents = new TableInfo("DbContents", _columnsDbContents, _foreignKeysDbContents, _indicesDbContents);
        final TableInfo _existingDbContents = TableInfo.read(db, "DbContents");
        if (!_infoDbContents.equals(_existingDbContents)) {
          return new RoomOpenHelper.ValidationResult(false, "DbContents(com.ixronia.player.data.database.entity.DbContent).\n"
                  + " Expected:\n" + _infoDbContents + "\n"
                  + " Found:\n" + _existingDbContents);
        }
        // ContentImages has ten columns; its id is the AUTOINCREMENT key and every image column is
        // nullable text.
        final HashMap<String, TableInfo.Column> _columnsContentImages = new HashMap<String, TableInfo.Column>(10);
        _columnsContentImages.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentImages.put("ContentImages_VERTICAL_LG", new TableInfo.Column("ContentImages_VERTICAL_LG", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentImages.put("ContentImages_VERTICAL_SM", new TableInfo.Column("ContentImages_VERTICAL_SM", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentImages.put("ContentImages_HORIZONTAL_LG", new TableInfo.Column("ContentImages_HORIZONTAL_LG", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentImages.put("ContentImages_HORIZONTAL_SM", new TableInfo.Column("ContentImages_HORIZONTAL_SM", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentImages.put("ContentImages_ORIGINAL", new TableInfo.Column("ContentImages_ORIGINAL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentImages.put("ContentImages_LIVE", new TableInfo.Column("ContentImages_LIVE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentImages.put("ContentImages_BANNER", new TableInfo.Column("ContentImages_BANNER", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentImages.put("ContentImages_BANNER_MOB", new TableInfo.Column("ContentImages_BANNER_MOB", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentImages.put("ContentImages_LOGO", new TableInfo.Column("ContentImages_LOGO", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContentImages = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContentImages = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContentImages = new TableInfo("ContentImages", _columnsContentImages, _foreignKeysContentImages, _indicesContentImages);
        final TableInfo _existingContentImages = TableInfo.read(db, "ContentImages");
        if (!_infoContentImages.equals(_existingContentImages)) {
          return new RoomOpenHelper.ValidationResult(false, "ContentImages(com.ixronia.player.data.models.ContentImages).\n"
                  + " Expected:\n" + _infoContentImages + "\n"
                  + " Found:\n" + _existingContentImages);
        }
        // Reached only after all four tables compared equal.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3a2e597a1ea5975a7b7841e66afd10bd", "a9305b190ed14c4edbfbcc83a5201440");
    // Passes the database name and this callback. The factory supplied in the configuration
    // decides which concrete helper is built.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // There are no full-text shadow tables and no views, so both maps are empty and only the four
    // real tables are watched for changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Category","Image","DbContents","ContentImages");
  }

  @Override
  public void clearAllTables() {
    // A base-class guard against running on the main thread, because deleting every row and then
    // vacuuming can block for a long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Delays foreign-key checks until commit, so the order of the DELETEs below cannot trip the
      // DbContents-to-Category constraint partway through. By the time it commits, every table is
      // empty and nothing is left to violate.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // Deleting Category first also cascades to its DbContents rows. The DELETE on DbContents
      // then removes any rest, such as rows with a null category.
      _db.execSQL("DELETE FROM `Category`");
      _db.execSQL("DELETE FROM `Image`");
      _db.execSQL("DELETE FROM `DbContents`");
      _db.execSQL("DELETE FROM `ContentImages`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a DELETE throws, so the transaction is always ended. If
      // setTransactionSuccessful was not reached, the deletes are rolled back.
      super.endTransaction();
      // Forces a full write-ahead-log checkpoint so freed pages are written back before vacuuming.
      // Only the side effect matters, so the cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when this call was nested in
      // an outer transaction that is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO interface maps to an empty list, which tells the runtime that none of them needs a
    // type converter supplied through the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CategoryDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CategoryDao2.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(DbContentDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration spec classes are required, so an empty set is returned.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Returns an empty list because no automatic migrations are defined here.
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public CategoryDao categoryDao() {
    // Fast path: once the DAO exists, the volatile read returns it without taking the lock.
    if (categoryDao != null) {
      return categoryDao;
    } else {
      synchronized(this) {
        // Rechecks under the lock, because another thread may have built the DAO between the first
        // check and entering the monitor. This keeps a single instance per database object.
        if(categoryDao == null) {
          categoryDao = new CategoryDaoImpl(this);
        }
        return categoryDao;
      }
    }
  }

  @Override
  public CategoryDao2 imageDao() {
    // The same double-checked pattern as categoryDao(), caching a CategoryDaoImpl2 and returning
    // it as CategoryDao2.
    if (imageDao != null) {
      return imageDao;
    } else {
      synchronized(this) {
        if(imageDao == null) {
          imageDao = new CategoryDaoImpl2(this);
        }
        return imageDao;
      }
    }
  }

  @Override
  public DbContentDao contentImagesDao() {
    // The same pattern again, for the shared DbContentDaoImpl. All three accessors lock on this
    // object, so first-time creation of any DAO briefly blocks the others.
    if (dbContentDao != null) {
      return dbContentDao;
    } else {
      synchronized(this) {
        if(dbContentDao == null) {
          dbContentDao = new DbContentDaoImpl(this);
        }
        return dbContentDao;
      }
    }
  }
}
