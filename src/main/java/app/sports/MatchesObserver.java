/*
 * Observer that shows each emitted match list in the activity's matches fragment: it stores a copy
 * in the fragment, clears and refills the adapter in list order, and moves the selection to the
 * first match.
 */
package app.sports;

import androidx.lifecycle.Observer;

import com.ixronia.vod.data.model.sports.Match;
import com.ixronia.vod.ui.tv.sports.matches.TvMatchesActivity;

import java.util.ArrayList;
import java.util.List;

public final class MatchesObserver implements Observer
{
    public final TvMatchesActivity activity;

    public MatchesObserver(final TvMatchesActivity activity) { this.activity = activity; }

    @Override public void onChanged(final Object o)
    {
        final List<Match> loadedMatches = (List<Match>) o;
        activity.matchesFragment.matches = new ArrayList<>(loadedMatches);
        activity.matchesFragment.adapter.clear();
        for (Match m : activity.matchesFragment.matches) { activity.matchesFragment.adapter.add(m); }
        activity.matchesFragment.setSelectedPosition(0);
    }
}
