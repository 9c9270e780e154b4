/*
 * Presenter that shows sports matches on MatchCard views and passes the home team, away team, date
 * and played flag to the card on each bind.
 */
package app.presenters;

import android.view.ViewGroup;

import androidx.leanback.widget.Presenter;

import com.ixronia.vod.data.model.sports.Match;
import com.ixronia.vod.ui.tv.presenter.MatchCard;

public final class MatchPresenter extends Presenter {
  @Override
  public final void onBindViewHolder(ViewHolder viewHolder, Object match) {
    // Both casts assume this presenter receives only Match items on its own MatchCard views;
    // anything else throws ClassCastException.
    MatchCard matchCard = (MatchCard) viewHolder.view;
    Match playMatch = (Match) match;
    matchCard.setHomeTeamData(playMatch.homeTeam);
    matchCard.setAwayTeamData(playMatch.awayTeam);
    matchCard.setMatchDate(playMatch.date, playMatch.isPlayed);
  }

  @Override
  public final ViewHolder onCreateViewHolder(ViewGroup parent) {
    MatchCard card = new MatchCard(parent.getContext());
    return new ViewHolder(card);
  }

  @Override
  public final void onUnbindViewHolder(ViewHolder viewHolder) {}
}
