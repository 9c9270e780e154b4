/*
 * Shows the seasons picker whenever the view model posts a dialog event. Any dialog with the same
 * tag is dismissed first. A new fragment is then built with the season list, the current season,
 * both promo flags and the navigator that receives the choice. The seasons travel as JSON and the
 * current season as a Serializable, while the navigator is set on the fragment's field rather than
 * in the bundle.
 */
package seriesdetails;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.ixronia.player.data.models.Season;
import com.ixronia.vod.data.model.events.dialogs.SeasonsDialogDetails;
import com.ixronia.vod.ui.base.dialog.seasons.SeasonsDialogFragment2;
import com.ixronia.vod.ui.base.dialog.seasons.SeasonsDialogListener;
import com.ixronia.vod.ui.view.series_details.SeriesDetailsActivity;

import java.util.ArrayList;

public final class SeasonsDialogObserver implements Observer<SeasonsDialogDetails> {
    public final SeriesDetailsActivity activity;

    public SeasonsDialogObserver(SeriesDetailsActivity seriesDetailsActivity) {
        this.activity = seriesDetailsActivity;
    }

    @Override
    public final void onChanged(SeasonsDialogDetails seasonsDialogDetails) {
        int defaultCode = SeriesDetailsActivity.defaultCode;
        SeriesDetailsActivity seriesDetailsActivity = this.activity;
        seriesDetailsActivity.getClass();
        if (seasonsDialogDetails != null) {
            seriesDetailsActivity.dismissDialog(seasonsDialogDetails.getTag());
            FragmentTransaction beginTransaction = seriesDetailsActivity.getSupportFragmentManager().beginTransaction();
            // Putting the transaction on the back stack lets Back pop the dialog.
            beginTransaction.addToBackStack(null);
            ArrayList<Season> seasons = seasonsDialogDetails.getSeasons();
            Season currentSeason = seasonsDialogDetails.getCurrentSeason();
            SeasonsDialogListener navigator = seasonsDialogDetails.getNavigator();
            // promosSelected is read from isRefreshing, which SeasonsDialogNavigator sets to true
            // when promos are chosen and to false otherwise.
            Boolean hasPromos = seriesDetailsActivity.seriesViewModel.hasPromos.get();
            Boolean promosSelected = seriesDetailsActivity.seriesViewModel.isRefreshing.get();
            SeasonsDialogFragment2 seasonsDialogFragment = new SeasonsDialogFragment2();
            Bundle bundle = new Bundle();
            bundle.putString("SEASONS", new Gson().toJson(seasons));
            bundle.putSerializable("CURRENT_SEASON", currentSeason);
            bundle.putBoolean("PROMOS", hasPromos.booleanValue());
            bundle.putBoolean("PROMOS_SELECTED", promosSelected.booleanValue());
            seasonsDialogFragment.setArguments(bundle);
            seasonsDialogFragment.listener = navigator;
            // Nothing is shown once the activity is finishing or destroyed, so the transaction is
            // never committed in that state.
            if (seriesDetailsActivity.isDestroyed() || seriesDetailsActivity.isFinishing()) {
                return;
            }
            seasonsDialogFragment.show(beginTransaction, seasonsDialogDetails.getTag());
        }
    }
}
