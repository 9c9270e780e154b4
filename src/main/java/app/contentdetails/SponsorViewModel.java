/*
 * List item view model holding one Sponsor for the sponsor item layout; LinkClickAdapter reads its
 * sponsor to get the link.
 */
package app.contentdetails;

import androidx.annotation.NonNull;

import app.di.BaseItemViewModel;
import com.ixronia.player.data.models.Sponsor;
import com.ixronia.vod.R;

public final class SponsorViewModel extends BaseItemViewModel {
    public final Sponsor sponsor;

    public SponsorViewModel(@NonNull Sponsor sponsor) {
        this.sponsor = sponsor;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.sponsor_item_layout;
    }
}
