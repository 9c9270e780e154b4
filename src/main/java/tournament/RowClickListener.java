/*
 * Handles clicks in the tournament rows by the type of the clicked object. Live content opens the
 * player only when online, an Item opens the details screen, and a section-title string opens the
 * standings or fixtures screen with the fragment's tournament id. Each target activity is started
 * from the fragment's host activity, which must be attached. Offline live content, unmatched
 * strings and other object types start nothing.
 */
package tournament;

import android.content.Context;
import android.content.Intent;

import androidx.leanback.widget.OnItemViewClickedListener;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;

import com.ixronia.player.PlayerActivity;
import com.ixronia.player.data.models.Item;
import com.ixronia.player.data.models.LiveContent;
import com.ixronia.vod.R;
import com.ixronia.vod.ui.tv.details.TvDetailsActivity;
import com.ixronia.vod.ui.tv.sports.matches.TvMatchesActivity;
import com.ixronia.vod.ui.tv.sports.standings.TvStandingsActivity;

import bindingadapters.AppUtils;

import java.util.Objects;

/**
 * The Row Click Listener
 */
public final class RowClickListener implements OnItemViewClickedListener {
    public final TournamentRowsFragment fragment;

    public RowClickListener(final TournamentRowsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClicked(final Presenter.ViewHolder viewHolder, final Object o, final RowPresenter.ViewHolder viewHolder2, final Row o2) {
        final Row row = o2;
        Class cls;
        if (o instanceof LiveContent) {
            final LiveContent liveContent = (LiveContent) o;
            final int defaultIndex = TournamentRowsFragment.DEFAULT_INDEX;
            final TournamentRowsFragment fragment = this.fragment;
            // Offline live content skips this block and reaches the final return without starting
            // anything.
            if (liveContent.isOnline()) {
                final Intent intent = new Intent(fragment.getActivity(), PlayerActivity.class);
                // The clicked model is passed as an extra, so its type must be one that an Intent
                // putExtra overload accepts.
                intent.putExtra("content", liveContent);
                final Context activity = fragment.getActivity();
                // Throws NullPointerException when the fragment is detached, instead of starting
                // an activity from a null context.
                Objects.requireNonNull(activity);
                activity.startActivity(intent);
                return;
            }
        } else if (o instanceof Item) {
            final Item item = (Item) o;
            final int defaultIndex2 = TournamentRowsFragment.DEFAULT_INDEX;
            final TournamentRowsFragment fragment2 = this.fragment;
            final Intent intent2 = new Intent(fragment2.getActivity(), TvDetailsActivity.class);
            intent2.putExtra("content", item);
            final Context activity2 = fragment2.getActivity();
            Objects.requireNonNull(activity2);
            activity2.startActivity(intent2);
            return;
        } else if (o instanceof String) {
            // The strings are the section titles added by TournamentDetailsObserver from the same
            // two resources, so the matching works only while both sides use these resource
            // strings.
            final String s = (String) o;
            final int defaultIndex3 = TournamentRowsFragment.DEFAULT_INDEX;
            final TournamentRowsFragment fragment3 = this.fragment;
            cls = null;
            if (Objects.equals(s, AppUtils.getString2(R.string.sports_section_standings))) {
                cls = TvStandingsActivity.class;
            } else if (Objects.equals(s, AppUtils.getString2(R.string.sports_section_fixtures))) {
                cls = TvMatchesActivity.class;
            }
            // Any other string, such as a title not taken from these two resources, is ignored.
            if (cls == null) {
                return;
            }
            final Intent intent3 = new Intent(fragment3.getActivity(), cls);
            // tournamentId is null until TournamentDetailsObserver sets it from the loaded
            // details, and in that case the extra is null.
            intent3.putExtra("TOURNAMENT_ID", fragment3.tournamentId);
            final Context activity3 = fragment3.getActivity();
            Objects.requireNonNull(activity3);
            activity3.startActivity(intent3);
            return;
        }
        return;
    }
}
