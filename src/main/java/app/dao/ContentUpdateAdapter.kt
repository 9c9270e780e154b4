/*
 * Binds every field of a ContentItem into Room's prepared UPDATE on the DbContents table, keyed by
 * content_id. Room builds the statement from createQuery and then calls bind for each entity. bind
 * fills the 40 placeholders in the exact order of the SET list, then the WHERE key. Nullable text
 * columns get bindNull, list and object fields become strings through the DAO's dataConverter, and
 * booleans become 0 or 1.
 */
package app.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import content.ContentItem
import com.ixronia.player.data.database.AppDatabase
import com.ixronia.player.data.database.DataConverter

/**
 * Holds the DAO only to reach its dataConverter; the database goes to Room's base adapter, which
 * prepares the statement.
 */
class ContentUpdateAdapter(val dao: DbContentDaoImpl, database: AppDatabase) :
    EntityDeletionOrUpdateAdapter<ContentItem>(database) {
    /**
     * Indexes are 1-based and must match the column order in createQuery; adding or reordering a
     * column there means renumbering every bind after it.
     */
    override fun bind(statement: SupportSQLiteStatement, entity: ContentItem) {
        // Each nullable column follows this pattern: a null field writes SQL NULL and never
        // reaches bindString.
        if (entity.categoryID == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, entity.categoryID)
        }
        // Non-null numeric fields are widened to Long, because the statement binds integers only
        // as 64-bit values.
        statement.bindLong(2, entity.item_id.toLong())
        if (entity.id == null) {
            statement.bindNull(3)
        } else {
            statement.bindString(3, entity.id)
        }
        if (entity.asset_id == null) {
            statement.bindNull(4)
        } else {
            statement.bindString(
                4,
                entity.asset_id
            )
        }
        if (entity.seriesId == null) {
            statement.bindNull(5)
        } else {
            statement.bindString(5, entity.seriesId)
        }
        if (entity.defaultSeasonId == null) {
            statement.bindNull(6)
        } else {
            statement.bindString(6, entity.defaultSeasonId!!)
        }
        if (entity.name == null) {
            statement.bindNull(7)
        } else {
            statement.bindString(7, entity.name)
        }
        if (entity.categoryName == null) {
            statement.bindNull(8)
        } else {
            statement.bindString(8, entity.categoryName!!)
        }
        if (entity.categoryType == null) {
            statement.bindNull(9)
        } else {
            statement.bindString(9, entity.categoryType!!)
        }
        // Converted columns have no null branch, so whatever string the converter returns is bound
        // directly.
        val _tmp: String =
            dao.dataConverter.contentImagesToString(entity.collectionImages)
        statement.bindString(10, _tmp)
        if (entity.description == null) {
            statement.bindNull(11)
        } else {
            statement.bindString(11, entity.description!!)
        }
        val _tmp_1: String = dao.dataConverter.contentImagesToString(entity.contentImages)
        statement.bindString(12, _tmp_1)
        // posterMark is serialized through the converter's Gson instance rather than a dedicated
        // method, and Gson writes a null value as the text null.
        val _tmp_2: String = dao.dataConverter.gson.toJson(entity.posterMark)
        statement.bindString(13, _tmp_2)
        val _tmp_3: String = dao.dataConverter.genreListToString(entity.genres)
        statement.bindString(14, _tmp_3)
        if (entity.type == null) {
            statement.bindNull(15)
        } else {
            statement.bindString(15, entity.type)
        }
        val _tmp_4: String = dao.dataConverter.crewListToString(entity.crewList)
        statement.bindString(16, _tmp_4)
        if (entity.ageRating == null) {
            statement.bindNull(17)
        } else {
            statement.bindString(17, entity.ageRating!!)
        }
        val _tmp_5: String = dao.dataConverter.markListToString(entity.marks)
        statement.bindString(18, _tmp_5)
        if (entity.watchListId == null) {
            statement.bindNull(19)
        } else {
            statement.bindString(19, entity.watchListId!!)
        }
        // Booleans are stored as integers: isWatchList true binds 1 and false binds 0, and columns
        // 26 and 28 follow the same rule.
        val _tmp_6: Int = if (entity.isWatchList) 1 else 0
        statement.bindLong(20, _tmp_6.toLong())
        // Whatever numeric type duration has, it is stored as a floating-point value.
        statement.bindDouble(21, entity.duration.toDouble())
        if (entity.startYear == null) {
            statement.bindNull(22)
        } else {
            // startYear is nullable but numeric, so the non-null case unwraps it before widening
            // to Long.
            statement.bindLong(22, entity.startYear!!.toLong())
        }
        // lastWatchTime goes to item_end_watch_time, so the mapping is set by position in the SET
        // list and not by matching names.
        statement.bindLong(23, entity.lastWatchTime.toLong())
        val _tmp_7: String = dao.dataConverter.sponsorTypeListToString(entity.sponsorsTypes)
        statement.bindString(24, _tmp_7)
        val _tmp_8: String = dao.dataConverter.contentListToString(entity.promos)
        statement.bindString(25, _tmp_8)
        val _tmp_9: Int = if (entity.isContinueWatching) 1 else 0
        statement.bindLong(26, _tmp_9.toLong())
        statement.bindLong(27, entity.itemIndex.toLong())
        val _tmp_10: Int = if (entity.isFromClassifications) 1 else 0
        statement.bindLong(28, _tmp_10.toLong())
        if (entity.home_category_type == null) {
            statement.bindNull(29)
        } else {
            statement.bindString(29, entity.home_category_type)
        }
        val _tmp_11: String = dao.dataConverter.gson.toJson(entity.continueWatching)
        statement.bindString(30, _tmp_11)
        if (entity.contentCategoryId == null) {
            statement.bindNull(31)
        } else {
            statement.bindString(31, entity.contentCategoryId)
        }
        // contentId fills placeholder 32 in SET and placeholder 40 in WHERE, so the matched row is
        // rewritten with the same key it was found by.
        statement.bindLong(32, entity.contentId.toLong())
        if (entity.contentVideoAdsId == null) {
            statement.bindNull(33)
        } else {
            statement.bindString(33, entity.contentVideoAdsId)
        }
        if (entity.seasonNumber == null) {
            statement.bindNull(34)
        } else {
            statement.bindString(34, entity.seasonNumber)
        }
        if (entity.seriesName == null) {
            statement.bindNull(35)
        } else {
            statement.bindString(35, entity.seriesName)
        }
        statement.bindLong(36, entity.episodeNumber.toLong())
        if (entity.seasonName == null) {
            statement.bindNull(37)
        } else {
            statement.bindString(37, entity.seasonName)
        }
        statement.bindLong(38, entity.seasonsCount.toLong())
        val _tmp_12: String = dao.dataConverter.gson.toJson(entity.liveStream)
        statement.bindString(39, _tmp_12)
        statement.bindLong(40, entity.contentId.toLong())
    }

    /**
     * UPDATE OR ABORT stops the statement and reverts its changes on a constraint violation; an
     * item whose content_id matches no row updates nothing.
     */
    override fun createQuery(): String {
        return "UPDATE OR ABORT `DbContents` SET `item_category_ID` = ?,`item_id` = ?,`item_episode_id` = ?,`item_asset_id` = ?,`item_series_id` = ?,`item_season_id` = ?,`item_name` = ?,`item_cat_name` = ?,`item_cat_type` = ?,`item_col_images` = ?,`item_description` = ?,`item_content_images` = ?,`item_poster_mark` = ?,`item_genres` = ?,`item_type` = ?,`item_crew_list` = ?,`item_age_rating` = ?,`item_marks` = ?,`item_watch_list_id` = ?,`item_is_watch_list` = ?,`item_duration` = ?,`item_start_year` = ?,`item_end_watch_time` = ?,`item_sponsors_types` = ?,`item_promos` = ?,`isContinueWatching` = ?,`itemIndex` = ?,`isFromClassifications` = ?,`item_home_category_type` = ?,`continueWatching` = ?,`content_category_id` = ?,`content_id` = ?,`content_video_ads_id` = ?,`season_number` = ?,`seriesName` = ?,`episodeNumber` = ?,`seasonName` = ?,`seasonsCount` = ?,`liveStream` = ? WHERE `content_id` = ?"
    }
}
