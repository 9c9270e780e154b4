/*
 * Room DAO for the Category table. Every read and the typed delete match only rows with
 * isContinueWatching 0, and each read returns the categories together with their contents as
 * CategoryWithContents.
 */
package app.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.ixronia.player.data.models.Category;

import java.util.ArrayList;

import category.CategoryWithContents;
import content.ContentItem;

/**
 * Categories (non continue-watching) with their DbContents rows; CategoryDaoImpl implements it.
 */
@Dao
public interface CategoryDao {
    @Insert
    void insertCategory(Category category);

    @Insert
    void insertContents(ArrayList<ContentItem> contentItems);

    void deleteContentsByCategoryId(String categoryId);

    /**
     * Limit 1 caps the list at one category; with no ORDER BY, SQLite picks which matching row
     * comes back.
     */
    @Query("SELECT * FROM Category WHERE isContinueWatching == 0 AND profile_type == ?  AND language_id == ? AND home_category_type == ? Limit 1")
    ArrayList<CategoryWithContents> getFirstCategoryWithContents(String profileType, String languageId, String homeCategoryType);

    /**
     * Rows with profile_type 2 match whatever profileType is passed; results come in ascending
     * col_order.
     */
    @Query("SELECT * FROM Category WHERE isContinueWatching == 0 AND (profile_type == ? OR profile_type == 2) AND language_id == ? AND home_category_type == ? ORDER BY col_order ASC")
    ArrayList<CategoryWithContents> getCategoriesWithContents(String profileType, String languageId, String homeCategoryType);

    void deleteAllContents();

    @Query("DELETE FROM Category WHERE isContinueWatching == 0 AND home_category_type == ?")
    void deleteByType(String homeCategoryType);

    /**
     * Unlike deleteByType, this removes continue-watching categories too and ignores
     * home_category_type.
     */
    @Query("DELETE FROM Category")
    void deleteAll();
}
