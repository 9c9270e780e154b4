/*
 * Click listener that reports one fixed category to an ItemClickListener. The clicked view is
 * ignored, so the same category is sent whichever view it is attached to.
 */
package bindingadapters;

import android.view.View;

import com.ixronia.player.data.models.Category;

import app.model.category.ItemClickListener;

public final class CategoryClickListener
        implements View.OnClickListener {
    public final ItemClickListener listener;
    public final Category category;

    public CategoryClickListener(final Category category, final ItemClickListener clickListener) {
        listener = clickListener;
        this.category = category;
    }

    @Override
    public void onClick(final View v) {
        listener.onCategoryClick(category);
    }
}
