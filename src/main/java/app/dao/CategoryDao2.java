/*
 * Room DAO for the continue-watching rows of the Category table. Its queries match only rows with
 * isContinueWatching 1 and leave the other rows alone.
 */
package app.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.ixronia.player.data.models.Category;
import content.ContentItem;

import java.util.ArrayList;

import category.CategoryWithContents;

/**
 * Continue-watching categories with their content items; CategoryDaoImpl2 implements it.
 */
@Dao
public interface CategoryDao2 {
    @Insert
    void insertCategory(Category category);

    @Insert
    void insertContentItems(ArrayList<ContentItem> contentItem);

    void deleteByCategoryId(String id);

    @Query("DELETE FROM Category WHERE isContinueWatching == 1 AND home_category_type == ?")
    void deleteByType(String homeCategoryType);

    /**
     * Only the exact profile_type matches here, unlike CategoryDao's list query; results come in
     * ascending col_order.
     */
    @Query("SELECT * FROM Category Where isContinueWatching == 1 And profile_type==? And language_id == ? And home_category_type==? ORDER BY col_order ASC")
    ArrayList<CategoryWithContents> getCategoriesWithItems(String profileType, String languageId, String home_category_type);
}
