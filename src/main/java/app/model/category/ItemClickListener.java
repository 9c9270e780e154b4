/*
 * Callbacks rows use to report a chosen item or a whole category.
 */
package app.model.category;

import com.ixronia.player.data.models.Category;
import com.ixronia.player.data.models.Item;

public interface ItemClickListener {
	void onItemClick(Item item);
	void onCategoryClick(Category category);
}
