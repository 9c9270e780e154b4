/*
 * Holds the state of the category screen: its title, loading flag, column count and the adapter of
 * collection cards. A category arrives from saved state, from loadCategory or from a network
 * response. The same steps then follow each time: set the category, update the title, and build
 * items from its item list. The fromNetwork flag chooses between the classifications request and
 * the collection details request, both on first load and on pull-to-refresh. Selecting a card
 * opens the collection screen with the item's details.
 */
package app.categories;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixronia.player.data.models.Category;
import com.ixronia.player.data.models.ImageDesignType;
import com.ixronia.player.data.models.Item;
import com.ixronia.vod.data.helpers.ApiHelper;
import com.ixronia.vod.ui.view.main.show_all_collection.ShowAllCollectionActivity;

import bindingadapters.AppUtils;

import app.R;
import app.callback.ResultCallback;
import app.callback.SelectionListener;
import app.di.BaseViewModel2;
import app.di.ItemAdapter;
import app.di.ItemViewModel;
import app.error2.ApiError;
import app.text.StringTable;

import java.util.ArrayList;

/**
 * View model showing the collections of a category.
 */
public final class CategoryViewModel extends BaseViewModel2 implements SelectionListener {

    /**
     * Every request path posts true before it starts and false on completion. postValue allows the
     * callbacks to update it from any thread.
     */
    public final MutableLiveData<Boolean> loading10 = new MutableLiveData<>(false);

    public final MutableLiveData<String> title = new MutableLiveData<>("");
    /**
     * Grid width: 4 columns on a tablet, 3 otherwise.
     */
    public final int columns = AppUtils.isTablet() ? 4 : 3;
    public final MutableLiveData<ItemAdapter<ItemViewModel>> collections = new MutableLiveData<>();

    public boolean fromNetwork = false;
    public Category category;
    public ArrayList<ItemViewModel> items;

    public boolean logClicks = false;

    public SwipeRefreshLayout.OnRefreshListener refreshListener;

    /**
     * The keys read here are the same ones onSelect writes into the extras for the next screen. A
     * screen opened that way starts with its category and click-logging flag restored.
     */
    public CategoryViewModel(Class viewModelClass, SavedStateHandle savedStateHandle) {
        super(viewModelClass, savedStateHandle);
        if (savedStateHandle != null) {
            if (savedStateHandle.contains("CATEGORY"))
                category = savedStateHandle.get("CATEGORY");

            if (savedStateHandle.contains("logCollectionsClicks"))
                logClicks = (boolean) savedStateHandle.get("logCollectionsClicks");
        }
    }

    /**
     * Nothing happens for a null category or an empty item list, so the previous adapter stays in
     * place. Otherwise each Item is wrapped as a circular, small horizontal card in list order,
     * which keeps adapter positions equal to category.items indexes for onSelect.
     */
    public final void populateItems() {

        if (category != null &&
                category.items != null && category.items.size() > 0) {
            //creating item view-models
            items = new ArrayList<>();
            for (Item item : category.items) {
                items.add(new ItemViewModel(item,
                        R.layout.item_circular,
                        ImageDesignType.HORIZONTAL_SM,
                        false));
            }
            //creating adapter instance
            collections.setValue(new ItemAdapter<>(items, CategoryViewModel.this));
            collections.getValue().notifyDataSetChanged();
        }

    }

    /**
     * A request is made only when the category has a non-empty colId. A non-null response replaces
     * the category whole before the title and cards are rebuilt from it.
     */
    public final void fetchCategoryDetails() {
        loading10.postValue(true);
        if (category != null && !TextUtils.isEmpty(category.colId)) {
            session.fetchCollectionDetails(new ResultCallback() {
                @Override
                public final void onSuccess(Object object) {
                    Category category = (Category) object;
                    if (category != null) {
                        CategoryViewModel.this.category = category;
                        loading10.postValue(false);
                        updateTitle();
                        populateItems();
                    }
                }

                @Override
                public final void onError(ApiError error) {
                    loading10.postValue(false);
                }
            }, category.colId);
        }
    }

    /**
     * A null argument keeps the current category. The title is set right away from whatever is
     * held. A held category with items is shown with no request, and only an empty or missing item
     * list triggers a fetch.
     */
    public final void loadCategory(Category category, boolean fromNetwork) {
        if (category != null)
            this.category = category;
        //update network flag
        this.fromNetwork = fromNetwork;
        //update title view
        updateTitle();

        if (this.category != null && this.category.items != null && this.category.items.size() > 0) {
            populateItems();
        } else {
            if (fromNetwork) {
                //fetch all classifications
                loading10.postValue(true);
                CategoryLoadCallback callback = new CategoryLoadCallback(this);
                ApiHelper apiHelper = session.remoteSource;
                String value = StringTable.lookup(-7740793058391L);
                // The response goes to CategoryLoadCallback, which keeps only the first category
                // of the returned list.
                ApiHelper.subscribeSingle(apiHelper.mainApi.getClassifications(value), callback);
            } else {
                //fetch category from API
                fetchCategoryDetails();
            }
        }

    }

    /**
     * A null category leaves the title at its previous value, initially the empty string.
     */
    public final void updateTitle() {
        //update title
        if (category != null) {
            title.setValue(category.name);
        }
    }

    /**
     * The position indexes category.items directly. For position 2, the third item's id becomes
     * the new collection's colId, together with its categoryType and categoryName.
     */
    @Override
    public final void onSelect(int position, int section) { // when a collection of the category is clicked
        Category collection = new Category();
        collection.colId = category.items.get(position).id;
        collection.categoryType = category.items.get(position).categoryType;
        collection.name = category.items.get(position).categoryName;

        Bundle extras = new Bundle();
        extras.putSerializable("CATEGORY", collection);
        extras.putBoolean("logCollectionsClicks", logClicks);

        startActivity(ShowAllCollectionActivity.class, extras);
    }

    /**
     * On refresh, the request matching fromNetwork is always made, even when items are already
     * present, unlike loadCategory.
     */
    @Override
    public final void onInitialize() {
        refreshListener = () -> {
            if (fromNetwork) {
                loading10.postValue(true);
                CategoryLoadCallback callback = new CategoryLoadCallback(CategoryViewModel.this);
                ApiHelper apiHelper = session.remoteSource;
                String value = StringTable.lookup(-7740793058391L);
                ApiHelper.subscribeSingle(apiHelper.mainApi.getClassifications(value), callback);
            } else {
                //fetch category from API
                fetchCategoryDetails();
            }
        };
    }
}
