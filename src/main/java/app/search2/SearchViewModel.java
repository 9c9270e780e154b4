/*
 * Holds state for the search screen. LiveData flags drive the loading, searching and empty-result
 * views. One ItemAdapter, created on first use and refilled afterwards, shows either the default
 * items (main) or the latest search results. setItems chooses the list and records which one is
 * showing in isMainResults. onSelect reads that flag to map a tapped position back to an Item,
 * posting live items to selectedItem and opening details for the rest.
 */
package app.search2;

import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.analytics2.ScreenDestination;
import app.callback.SelectionListener;
import app.di.BaseViewModel2;
import app.di.ItemAdapter;
import app.di.ItemViewModel;

import bindingadapters.AppUtils;

import com.ixronia.player.data.models.ImageDesignType;
import com.ixronia.player.data.models.Item;
import com.ixronia.player.data.models.LiveContent;

import com.ixronia.vod.R;
import java.util.ArrayList;
import java.util.List;

public class SearchViewModel extends BaseViewModel2 implements SelectionListener {

    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>(false);
    public final MutableLiveData<ItemAdapter<ItemViewModel>> itemsLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isMainResults = new MutableLiveData<>(true);
    public final MutableLiveData<String> queryText = new MutableLiveData<>("");
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>("");
    /**
     * Default recommended items, set by setItems when main is true and by CategoryItemsObserver;
     * may be null.
     */
    public List<Item> items;
    public final MutableLiveData<Integer> nonMainCount = new MutableLiveData<>(0);
    public final MutableLiveData<Integer> mainCount = new MutableLiveData<>(0);
    public final MutableLiveData<Boolean> isSearching = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> isSearchLoading = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> isEmptyResults = new MutableLiveData<>(false);
    /**
     * Latest non-empty search result, kept apart from items so that clearing the search can
     * restore the defaults.
     */
    public final ArrayList<Item> searchResults = new ArrayList<>();
    public final int spanCount = AppUtils.isTablet() ? 4 : 3;
    public final MutableLiveData<Item> selectedItem = new MutableLiveData<>();
    /**
     * Disposable of the request in flight. SearchResultCallback.onSubscribe stores it, and
     * SearchQueryListener and SearchFragment.onDestroy dispose it.
     */
    public io.reactivex.disposables.Disposable searchDisposable;

    public SearchViewModel(Class<? extends BaseViewModel2> runtimeClass, @Nullable SavedStateHandle handle) {
        super(runtimeClass, handle);
    }

    @Override
    public void onSelect(int position, int id) {
        boolean mainResults = isMainResults.getValue();
        if (mainResults) {
            Item content = items.get(position);
            if (content instanceof LiveContent) {
                // A live item is played directly: its asset id is filled from the stream's embed
                // code before posting, and ItemObserver picks it up.
                content.asset_id = (((LiveContent) content).liveStream.embedCode);
                selectedItem.postValue(content);
            } else {
                openItemDetails(content, ScreenDestination.Search.name());
            }
        }else {
            Item content = searchResults.get(position);
            if (content instanceof LiveContent) {
                content.asset_id = (((LiveContent) content).liveStream.embedCode);
                selectedItem.postValue(content);
            } else {
                openItemDetails(content, ScreenDestination.Search.name());
            }
        }
    }

    /**
     * Only a main call replaces items; a non-main call only updates nonMainCount, so the caller
     * holds that list itself. For example, seven search results with main false post isMainResults
     * false, nonMainCount 7 and seven small vertical grid cells. Null or empty content empties the
     * grid and posts a count of 0.
     */
    public void setItems(List<Item> content, boolean main) {
        isMainResults.postValue(main);
        if (main) {
            this.items = content;
            mainCount.postValue(content != null ? content.size() : 0);
        } else {
            nonMainCount.postValue(content != null ? content.size() : 0);
        }
        if (content != null && content.size() > 0) {
            ArrayList<ItemViewModel> models = new ArrayList<>();
            for (Item item : content)
                models.add(new ItemViewModel(item, R.layout.vertical_small_grid_collection_item, ImageDesignType.VERTICAL_SM, false, main));
            // The adapter is created once with setValue, which LiveData allows only on the main
            // thread. Later calls refill its list in place, so the bound view keeps the same
            // adapter.
            if (itemsLiveData.getValue() == null) {
                ItemAdapter<ItemViewModel> adapter = new ItemAdapter<>(models, this);
                itemsLiveData.setValue(adapter);
            } else {
                ItemAdapter<ItemViewModel> adapter = itemsLiveData.getValue();
                adapter.items.clear();
                adapter.items.addAll(models);
                adapter.notifyDataSetChanged();
            }
        } else {
            // Empty content still creates or clears the adapter, so the grid stops showing the
            // previous list.
            if (itemsLiveData.getValue() == null) {
                ItemAdapter<ItemViewModel> adapter = new ItemAdapter<>(new ArrayList<>(), this);
                itemsLiveData.setValue(adapter);
            } else {
                ItemAdapter<ItemViewModel> adapter = itemsLiveData.getValue();
                adapter.items.clear();
                adapter.items.addAll(new ArrayList<>());
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onInitialize() {
        touchListener = new KeyboardHideTouchListener();
    }

    public KeyboardHideTouchListener touchListener;

    public static final class KeyboardHideTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            AppUtils.hideKeyboard(view);
            // Returning false leaves the touch unconsumed, so the view's own scrolling and clicks
            // still happen.
            return false;
        }
    }
}
