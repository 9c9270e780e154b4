/*
 * Shows one sports match as a focusable Leanback card. The constructor inflates the match layout,
 * keeps the team, score, status and date views, and loads a placeholder logo once. setHomeTeamData
 * and setAwayTeamData each fill one side's name, score and logo through Glide. setMatchDate picks
 * between live mode and scheduled mode and is the only place where visibility changes. Team data
 * and date are set independently, so a card shows scores only after setMatchDate has run with live
 * true.
 */
package com.ixronia.vod.ui.tv.presenter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.leanback.widget.BaseCardView;

import com.bumptech.glide.Glide;
import com.ixronia.vod.R;
import com.ixronia.vod.data.model.sports.MatchTeam;


import com.bumptech.glide.request.RequestOptions;

import app.text.StringTable;

import bindingadapters.AppUtils;

public class MatchCard extends BaseCardView {
    public ImageView homeLogoView, awayLogoView;
    public TextView homeNameView, awayNameView, homeScoreView, awayScoreView, statusTextView,
            dateTextView;
    public Drawable placeholderLogo;

    public MatchCard(Context context) {
        super(context);

        // Because the card is focusable but not clickable, it can be highlighted in a row while
        // the view itself does not handle clicks.
        setClickable(false);
        setFocusable(true);
        setFocusableInTouchMode(true);

        LayoutInflater.from(getContext()).inflate(R.layout.presenter_match_card, this);

        // team, score and date views
        homeLogoView = findViewById(R.id.home_logo);
        awayLogoView = findViewById(R.id.away_logo);
        homeNameView = findViewById(R.id.home_name);
        awayNameView = findViewById(R.id.away_name);
        homeScoreView = findViewById(R.id.home_score);
        awayScoreView = findViewById(R.id.away_score);
        statusTextView = findViewById(R.id.status_text);
        dateTextView = findViewById(R.id.date_text);

        // The placeholder is loaded once per card and reused for a missing logo and as Glide's
        // error image for both teams.
        placeholderLogo = AppUtils.getDrawable(R.drawable.sports_team_logo_placeholder);
    }

    public void setAwayTeamData(MatchTeam team) {
        awayNameView.setText(team.name);
        awayScoreView.setText(String.valueOf(team.goals));

        // A null logo loads the placeholder straight away, and a logo that fails to load falls
        // back to it through error(). fitCenter keeps the whole logo visible inside the view.
        Glide.with(getContext()).load(team.logo == null ? placeholderLogo : team.logo)
                .apply(new RequestOptions()
                        .fitCenter()
                        .error(placeholderLogo))
                .into(awayLogoView);
    }

    public void setHomeTeamData(MatchTeam team) {
        homeNameView.setText(team.name);
        homeScoreView.setText(String.valueOf(team.goals));

        // This mirrors the away branch, with the same null and error fallback to the shared
        // placeholder.
        Glide.with(getContext()).load(team.logo == null ? placeholderLogo : team.logo)
                .apply(new RequestOptions()
                        .fitCenter()
                        .error(placeholderLogo))
                .into(homeLogoView);
    }

    /**
     * When live is true, both texts come from fixed string-table entries and matchDate is never
     * read. Otherwise matchDate is formatted twice, with two different patterns taken from the
     * string table.
     */
    public void setMatchDate(String matchDate, boolean live) {
        statusTextView.setText(live ? StringTable.lookup(-40614472741975L) : AppUtils.formatDate(matchDate, StringTable.lookup(-40623062676567L)));
        dateTextView.setText(live ? StringTable.lookup(-40653127447639L) : AppUtils.formatDate(matchDate, StringTable.lookup(-40661717382231L)));

        // Scores appear only while the match is live, and the date line appears only when it is
        // not. A scheduled match therefore shows its status and date with no score.
        homeScoreView.setVisibility(live ? VISIBLE : GONE);
        awayScoreView.setVisibility(live ? VISIBLE : GONE);
        dateTextView.setVisibility(live ? GONE : VISIBLE);
    }

}
