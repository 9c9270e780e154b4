/*
 * Standings row for one league team that keeps StandingRow's behaviour and only supplies the TV
 * standings item layout.
 */
package app.sports.teams;

import com.ixronia.vod.R;
import com.ixronia.vod.data.model.sports.LeagueTeam;

import standings.StandingRow;

public final class LeagueTeamItem extends StandingRow {

	public LeagueTeamItem(final LeagueTeam leagueTeam, final boolean evenRow) {
		super(leagueTeam, evenRow);
	}

	@Override
	public int getLayoutResId() {
		return R.layout.tv_league_standings_item_layout;
	}
}
