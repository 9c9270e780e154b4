package di;

/**
 * Listener of a category row that handles clicks and also follows item focus.
 */
public interface ItemClickListener extends app.model.category.ItemClickListener, ItemFocusListener {
}
