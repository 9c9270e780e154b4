/*
 * Plays the promo item at the selected position through playContent, passing the position, null
 * and true; actionId is ignored.
 */
package app.contentdetails;

import app.callback.SelectionListener;
import com.ixronia.player.data.models.Content;

public final class ItemClickAdapter implements SelectionListener {
    public final ContentDetailsViewModel viewModel;

    public ItemClickAdapter(ContentDetailsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSelect(int itemPosition, int actionId) {
        Content content = viewModel.promoItems.get(itemPosition).content;
        viewModel.playContent(content, itemPosition, null, true);
    }
}
