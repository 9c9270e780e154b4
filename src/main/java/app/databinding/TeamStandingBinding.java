/*
 * Binds a StandingRow to one table row: the team's rank, name, logo and won, draw, lost, played
 * and points counts, plus a background that switches between two colors when the row is
 * highlighted. setVariable, onFieldChange and invalidateAll only set bits in dirtyFlags and
 * request a rebind. executeBindings later takes those bits, updates just the views whose inputs
 * changed and re-registers the observables it reads, so later changes keep flowing in.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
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

public final class TeamStandingBinding extends BaseTeamStandingBinding {
   @Nullable
   public static final SparseIntArray viewsWithIds = new SparseIntArray();
   /**
    * Pending-work bits: 1 highlighted flag changed, 2 team field changed, 4 item replaced, 8 full
    * invalidation. Starts at -1, but the constructor's invalidateAll replaces it with 8.
    */
   public long dirtyFlags = -1L;
   @NonNull
   public final ConstraintLayout rootLayout;

   static {
      viewsWithIds.put(R.id.guideline, 9);
   }

   public TeamStandingBinding(@NonNull View view, @Nullable DataBindingComponent component) {
      // Ten slots: indices 0 to 8 are the tagged views passed to the constructor below, and index
      // 9 is the guideline found by id.
      this(component, view, ViewDataBinding.mapBindings(component, view, 10, null, viewsWithIds));
   }

   private TeamStandingBinding(DataBindingComponent component, View view, Object[] bindings) {
      super(component, view, (ImageView)bindings[2], (TextView)bindings[7], (TextView)bindings[6], (TextView)bindings[3], (TextView)bindings[4], (TextView)bindings[8], (TextView)bindings[1], (TextView)bindings[5]);
      this.teamLogo.setTag(null);
      this.rootLayout = (ConstraintLayout)bindings[0];
      this.rootLayout.setTag(null);
      this.drawText.setTag(null);
      this.lostText.setTag(null);
      this.nameText.setTag(null);
      this.playedText.setTag(null);
      this.pointsText.setTag(null);
      this.rankText.setTag(null);
      this.wonText.setTag(null);
      this.setRootTag(view);
      // Flag 8 falls in both the 13 and 14 masks, so the first pass fills every view, with zeros
      // and no name while item is still null.
      this.invalidateAll();
   }

   /**
    * Called for observable slot 1, the team field; only change id 0 marks the team views dirty.
    */
   public final boolean onTeamChanged(int changeId) {
      if(changeId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 2L;
            return true;
         }
      }
      return false;
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // The flags are read and cleared under the lock, so a change arriving during this pass
         // sets fresh bits and schedules another pass instead of being lost.
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      StandingRow item = this.item;
      int backgroundColor = 0;
      String drawValue = null;
      String wonValue = null;
      String lostValue = null;
      String rankValue = null;
      String playedValue = null;
      String pointsValue = null;
      String name = null;
      String logo = null;
      int placeholderRes = 0;
      // 15 covers every input bit; 13 is highlight, item or invalidation, and 14 is team, item or
      // invalidation.
      if((dirtyFlags & 15L) != 0L) {
         if((dirtyFlags & 13L) != 0L) {
            ObservableBoolean isSelected;
            if(item != null) {
               isSelected = item.highlighted;
            } else {
               isSelected = null;
            }

            // Registering slot 0 makes later changes to this flag call onFieldChange; passing null
            // when item is null drops the old listener.
            this.updateRegistration(0, isSelected);
            boolean selected;
            if(isSelected != null) {
               selected = isSelected.get();
            } else {
               selected = false;
            }

            dirtyFlags |= selected ? 32L : 16L;
            int colorRes;
            if(selected) {
               colorRes = 2131100532;
            } else {
               colorRes = 2131100533;
            }

            // Example: highlighted true picks the first color resource, while false or a null item
            // picks the second.
            backgroundColor = ViewDataBinding.getColorFromResource(this.rootLayout, colorRes);
         }

         if((dirtyFlags & 14L) != 0L) {
            ObservableField<LeagueTeam> teamField;
            if(item != null) {
               teamField = item.team;
               placeholderRes = item.placeholder;
            } else {
               teamField = null;
               placeholderRes = 0;
            }

            this.updateRegistration(1, teamField);
            LeagueTeam team;
            if(teamField != null) {
               team = teamField.get();
            } else {
               team = null;
            }

            int won = 0;
            int draw = 0;
            int lost = 0;
            int rank = 0;
            int played = 0;
            int points = 0;
            // A null team leaves every count at 0, so the row shows "0" in each number column with
            // a null name and logo.
            if(team != null) {
               won = team.won;
               draw = team.draw;
               name = team.name;
               logo = team.logo;
               lost = team.lost;
               rank = team.rank;
               played = team.played;
               points = team.points;
            }

            wonValue = String.valueOf(won);
            drawValue = String.valueOf(draw);
            lostValue = String.valueOf(lost);
            rankValue = String.valueOf(rank);
            playedValue = String.valueOf(played);
            pointsValue = String.valueOf(points);
         }
      }

      if((dirtyFlags & 14L) != 0L) {
         // All texts and the logo are rewritten together whenever bit 2, 4 or 8 is set, even if
         // only one count changed.
         ImageBindingAdapter.loadImage(this.teamLogo, logo, 0, 0, placeholderRes, 0);
         TextViewBindingAdapter.setText(this.drawText, drawValue);
         TextViewBindingAdapter.setText(this.lostText, lostValue);
         TextViewBindingAdapter.setText(this.nameText, name);
         TextViewBindingAdapter.setText(this.playedText, playedValue);
         TextViewBindingAdapter.setText(this.pointsText, pointsValue);
         TextViewBindingAdapter.setText(this.rankText, rankValue);
         TextViewBindingAdapter.setText(this.wonText, wonValue);
      }

      if((dirtyFlags & 13L) != 0L) {
         // Bits 16 and 32 set above only record the branch taken; the background is redrawn
         // whenever bit 1, 4 or 8 was set.
         ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(backgroundColor));
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Assignment, not OR, so earlier bits are replaced; bit 8 alone is enough because both
         // binding masks include it.
         this.dirtyFlags = 8L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int changeId) {
      switch(localFieldId) {
      case 0:
         if(changeId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 1L;
            }
            return true;
         }
         return false;
      case 1:
         return this.onTeamChanged(changeId);
      default:
         return false;
      }
   }

   @Override
   public final boolean setVariable(int variableId, @Nullable Object variable) {
      // Only variable id 55 is accepted, as the row item; any other id returns false.
      if(55 == variableId) {
         this.item = (StandingRow)variable;
         synchronized(this) {
            this.dirtyFlags |= 4L;
         }

         this.notifyPropertyChanged(55);
         super.requestRebind();
         return true;
      } else {
         return false;
      }
   }
}
