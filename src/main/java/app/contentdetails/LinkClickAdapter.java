/*
 * Reacts to a sponsor selection by passing the sponsor's link to the view model's postTitle.
 */
package app.contentdetails;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.callback.SelectionListener;
import com.ixronia.player.data.models.Sponsor;

/**
 * This class produces an action when a sponsor item is clicked
 */
public final class LinkClickAdapter implements SelectionListener {
    public final ContentDetailsViewModel viewModel;

    public LinkClickAdapter(@NonNull ContentDetailsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSelect(int itemPosition, int actionId) {
        Sponsor sponsor = viewModel.verticalSponsors.get(itemPosition).sponsor;
        String url = sponsor.link;
        // A null or empty link does nothing. itemPosition indexes verticalSponsors, and actionId
        // is unused.
        if (!TextUtils.isEmpty(url))
            viewModel.postTitle(url);
    }
}
