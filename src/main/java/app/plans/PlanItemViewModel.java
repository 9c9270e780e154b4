package app.plans;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.ixronia.vod.data.model.sports.Team;
import com.ixronia.vod.data.model.sports.TournamentMatch;

/**
 * Model of one tournament match card (show_item, bound by ShowItemBinding/PlanBinding): the home
 * team's logo as thumbnail, the away team's logo as badge, the match time as title and the two
 * team names as subtitle. A live match is watchable; its card shows a fixed label in place of the
 * time.
 */
public final class PlanItemViewModel {

    public final ObservableBoolean watchable = new ObservableBoolean();
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> subtitle = new ObservableField<>();
    public final ObservableField<String> thumbnailUrl = new ObservableField<>();
    public final ObservableField<String> badgeUrl = new ObservableField<>();
    /** Both logos are drawn unrounded. */
    public final int cornerRadius = 0;

    public PlanItemViewModel(TournamentMatch match) {
        watchable.set(match.isLive);
        title.set(match.date);
        subtitle.set(name(match.homeTeam) + " - " + name(match.awayTeam));
        thumbnailUrl.set(match.homeTeam != null ? match.homeTeam.logo : null);
        badgeUrl.set(match.awayTeam != null ? match.awayTeam.logo : null);
    }

    private static String name(Team team) {
        return team != null && team.name != null ? team.name : "";
    }
}
