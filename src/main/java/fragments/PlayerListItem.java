package fragments;

import app.base.ui.BindingListAdapter;
import app.databinding2.SeasonBinding;

import com.ixronia.player.R;
import com.ixronia.player.data.models.Season;
import com.ixronia.player.presentation.brightcove.BrightCoveViewModel;

import java.util.List;

/**
 * The player's list of seasons: one season_item row per season, bound to the season, its index and
 * the player view model that the row's click reports to. The binding hands it the season list.
 */
public final class PlayerListItem extends BindingListAdapter<SeasonBinding, Season> {
    public final BrightCoveViewModel viewModel;

    public PlayerListItem(BrightCoveViewModel viewModel, List<Season> seasons) {
        super(seasons);
        this.viewModel = viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.season_item;
    }

    @Override
    public void bindItem(SeasonBinding binding, Season season, int position) {
        binding.setSeason(season);
        binding.setSeasonIndex(position);
        binding.setBrightCoveViewModel(viewModel);
        binding.executePendingBindings();
    }
}
