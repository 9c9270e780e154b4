package app.rx;

import android.util.Log;

import app.browse.CrewViewModel;
import app.contentdetails.ContentDetailsViewModel;
import app.errors.ErrorResultConsumer;
import io.reactivex.functions.Consumer;
import app.selection.SelectionViewModel;

import com.ixronia.player.data.models.Item;
import com.ixronia.vod.data.model.crew_details.CrewDetailsResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * One consumer for four requests; kind picks the view model the target is cast to and what the
 * value is. 0: the watch list arrived (WatchListViewModel, a List of Item). 1: loading the related
 * items failed (ContentDetailsViewModel, a Throwable). 2: the crew's items arrived (CrewViewModel,
 * a CrewDetailsResponse). 3: removing items failed (SelectionViewModel, a Throwable). A target or
 * value of the wrong type throws on the cast.
 */
public final class ApiResultConsumer implements Consumer {

    public final Object target;
    public final int kind;

    public ApiResultConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void accept(Object value) {
        switch (kind) {
            case 0: {
                WatchListViewModel vm = (WatchListViewModel) target;
                vm.loading.set(false);
                vm.watchList.setValue((List<Item>) value);
                break;
            }
            case 1: {
                // The related items are extra: the screen keeps what it shows and only stops the
                // loading indicator.
                ContentDetailsViewModel vm = (ContentDetailsViewModel) target;
                Throwable error = (Throwable) value;
                vm.isLoadingDetails.set(false);
                Log.e("ContentDetails", error.toString());
                break;
            }
            case 2: {
                // Every item is shown first; the tabs filter allItems later.
                CrewViewModel vm = (CrewViewModel) target;
                CrewDetailsResponse response = (CrewDetailsResponse) value;
                vm.stopLoading();
                vm.allItems = response.items != null ? response.items : new ArrayList<>();
                vm.updateItems(vm.allItems);
                break;
            }
            default: {
                // The selection screen's removal errors are handled as ErrorResultConsumer does.
                new ErrorResultConsumer((SelectionViewModel) target, 1).accept(value);
                break;
            }
        }
    }
}
