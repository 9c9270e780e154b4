/*
 * Builds the tournament rows when details arrive. It hides the progress indicator, stores the
 * tournament id on the rows fragment, adds one row per non-empty category, then adds one row of
 * section titles and featured matches. A category with exactly one item gets an empty header and
 * the default ItemPresenter, while larger categories get their name and ItemPresenter(0). If the
 * rows fragment is null, only the progress indicator is hidden.
 */
package tournament;

import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.ClassPresenterSelector;
import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.ListRow;
import androidx.lifecycle.Observer;

import app.presenters.ItemPresenter;
import app.presenters.TitlePresenter;
import app.presenters.TournamentPresenter;

import bindingadapters.AppUtils;

import com.ixronia.player.data.models.Category;
import com.ixronia.player.data.models.Item;
import com.ixronia.vod.R;
import com.ixronia.vod.data.model.sports.TournamentDetails;
import com.ixronia.vod.data.model.sports.TournamentMatch;
import com.ixronia.vod.ui.tv.sports.tournament.TvTournamentDetailsActivity;

import java.util.List;

public final class TournamentDetailsObserver implements Observer {
    public final TvTournamentDetailsActivity activity;

    public TournamentDetailsObserver(final TvTournamentDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(final Object value) {
        final TournamentDetails details = (TournamentDetails) value;
        final int initialIndex = TvTournamentDetailsActivity.INITIAL_INDEX;
        final TvTournamentDetailsActivity activity = this.activity;
        activity.hideProgress();
        final TournamentRowsFragment rowsFragment = activity.rowsFragment;
        // rowsAdapter must already exist, and it is created in the fragment's onViewCreated.
        if (rowsFragment != null) {
            // Stored here so that RowClickListener can pass it to the standings and fixtures
            // screens.
            rowsFragment.tournamentId = details.getId();
            // Every added row advances rowIndex, so rows keep the category order.
            // Example: categories A (1 item) then B (3 items) give [A, B]; the featured row at
            // index 1 then gives [A, featured, B].
            int rowIndex = 0;
            for (Category category : details.getCategories()) {
                // A category whose item list AppUtils reports as empty adds no row and does not
                // advance rowIndex.
                if (!AppUtils.isListEmpty(category.items)) {
                    if (category.items.size() == 1) {
                        Item item = category.items.get(0);
                        ArrayObjectAdapter adapter = new ArrayObjectAdapter(new ItemPresenter());
                        adapter.add(item);
                        HeaderItem headerItem = new HeaderItem("");
                        rowsFragment.rowsAdapter.add(rowIndex, new ListRow(headerItem, adapter));
                        ++rowIndex;
                    } else {
                        ArrayObjectAdapter adapter = new ArrayObjectAdapter(new ItemPresenter(0));
                        adapter.addAll(0, category.items);
                        HeaderItem headerItem = new HeaderItem(category.name);
                        rowsFragment.rowsAdapter.add(rowIndex, new ListRow(headerItem, adapter));
                        ++rowIndex;
                    }
                }
            }
            List<TournamentMatch> matches = details.getFeaturedMatches();
            boolean hasStandings = details.hasStandings();
            boolean hasFixtures = details.hasFixtures();
            // The extra row mixes strings and matches, so the selector picks TitlePresenter or
            // TournamentPresenter for each entry by its class.
            ClassPresenterSelector selector = new ClassPresenterSelector();
            selector.addClassPresenter(String.class, new TitlePresenter());
            selector.addClassPresenter(TournamentMatch.class, new TournamentPresenter());
            ArrayObjectAdapter adapter = new ArrayObjectAdapter(selector);
            // Entries go in the order standings, fixtures, then matches. Each title is added only
            // when the details report that section, and RowClickListener matches these same
            // resource strings.
            if (hasStandings) {
                adapter.add(AppUtils.getString2(R.string.sports_section_standings));
            }
            if (hasFixtures) {
                adapter.add(AppUtils.getString2(R.string.sports_section_fixtures));
            }
            if (!AppUtils.isListEmpty(matches)) {
                for (TournamentMatch match : matches) {
                    adapter.add(match);
                }
            }
            // Added even when it holds no entries. Placed at index 1, or at the end when no
            // category row is present.
            rowsFragment.rowsAdapter.add(Math.min(1, rowsFragment.rowsAdapter.size()), new ListRow(adapter));
        }
    }
}
