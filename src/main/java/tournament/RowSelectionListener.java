/*
 * Listens for item selection in the tournament rows. For Item objects, when the host is the
 * tournament details activity, it reads that activity's view model.
 */
package tournament;

import androidx.fragment.app.Fragment;
import androidx.leanback.widget.OnItemViewSelectedListener;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;

import com.ixronia.player.data.models.Item;
import com.ixronia.vod.ui.tv.sports.tournament.TvTournamentDetailsActivity;

public final class RowSelectionListener implements OnItemViewSelectedListener {
    public final TournamentRowsFragment fragment;

    public RowSelectionListener(final TournamentRowsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(final Presenter.ViewHolder viewHolder, final Object o, final RowPresenter.ViewHolder viewHolder2, final Row o2) {
        final Row row = o2;
        if (o instanceof Item) {
            final Item item = (Item) o;
            final int defaultIndex = TournamentRowsFragment.DEFAULT_INDEX;
            final Fragment fragment = this.fragment;
            // The instanceof check guards the cast below. When the host is another activity, or
            // there is no host because getActivity returns null, the selection is ignored.
            if (fragment.getActivity() instanceof TvTournamentDetailsActivity) {
                final TournamentDetailsViewModel t = ((TvTournamentDetailsActivity) fragment.getActivity()).viewModel;
            }
        }
    }
}
