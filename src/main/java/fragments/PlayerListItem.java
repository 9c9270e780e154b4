package fragments;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.SeasonBinding;

import com.ixronia.player.R;
import com.ixronia.player.data.models.Season;
import com.ixronia.player.presentation.brightcove.BrightCoveViewModel;

import java.util.List;

/**
 * The player's list of seasons: one season_item row per season, bound to the season, its index and
 * the player view model that the row's click reports to.
 */
public final class PlayerListItem extends RecyclerView.Adapter<PlayerListItem.SeasonHolder> {
    public final BrightCoveViewModel viewModel;
    public final List<Season> seasons;

    public PlayerListItem(BrightCoveViewModel viewModel, List<Season> seasons) {
        this.viewModel = viewModel;
        this.seasons = seasons;
    }

    @NonNull
    @Override
    public SeasonHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SeasonBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.season_item, parent, false);
        return new SeasonHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull SeasonHolder holder, int position) {
        holder.binding.setSeason(seasons.get(position));
        holder.binding.setSeasonIndex(position);
        holder.binding.setBrightCoveViewModel(viewModel);
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return seasons.size();
    }

    /** Holds one season row's binding. */
    public static final class SeasonHolder extends RecyclerView.ViewHolder {
        public final SeasonBinding binding;

        public SeasonHolder(SeasonBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
