/*
 * Holds the crew screen's state: the name and id from the saved-state handle, the full item list,
 * and the list currently shown through ItemAdapter. Selecting a tab filters allItems by the tab's
 * tag and rebuilds the shown list with updateItems. Selecting a card looks up the item at that
 * position and opens its details. adapterItems is the list the adapter was built on, so it is
 * refilled in place and never replaced.
 */
package app.browse;

import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.google.android.material.tabs.TabLayout;
import com.ixronia.player.data.models.ImageDesignType;
import com.ixronia.player.data.models.Item;
import com.ixronia.vod.R;

import app.analytics2.ScreenDestination;
import app.callback.SelectionListener;
import app.di.BaseViewModel2;
import app.di.ItemAdapter;
import app.di.ItemViewModel;
import io.reactivex.disposables.CompositeDisposable;
import app.contentdetails.CrewItemViewModel;
import app.helpers.AppHelpers;
import bindingadapters.AppUtils;

import java.util.ArrayList;
import java.util.List;

public final class CrewViewModel extends BaseViewModel2 implements SelectionListener,
        TabLayout.OnTabSelectedListener {

    public static final int DEFAULT_TAB = 0;
    public final MutableLiveData<String> crewName = new MutableLiveData<>("");
    public final MutableLiveData<List<CrewItemViewModel>> rows = new MutableLiveData<>();
    public final ObservableArrayList<ItemViewModel> adapterItems = new ObservableArrayList<>();
    public final ItemAdapter<ItemViewModel> adapter;
    public final CompositeDisposable disposables3 = new CompositeDisposable();
    /**
     * The unfiltered list that each tab selection filters from.
     */
    public ArrayList<Item> allItems = new ArrayList<>();
    public String crewId;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public CrewViewModel(Class aClass, SavedStateHandle handle) {
        super(aClass, handle);
        AppUtils.isTablet();
        adapter = new ItemAdapter<>(adapterItems, this);
        // With a null handle, crewName keeps its initial empty string and crewId stays null.
        if (handle != null) {
            if (handle.contains("crew_name")) {
                crewName.setValue(handle.get("crew_name"));
            }
            if (handle.contains("crew_id")) {
                crewId = handle.get("crew_id");
            }
        }
    }

    /**
     * Wraps each item as a small vertical crew card in input order. The new list is built first,
     * so adapterItems is cleared and refilled in two steps before the adapter redraws every row.
     */
    public void updateItems(List<Item> items) {
        final List<ItemViewModel> result = new ArrayList<>();
        for (Item item : items) {
            ImageDesignType designType = ImageDesignType.VERTICAL_SM;
            ItemViewModel viewModel = new ItemViewModel(item, R.layout.list_item_crew_cards, designType,
                    false);
            result.add(viewModel);
        }
        adapterItems.clear();
        adapterItems.addAll(result);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onSelect(int position, int drawableRes) {
        // position indexes adapterItems, the filtered list on screen, not allItems; e.g. if a tab
        // shows 3 items, position 2 is the third of those.
        final Item item = adapterItems.get(position).item;
        openItemDetails(item, ScreenDestination.Details.name());
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // A tab without a tag is ignored and the current list stays; otherwise the tag's string
        // form is used as the category id.
        if (tab.getTag() != null) {
            final String categoryId = tab.getTag().toString();
            final List<Item> items = (List) AppHelpers.filterTabs(categoryId, (ArrayList) allItems);
            updateItems(items);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
