/*
 * Presenter for tournament cards. Each card inflates a data-binding layout, and bind wraps a
 * TournamentMatch in a new plan item view model and applies it at once. Every bind also forces the
 * card to a fixed 16:9 size.
 */
package app.presenters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.leanback.widget.Presenter;

import com.ixronia.vod.R;
import com.ixronia.vod.data.model.sports.TournamentMatch;

import app.databinding.ShowItemBinding;

import bindingadapters.AppUtils;

import app.plans.PlanItemViewModel;

public final class TournamentPresenter extends Presenter {
  public static final int height = AppUtils.getDimensionPixels(R.dimen._145sdp);
  /**
   * Width is the height times 16/9 in integer math; for example, 180 px high gives 320 px wide.
   */
  public static final int width = (height * 16) / 9;

  @Override
  public final void onBindViewHolder(ViewHolder viewHolder, Object object) {
    // Layout params are replaced on every bind; items of other types still get this size but no
    // new model.
    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
    viewHolder.view.setLayoutParams(params);
    if (viewHolder instanceof TournamentViewHolder) {
      if (object instanceof TournamentMatch) {
        TournamentViewHolder holder = (TournamentViewHolder) viewHolder;
        PlanItemViewModel model = new PlanItemViewModel((TournamentMatch)object);
        holder.binding.setViewModel(model);
        // Applies the new model now instead of on the next frame, so the card does not briefly
        // show the previous match.
        holder.binding.executePendingBindings();
      }

    }

  }

  @Override
  public final ViewHolder onCreateViewHolder(ViewGroup parent) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    // Inflated without a parent, so the XML root's layout params are not kept; the size set in
    // bind supplies them.
    ShowItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.tournament_item_layout, null, false);

    return new TournamentViewHolder(binding);
  }

  @Override
  public final void onUnbindViewHolder(ViewHolder viewHolder) {}

  public static final class TournamentViewHolder extends ViewHolder {
    public final ShowItemBinding binding;

    public TournamentViewHolder(ShowItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }
}
