/*
 * Drives a selectable list of ImageViewModel items shown through an ItemAdapter. loadItems fetches
 * the list from session.getMyList, and deleteItems sends the chosen items to
 * session.useWatchedDelete. Both add their subscriptions to compositeDisposable. onSelect either
 * toggles an item's selected flag in selection mode or opens the item's details, and allSelected
 * is recomputed after each change. refreshListener stays null until onInitialize runs.
 */
package app.selection;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.SavedStateHandle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callback.SelectionListener;
import app.di.BaseViewModel2;
import app.di.ItemAdapter;
import app.errordialog.ActionCallback;
import app.errors.ErrorResultConsumer;
import app.model.ImageViewModel;
import app.rx.ApiResultConsumer;

import com.ixronia.vod.R;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public final class SelectionViewModel extends BaseViewModel2 implements SelectionListener {

    public static final int initialPosition = 0;

    public final ObservableBoolean selectionMode = new ObservableBoolean(false);
    public final ObservableBoolean allSelected = new ObservableBoolean(false);
    public final ObservableArrayList<ImageViewModel> items = new ObservableArrayList<>();
    public final ItemAdapter<ImageViewModel> adapter = new ItemAdapter<>(items, this);
    /**
     * Starts at -1, one before the first position.
     */
    public final ObservableInt selectedIndex = new ObservableInt(initialPosition - 1);
    public final ObservableBoolean refreshing = new ObservableBoolean(false);
    public final ObservableBoolean emptyVisible = new ObservableBoolean(true);
    public SwipeRefreshLayout.OnRefreshListener refreshListener;

    public SelectionViewModel(Class modelType, SavedStateHandle savedStateHandle) {
        super(modelType, savedStateHandle);
        // Gives the same retry and dismiss behavior as SelectionCallbacks and is installed as the
        // error navigator.
        ActionCallback callback = new ActionCallback() {
            @Override
            public void onRetry() {
                showAccountError();
                loadItems();
            }

            @Override
            public void onDismiss() {
                clearSelectedItem();
            }
        };
        errorNavigator.set(callback);
    }

    public final void updateAllSelected() {
        // allSelected becomes true when at least one item is selected. With three items and only
        // the second selected, the loop stops there and sets true; an empty list gives false.
        boolean selected = false;
        for (ImageViewModel model : items) {
            if (model.selected) {
                selected = true;
                break;
            }
        }
        allSelected.set(selected);
    }

    public final void loadItems() {
        selectionMode.set(false);
        clearSelection();
        // Skipped during a pull-to-refresh, because refreshListener sets refreshing before calling
        // here.
        if (!refreshing.get()) {
            emptyVisible.set(true);
            showLoadingState();
        }
        Disposable[] disposables = new Disposable[1];
        disposables[0] = subscribeObservable(
                session.getMyList(),
                new androidx.activity.result.SharedCallback(this, 3),
                new ErrorResultConsumer(this, 1));
        compositeDisposable.addAll(disposables);
    }

    public final ArrayList getSelectedItems() {
        // Collects the wrapped item of each selected entry in list order, and returns an empty
        // list when nothing is selected.
        ArrayList result = new ArrayList();
        for (ImageViewModel item : items) {
            if (item.selected) {
                result.add(item.item);
            }
        }
        return result;
    }

    /**
     * The parameter shadows the items field, so exactly the passed list is deleted and handed to
     * ItemsRemovedAction.
     */
    public final void deleteItems(ArrayList items) {
        showLoadingState();
        Disposable subscription = subscribeObservable(
                session.useWatchedDelete(items),
                new ItemsRemovedAction(this, items),
                new ApiResultConsumer(this, 3));
        compositeDisposable.add(subscription);
    }

    public final void clearSelection() {
        for (ImageViewModel item : items) {
            item.selected = false;
        }
        adapter.notifyDataSetChanged();
        updateAllSelected();
    }

    @Override
    public final void onSelect(int position, int viewId) {
        // Clicks on other views inside a row are ignored.
        if (viewId == R.id.item_container) {
            if (selectionMode.get()) {
                ImageViewModel item = items.get(position);
                item.selected = !item.selected;
                // Only the toggled row is rebound. items.get throws IndexOutOfBoundsException if
                // position is out of range.
                adapter.notifyItemChanged(position);
                updateAllSelected();
            } else {
                // Details open with an empty string as the second argument.
                openItemDetails(items.get(position).item, "");
            }
        }
    }

    @Override
    public final void onInitialize() {
        refreshListener = () -> {
            refreshing.set(true);
            loadItems();
        };
    }
}
