/*
 * Applies the seasons dialog's choices to the view model and closes the dialog tagged SEASONS in
 * each case. isRefreshing also serves as the promos-selected flag that SeasonsDialogObserver
 * reads: choosing promos sets it to true, while choosing a season or cancelling sets it to false.
 */
package seriesdetails;

import com.ixronia.player.data.models.Item;
import com.ixronia.player.data.models.Season;
import com.ixronia.vod.ui.base.dialog.seasons.SeasonsDialogListener;

public final class SeasonsDialogNavigator implements SeasonsDialogListener {
    public final SeriesDetailsViewModel viewModel;

    public SeasonsDialogNavigator(SeriesDetailsViewModel seriesDetailsViewModel) {
        this.viewModel = seriesDetailsViewModel;
    }

    @Override
    public final void onPromosSelected() {
        SeriesDetailsViewModel seriesDetailsViewModel = this.viewModel;
        seriesDetailsViewModel.hideDialog("SEASONS");
        seriesDetailsViewModel.isRefreshing.set(true);
    }

    @Override
    public final void onSeasonSelected(Season season, int index) {
        SeriesDetailsViewModel seriesDetailsViewModel = this.viewModel;
        seriesDetailsViewModel.selectedSeasonIndex = index;
        seriesDetailsViewModel.hideDialog("SEASONS");
        seriesDetailsViewModel.isRefreshing.set(false);
        Item item = seriesDetailsViewModel.currentSeason;
        // Episodes are reloaded only when no season is current, or when a different non-null
        // season is picked. Picking the current season again only closes the dialog, though its
        // index is still stored.
        if (item == null || (season != null && !item.id.equals(season.id))) {
            seriesDetailsViewModel.selectSeason(season);
        }
    }

    @Override
    public final void onCancel() {
        SeriesDetailsViewModel seriesDetailsViewModel = this.viewModel;
        seriesDetailsViewModel.isRefreshing.set(false);
        seriesDetailsViewModel.hideDialog("SEASONS");
    }
}
