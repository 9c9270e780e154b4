/*
 * Plays live items chosen on the search screen. SearchViewModel posts a LiveContent to
 * selectedItem, and this casts it to Content and passes it to the shared home view model. A null
 * value is ignored.
 */
package app.search2;

import androidx.lifecycle.Observer;

import com.ixronia.player.data.models.Content;
import com.ixronia.player.data.models.Item;

public class ItemObserver implements Observer<Item> {

    private final SearchFragment fragment;

    public ItemObserver(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Item content) {
        if (content != null) {
            fragment.sharedViewModel.playContent((Content) content, content);
        }
    }
}
