package com.ixronia.vod.ui.base.dialog.seasons;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.ixronia.player.data.models.Season;
import com.ixronia.vod.R;

import app.di.BaseItemViewModel;

/**
 * Row view model for one season in the seasons list. title is copied once from season.name.
 * selected and promoSelected are observable flags bound to season_item_layout, which getLayoutRes
 * reports to the adapter. promoSelected marks that the promos entry is chosen rather than a
 * season.
 */
public final class SeasonItem extends BaseItemViewModel {

    public final ObservableBoolean selected = new ObservableBoolean(false);
    public final ObservableBoolean promoSelected = new ObservableBoolean();
    public final ObservableField<String> title = new ObservableField<>("");
    public final Season season;
    public SeasonItem(Season season, boolean isSelected, boolean isPromoSelected) {
        promoSelected.set(isPromoSelected);
        this.season = season;
        title.set(season.name);
        selected.set(isSelected);
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.season_item_layout;
    }
}
