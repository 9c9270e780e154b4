package app.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Update;

import java.util.List;

import content.ContentItem;

/**
 * DbContents rows written outside a category refresh (watch-list changes); DbContentDaoImpl
 * implements it.
 */
@Dao
public interface DbContentDao {
    @Insert
    void insertItems(List<ContentItem> items);

    @Update
    void update(List<ContentItem> items);
}
