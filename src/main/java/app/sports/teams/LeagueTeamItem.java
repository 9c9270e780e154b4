package app.sports.teams;

import com.ixronia.vod.data.model.sports.LeagueTeam;

import standings.StandingRow;

public final class LeagueTeamItem extends StandingRow {

	public LeagueTeamItem(final LeagueTeam leagueTeam, final boolean evenRow) {
		super(leagueTeam, evenRow);
	}

	@Override
	public int getLayoutResId() {
		return 2131624477;
	}
}
