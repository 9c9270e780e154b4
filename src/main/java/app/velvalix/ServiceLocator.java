package app.velvalix;

import com.ixronia.player.data.models.Category;
import com.ixronia.player.data.models.Content;
import com.ixronia.player.data.models.Series;
import com.ixronia.player.data.models.Item;

import java.util.ArrayList;
import java.util.List;

import app.resource.Mapper;
import category.CategoryWithContents;
import content.ContentItem;

/**
 * Converts between the home categories as the screens hold them (Category with its Item list) and
 * as the database stores them (Category rows and DbContents rows).
 */
public final class ServiceLocator implements Mapper<Object, List<Category>> {

    /**
     * The rows read by the category DAOs (a list of CategoryWithContents) as categories whose items
     * are their stored contents, each a Series (type SERIES) or a Content. Rows whose category columns are all null are left out.
     */
    @Override
    public List<Category> map(Object databaseResult) {
        List<Category> categories = new ArrayList<>();
        for (Object row : (List<?>) databaseResult) {
            CategoryWithContents withContents = (CategoryWithContents) row;
            Category category = withContents.getCategory();
            if (category == null) continue;
            category.items = new ArrayList<Item>();
            // Each row as the model a row's tap opens (the Series and Content constructors from an item).
            for (ContentItem stored : withContents.getContents()) {
                category.items.add("SERIES".equalsIgnoreCase(stored.type) ? new Series(stored, stored.continueWatching, null) : new Content(stored));
            }
            categories.add(category);
        }
        return categories;
    }

    /**
     * Items as DbContents rows: the item's fields (see Item.setItem) plus its category id, which
     * links the row to its Category, and its continue-watching flag. An item read from the database
     * already is its row and is kept as it is, so an update finds it by its content_id.
     */
    public static ArrayList<ContentItem> mapItems(List<? extends Item> items) {
        ArrayList<ContentItem> contentItems = new ArrayList<>();
        for (Item item : items) {
            if (item instanceof ContentItem) {
                contentItems.add((ContentItem) item);
                continue;
            }
            ContentItem contentItem = new ContentItem();
            contentItem.setItem(item);
            contentItem.categoryID = item.categoryID;
            contentItem.contentCategoryId = item.categoryID;
            contentItem.isContinueWatching = item.isContinueWatching;
            contentItems.add(contentItem);
        }
        return contentItems;
    }
}
