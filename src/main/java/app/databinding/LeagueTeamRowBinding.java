/*
 * Binds a StandingRow to a team logo, seven text views and the background of the row layout.
 * dirtyFlags uses bit 1 for a change in the row's highlighted flag, bit 2 for a new value in its
 * team field, bit 4 for a new row from setVariable and bit 8 for a full rebind. executeBindings
 * takes a snapshot of the bits and clears them under the lock. It then refreshes the background
 * for mask 13 (bits 1, 4, 8) and the logo and texts for mask 14 (bits 2, 4, 8).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.R;
import com.ixronia.vod.data.model.sports.LeagueTeam;

import app.ui.ImageBindingAdapter;
import standings.StandingRow;

public final class LeagueTeamRowBinding extends LeagueTeamRowBase {

    /**
     * Only the guideline is found by id, at slot 9. Slots 0 to 8 hold the root layout and the
     * views the parent class receives.
     */
    public static final @Nullable SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.guideline, 9);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll then sets 8, which falls in
     * both mask 13 and mask 14.
     */
    public long dirtyFlags = -1L;

    // views
    public final @NonNull ConstraintLayout rootLayout;

    public LeagueTeamRowBinding(@NonNull final View root,
            @Nullable final DataBindingComponent bindingComponent) {
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }

    private LeagueTeamRowBinding(final DataBindingComponent _bindingComponent,
        final View _root, final Object[] _bindings) {
        super(_bindingComponent, _root, (ImageView) _bindings[2],
            (TextView) _bindings[7], (TextView) _bindings[6],
            (TextView) _bindings[3], (TextView) _bindings[4],
            (TextView) _bindings[8], (TextView) _bindings[1],
            (TextView) _bindings[5]);
        final Guideline guideline = (Guideline) _bindings[9];
        this.teamLogo.setTag(null);
        this.rootLayout = (ConstraintLayout) _bindings[0];
        this.rootLayout.setTag(null);
        this.drawsText.setTag(null);
        this.lostText.setTag(null);
        this.nameText.setTag(null);
        this.playedText.setTag(null);
        this.pointsText.setTag(null);
        this.rankText.setTag(null);
        this.wonText.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    /**
     * Reached through onFieldChange for slot 0. Field id 0 is how an ObservableBoolean reports a
     * value change, and returning true makes ViewDataBinding schedule a rebind.
     */
    private boolean onRowHighlighted(ObservableBoolean row, int id) {
        if (id == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes only the field id, because the new team is read from row.team in executeBindings. Id
     * 0, which an ObservableField reports on set, marks bit 2, and any other id is ignored.
     */
    public final boolean onTeamChanged(int id) {
        if (id == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsSnapshot;
        synchronized (this) {
            dirtyFlagsSnapshot = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final StandingRow row1 = this.row;
        int backgroundColor = 0;
        int rowPlaceholder = 0;
        String teamName = null;
        String logoUrl = null;
        String wonString = null;
        String drawString = null;
        String lostString = null;
        String rankString = null;
        String playedString = null;
        String pointsString = null;

        if ((dirtyFlagsSnapshot & 15L) != 0L) {
            if ((dirtyFlagsSnapshot & 13L) != 0L) {
                // Registering slot 0 here ties later highlighted changes to bit 1. A null row or
                // field leaves the slot unregistered, and the row counts as not highlighted.
                final ObservableBoolean rowHighlighted = row1 != null ? row1.highlighted : null;
                updateRegistration(0, rowHighlighted);
                final boolean highlighted = rowHighlighted != null ? rowHighlighted.get() : false;
                if ((dirtyFlagsSnapshot & 13L) != 0L) {
                    if (highlighted) {
                        dirtyFlagsSnapshot |= 0x20L;
                    } else {
                        dirtyFlagsSnapshot |= 0x10L;
                    }
                }
                // Picks one of two color resources by highlighted and resolves it against the root
                // layout's context.
                backgroundColor = ViewDataBinding.getColorFromResource(this.rootLayout,
                        highlighted ? 2131100532 : 2131100533);
            }
            if ((dirtyFlagsSnapshot & 14L) != 0L) {
                final ObservableField<LeagueTeam> rowTeam;
                if (row1 != null) {
                    rowTeam = row1.team;
                    rowPlaceholder = row1.placeholder;
                } else {
                    rowTeam = null;
                }
                // Slot 1 follows the current row's team field, so replacing the team inside the
                // row marks bit 2 without any call to setVariable.
                updateRegistration(1, rowTeam);
                final LeagueTeam team = rowTeam != null ? rowTeam.get() : null;
                int won = 0;
                int draw = 0;
                int lost = 0;
                int rank = 0;
                int played = 0;
                int points = 0;
                // With no team, every number falls back to 0, so the counts show "0" while the
                // name and logo URL stay null. Example: a team with won 12 and points 38 sets
                // wonText to "12" and pointsText to "38".
                if (team != null) {
                    won = team.won;
                    draw = team.draw;
                    teamName = team.name;
                    logoUrl = team.logo;
                    lost = team.lost;
                    rank = team.rank;
                    played = team.played;
                    points = team.points;
                }
                wonString = String.valueOf(won);
                drawString = String.valueOf(draw);
                lostString = String.valueOf(lost);
                rankString = String.valueOf(rank);
                playedString = String.valueOf(played);
                pointsString = String.valueOf(points);
            }
        }
        if ((dirtyFlagsSnapshot & 14L) != 0L) {
            // rowPlaceholder goes in as the fifth argument and stays 0 when the row is null.
            ImageBindingAdapter.loadImage(this.teamLogo, logoUrl, 0, 0, rowPlaceholder, 0);
            TextViewBindingAdapter.setText(this.drawsText, drawString);
            TextViewBindingAdapter.setText(this.lostText, lostString);
            TextViewBindingAdapter.setText(this.nameText, teamName);
            TextViewBindingAdapter.setText(this.playedText, playedString);
            TextViewBindingAdapter.setText(this.pointsText, pointsString);
            TextViewBindingAdapter.setText(this.rankText, rankString);
            TextViewBindingAdapter.setText(this.wonText, wonString);
        }
        // Example: highlighted.set(true) marks only bit 1, so just the background is redrawn and
        // the texts and logo keep their values.
        if ((dirtyFlagsSnapshot & 13L) != 0L) {
            ViewBindingAdapter.setBackground(this.rootLayout,
                Converters.convertColorToDrawable(backgroundColor));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because bit 8 alone already selects both masks and
            // pending bits 1, 2 and 4 need not be kept.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onRowHighlighted((ObservableBoolean) observable, fieldId);
            }
            case 1: {
                return onTeamChanged(fieldId);
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (55 == variableId) {
            // The row is stored before bit 4 is set, so the pass that follows reads the new row's
            // highlighted and team fields and moves both registrations to them.
            this.row = (StandingRow) variable;
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(55);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
