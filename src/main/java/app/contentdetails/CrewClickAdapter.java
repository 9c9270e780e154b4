/*
 * When a crew item is selected, opens CrewDetailsActivity with the member's name and id in the
 * extras under crew_name and crew_id.
 */
package app.contentdetails;

import android.os.Bundle;

import androidx.annotation.NonNull;

import app.callback.SelectionListener;
import com.ixronia.player.data.models.CrewItem;
import com.ixronia.vod.ui.view.main.crew.CrewDetailsActivity;

public final class CrewClickAdapter implements SelectionListener {
    public final ContentDetailsViewModel viewModel;

    public CrewClickAdapter(@NonNull ContentDetailsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSelect(int itemPosition, int actionId) {
        // itemPosition indexes crewGroups directly, so an out-of-range position throws; actionId
        // is ignored.
        final CrewItem crewItem = viewModel.crewGroups.get(itemPosition).crewItem;
        final Bundle bundle = new Bundle();
        bundle.putString("crew_name", crewItem.name);
        bundle.putString("crew_id", crewItem.id);
        viewModel.startActivity(CrewDetailsActivity.class, bundle);
    }
}
