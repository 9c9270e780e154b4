/*
 * Base view model for show-all screens. It routes item clicks to the details screen with the
 * Category destination, and category clicks to ShowAllCollectionActivity. Pull-to-refresh sets
 * refreshing and then calls reloadItems, which does nothing here and is left for subclasses. This
 * class never sets refreshing back to false.
 */
package app.viewmodels;

import android.os.Bundle;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.SavedStateHandle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.analytics2.ScreenDestination;
import app.callback.SelectionListener;
import app.di.BaseViewModel2;
import app.model.category.ItemClickListener;
import app.di.BaseItemViewModel;
import app.text.StringTable;

import com.ixronia.player.data.models.Category;
import com.ixronia.player.data.models.Item;
import com.ixronia.vod.ui.view.main.show_all_collection.ShowAllCollectionActivity;

import java.util.ArrayList;

/**
 * View model for show-all screens with pull-to-refresh.
 */
public class ShowAllViewModel extends BaseViewModel2
        implements ItemClickListener, SelectionListener {

    /**
     * Starts true, so a screen shows as loading until something clears it.
     */
    public final ObservableBoolean loading9 = new ObservableBoolean(true);
    public final ObservableBoolean refreshing = new ObservableBoolean(false);
    //views with no data
    public final ObservableBoolean empty = new ObservableBoolean(false);
    public final ArrayList<BaseItemViewModel> fullItems = new ArrayList<>();

    public SwipeRefreshLayout.OnRefreshListener refreshListener;

    public ShowAllViewModel(Class viewModelClass, SavedStateHandle savedStateHandle) {
        super(viewModelClass, savedStateHandle);
        new ArrayList<>();
        StringTable.lookup(-42010337113175L);
    }

    /**
     * Empty hook that the refresh listener calls; subclasses supply the actual reload.
     */
    public void reloadItems() {
    }

    @Override
    public final void onItemClick(Item item) {
        openItemDetails(item, ScreenDestination.Category.name());
    }

    @Override
    public final void onCategoryClick(Category category) {

        Bundle extras = new Bundle();
        // The category is passed serialized along with a false boolean, under keys looked up from
        // StringTable.
        extras.putSerializable(StringTable.lookup(-42087646524503L), category);
            extras.putBoolean(StringTable.lookup(-42126301230167L), false);

        startActivity(ShowAllCollectionActivity.class, extras);
    }

    @Override
    public final void onSelect(int position, int section) {
        //should it call item onClick listener?
        fullItems.get(position);
        openItemDetails(null, StringTable.lookup(-42216495543383L));
    }

    @Override
    public final void onInitialize() {
        // Created in onInitialize, so it is null until that method has run.
        refreshListener = () -> {
            refreshing.set(true);
            reloadItems();
        };
    }
}
