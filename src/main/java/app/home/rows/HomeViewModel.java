/*
 * Loads the home categories and turns them into rows for the fragment. loadHome starts a fetch
 * whose HomeLoadCallback fills categories and calls buildRows, which publishes the row list
 * through rows. Errors go to handleResult with a retry callback. The refreshing flag, set by the
 * swipe listener, decides whether a load shows the full loading state, and the callback reads it
 * to know what to end. Item taps arrive from rows through onItemClick, and category taps through
 * onCategoryClick.
 */
package app.home.rows;

import android.os.Bundle;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.SavedStateHandle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixronia.player.data.models.Category;
import com.ixronia.player.data.models.Item;
import com.ixronia.vod.ui.view.main.show_all_collection.ShowAllCollectionActivity;

import app.analytics2.ScreenDestination;
import app.callback.SelectionListener;
import app.di.BaseItemViewModel;
import app.di.BaseViewModel2;
import app.errordialog.ActionCallback;
import app.model.category.ItemClickListener;

import bindingadapters.AppUtils;
import bindingadapters.SingleEventLiveData;

import java.util.ArrayList;
import java.util.List;

public final class HomeViewModel extends BaseViewModel2 implements SelectionListener, ItemClickListener {
    public static final int DEFAULT_INDEX = 0;

    public final ObservableBoolean refreshing = new ObservableBoolean(false);
    public SwipeRefreshLayout.OnRefreshListener refreshListener;
    public final ArrayList<Category> categories = new ArrayList<>();
    public final SingleEventLiveData<List<BaseItemViewModel>> rows = new SingleEventLiveData<>();

    public HomeViewModel(Class cl2, SavedStateHandle savedStateHandle) {
        super(cl2, savedStateHandle);
        // Both retry and dismiss call showAccountError; retry then fetches again.
        ActionCallback callback = new ActionCallback() {
            @Override
            public final void onRetry() {
                showAccountError();
                loadHome();
            }

            @Override
            public final void onDismiss() {
                showAccountError();
            }
        };
        errorNavigator.set(callback);
        if (categories.size() > 0) {
            buildRows();
        } else {
            loadHome();
        }
    }

    @Override
    public final void onInitialize() {
        // Called when a swipe gesture triggers a refresh
        refreshListener = () -> {
            refreshing.set(true);
            loadHome();
        };
    }

    public final void loadHome() {
        // When refreshing is set, the loading state is not shown; the callback then clears
        // refreshing instead of calling stopLoading.
        if (!refreshing.get()) {
            showLoadingState();
        }

        HomeLoadCallback homeLoadCallback = new HomeLoadCallback(this);
        session.fetchCategoryItems(homeLoadCallback, "home");

    }

    public final void buildRows() {
        ArrayList<BaseItemViewModel> rows = new ArrayList<>();
        for (int index = DEFAULT_INDEX; index < categories.size(); index++) {
            BaseItemViewModel baseRow = null;
            // The first category becomes a HorizontalCategoryRow, and every later one becomes a
            // VerticalCategoryRow.
            if (index != DEFAULT_INDEX) {
                if (!AppUtils.isListEmpty(categories.get(index).items)) {
                    baseRow = new VerticalCategoryRow(categories.get(index), this);
                }
            } else {
                if (!AppUtils.isListEmpty(categories.get(index).items)) {
                    baseRow = new HorizontalCategoryRow(categories.get(index), this);
                }
            }
            // A category with no items still adds a null entry, which CategoriesObserver skips.
            // For categories A, B (empty) and C, the list is [horizontal A, null, vertical C].
            rows.add(baseRow);
        }

        this.rows.setValue(rows);
    }

    // Interface listeners handlers
    @Override
    public final void onSelect(int selectionPos, int selectionType) {

    }

    // A row's item opens its details, and its category the whole collection, as the home tab's rows do.
    @Override
    public final void onItemClick(Item item) {
        openItemDetails(item, ScreenDestination.Home.name());
    }

    @Override
    public final void onCategoryClick(Category category) {
        Bundle bundle = new Bundle();
        // The category is passed to ShowAllCollectionActivity as a Serializable under the
        // "CATEGORY" key.
        bundle.putSerializable("CATEGORY", category);
        startActivity(ShowAllCollectionActivity.class, bundle);
    }
}
