/*
 * Builds the season rows for the seasons dialog from its SavedStateHandle and forwards a tapped
 * row to the listener payload. The constructor parses the SEASONS JSON, marks the current season
 * as selected unless promos are chosen, and remembers that row's index. onSelect uses the index to
 * skip taps on the row already chosen.
 */
package com.ixronia.vod.ui.base.dialog.seasons;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.SavedStateHandle;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixronia.player.data.models.Season;

import bindingadapters.AppUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Objects;

import app.di.ItemAdapter;

import app.ui.dialog.TypedViewModel;

import app.callback.SelectionListener;

public final class SeasonsDialogViewModel extends TypedViewModel<SeasonsDialogListener> implements SelectionListener {

    public final ObservableBoolean promos = new ObservableBoolean();
    public final ObservableBoolean promosSelected = new ObservableBoolean();
    public final ItemAdapter<SeasonItem> adapter;
    public final ArrayList<SeasonItem> seasonItems = new ArrayList<>();
    /**
     * Stays -1 when no row matches or when promos are selected.
     */
    public int selectedIndex = -1;

    public SeasonsDialogViewModel(Class<?> targetClass, SavedStateHandle savedStateHandle) {
        super(targetClass, savedStateHandle);
        adapter = new ItemAdapter<>(seasonItems, this);


        // Nothing is loaded unless both CURRENT_SEASON and SEASONS are present; otherwise the list
        // stays empty.
        if (savedStateHandle != null && savedStateHandle.contains("CURRENT_SEASON") && savedStateHandle.contains("SEASONS")) {
            final Season currentSeason = savedStateHandle.get("CURRENT_SEASON");

            if (savedStateHandle.contains("PROMOS"))
                promos.set(Objects.requireNonNull(savedStateHandle.<Boolean>get("PROMOS")));

            if (savedStateHandle.contains("PROMOS_SELECTED"))
                promosSelected.set(Objects.requireNonNull(savedStateHandle.<Boolean>get("PROMOS_SELECTED")));

            final Type type = new TypeToken<ArrayList<Season>>() {
            }.getType();
            ArrayList<Season> seasons = new Gson().fromJson(savedStateHandle.<String>get("SEASONS"), type);
            if (!AppUtils.isListEmpty(seasons)) {
                seasonItems.clear();

                // A null current season falls back to the first season.
                final Season currentDisplayedSeason = currentSeason == null ? seasons.get(0) : currentSeason;

                boolean isSelected;
                for (int i = 0; i < seasons.size(); i++) {
                    // Rows match by id. For ids 10, 11, 12 with current id 11 and promos off, row
                    // 1 is selected and selectedIndex becomes 1. With promos on, no row is
                    // selected.
                    isSelected = seasons.get(i).id.equals(currentDisplayedSeason.id) && !promosSelected.get();
                    if (isSelected) selectedIndex = i;
                    seasonItems.add(new SeasonItem(seasons.get(i), isSelected, promosSelected.get()));
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public final void onSelect(int position, int extra) {
        // Ignores -1, out-of-range positions and the already-selected row. selectedIndex is not
        // updated here, and extra is unused.
        if (position != -1 && position < seasonItems.size() && position != selectedIndex) {
            payload.onSeasonSelected(seasonItems.get(position).season, position);
        }
    }
}
