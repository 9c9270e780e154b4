/*
 * Writes one ContentItem as a DbContents row. Plain strings and numbers are bound directly. Image
 * lists, genres, crew, marks, sponsors, promos and nested objects are first turned into text by
 * the DataConverter or its Gson instance, so the row stores them as strings. The adapter reads
 * them back only through the same converter, so both sides must stay in step.
 */
package app.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.ixronia.player.data.database.DataConverter
import content.ContentItem

/**
 * Room insertion adapter for DbContents rows. Bind indices 1..39 follow the column order of
 * createQuery (the same order ContentUpdateAdapter sets); content_id 0 is inserted as NULL so
 * SQLite generates the key.
 */
open class ContentItemInsertionAdapter(val dataConverter: DataConverter, database: RoomDatabase) :
    EntityInsertionAdapter<ContentItem>(database) {

    /**
     * Lets a CategoryDaoImpl build the adapter around its own dataConverter.
     * ContentInsertionAdapter2 uses the primary constructor with CategoryDaoImpl2's converter
     * instead.
     */
    constructor(dao: CategoryDaoImpl, database: RoomDatabase) : this(dao.dataConverter, database)

    /**
     * nullif(?, 0) sits at the content_id placeholder, the 32nd. A bound 0 turns into NULL, and
     * any other value passes through unchanged: a bound 57 inserts 57.
     */
    override fun createQuery(): String =
        "INSERT OR ABORT INTO `DbContents` (`item_category_ID`,`item_id`,`item_episode_id`,`item_asset_id`,`item_series_id`,`item_season_id`,`item_name`,`item_cat_name`,`item_cat_type`,`item_col_images`,`item_description`,`item_content_images`,`item_poster_mark`,`item_genres`,`item_type`,`item_crew_list`,`item_age_rating`,`item_marks`,`item_watch_list_id`,`item_is_watch_list`,`item_duration`,`item_start_year`,`item_end_watch_time`,`item_sponsors_types`,`item_promos`,`isContinueWatching`,`itemIndex`,`isFromClassifications`,`item_home_category_type`,`continueWatching`,`content_category_id`,`content_id`,`content_video_ads_id`,`season_number`,`seriesName`,`episodeNumber`,`seasonName`,`seasonsCount`,`liveStream`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?,?,?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: ContentItem) {
        bindText(statement, 1, entity.categoryID)
        statement.bindLong(2, entity.item_id.toLong())
        bindText(statement, 3, entity.id)
        bindText(statement, 4, entity.asset_id)
        bindText(statement, 5, entity.seriesId)
        bindText(statement, 6, entity.defaultSeasonId)
        bindText(statement, 7, entity.name)
        bindText(statement, 8, entity.categoryName)
        bindText(statement, 9, entity.categoryType)
        statement.bindString(10, dataConverter.contentImagesToString(entity.collectionImages))
        bindText(statement, 11, entity.description)
        statement.bindString(12, dataConverter.contentImagesToString(entity.contentImages))
        // Gson writes a null posterMark as the text null, not as SQL NULL. The same holds for
        // continueWatching and liveStream.
        statement.bindString(13, dataConverter.gson.toJson(entity.posterMark))
        statement.bindString(14, dataConverter.genreListToString(entity.genres))
        bindText(statement, 15, entity.type)
        statement.bindString(16, dataConverter.crewListToString(entity.crewList))
        bindText(statement, 17, entity.ageRating)
        statement.bindString(18, dataConverter.markListToString(entity.marks))
        bindText(statement, 19, entity.watchListId)
        // The booleans at indices 20, 26 and 28 are stored as 1 or 0.
        statement.bindLong(20, if (entity.isWatchList) 1L else 0L)
        // duration is widened to a double and stored as a REAL value.
        statement.bindDouble(21, entity.duration.toDouble())
        // startYear is copied into a local so Kotlin can smart-cast it to non-null for bindLong. A
        // null year becomes SQL NULL.
        val startYear = entity.startYear
        if (startYear == null) statement.bindNull(22) else statement.bindLong(22, startYear)
        statement.bindLong(23, entity.lastWatchTime.toLong())
        statement.bindString(24, dataConverter.sponsorTypeListToString(entity.sponsorsTypes))
        statement.bindString(25, dataConverter.contentListToString(entity.promos))
        statement.bindLong(26, if (entity.isContinueWatching) 1L else 0L)
        statement.bindLong(27, entity.itemIndex.toLong())
        statement.bindLong(28, if (entity.isFromClassifications) 1L else 0L)
        bindText(statement, 29, entity.home_category_type)
        statement.bindString(30, dataConverter.gson.toJson(entity.continueWatching))
        bindText(statement, 31, entity.contentCategoryId)
        // A contentId of 0 reaches the nullif in createQuery, which makes the stored key NULL.
        statement.bindLong(32, entity.contentId.toLong())
        bindText(statement, 33, entity.contentVideoAdsId)
        bindText(statement, 34, entity.seasonNumber)
        bindText(statement, 35, entity.seriesName)
        statement.bindLong(36, entity.episodeNumber.toLong())
        bindText(statement, 37, entity.seasonName)
        statement.bindLong(38, entity.seasonsCount.toLong())
        statement.bindString(39, dataConverter.gson.toJson(entity.liveStream))
    }

    /**
     * This uses the same null handling as CategoryInsertionAdapter: a null string becomes SQL
     * NULL.
     */
    private fun bindText(statement: SupportSQLiteStatement, index: Int, value: String?) {
        if (value == null) statement.bindNull(index) else statement.bindString(index, value)
    }
}
