/*
 * Callbacks a host receives from the seasons dialog: promos chosen, a season chosen with its list
 * index, or cancel.
 */
package com.ixronia.vod.ui.base.dialog.seasons;

import com.ixronia.player.data.models.Season;

public interface SeasonsDialogListener {
    void onPromosSelected();

    void onSeasonSelected(Season selectedSeason, int selectedSeasonIndex);

    void onCancel();
}
