package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import standings.StandingRow;

/** Base binding of league_standings_item_layout: one standings row (logo, name and figures) bound to a StandingRow. */
public abstract class LeagueTeamRowBase extends ViewDataBinding {
    @NonNull
    public final ImageView teamLogo;
    @NonNull
    public final TextView drawsText;
    @NonNull
    public final TextView lostText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView playedText;
    @NonNull
    public final TextView pointsText;
    @NonNull
    public final TextView rankText;
    @NonNull
    public final TextView wonText;

    @Bindable
    public StandingRow row;

    public LeagueTeamRowBase(Object bindingComponent, View root, ImageView teamLogo, TextView drawsText,
            TextView lostText, TextView nameText, TextView playedText, TextView pointsText,
            TextView rankText, TextView wonText) {
        // Two observable slots: the highlight flag and the team.
        super(bindingComponent, root, 2);
        this.teamLogo = teamLogo;
        this.drawsText = drawsText;
        this.lostText = lostText;
        this.nameText = nameText;
        this.playedText = playedText;
        this.pointsText = pointsText;
        this.rankText = rankText;
        this.wonText = wonText;
    }
}
