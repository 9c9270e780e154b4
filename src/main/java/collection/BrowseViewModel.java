package collection;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.cast.framework.CastSession;
import com.ixronia.player.data.models.Category;
import com.ixronia.player.data.models.CastingModel;
import com.ixronia.player.data.models.Content;
import com.ixronia.player.data.models.ImageDesignType;
import com.ixronia.player.data.models.Item;
import com.ixronia.player.data.models.Series;
import com.ixronia.vod.ui.view.content_details.ContentDetailsActivity;
import com.ixronia.vod.ui.view.series_details.SeriesDetailsActivity;

import java.util.ArrayList;
import java.util.List;

import app.R;
import app.callback.ResultCallback;
import app.callback.SelectionListener;
import app.cast.CastHelper;
import app.di.BaseViewModel2;
import app.di.ItemAdapter;
import app.di.ItemViewModel;
import app.error2.ApiError;
import bindingadapters.AppUtils;
import video.data.VideoRepository;

/**
 * View model of a category (collection) page: the category comes in the screen's "CATEGORY"
 * extra; its items are shown in a grid, fetched when the category carries none.
 */
public class BrowseViewModel extends BaseViewModel2 implements SelectionListener {

    public final MutableLiveData<CastingModel> castingLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>(false);
    public final MutableLiveData<ItemAdapter> adapter = new MutableLiveData<>();
    public final MutableLiveData<String> title = new MutableLiveData<>("");
    /** Grid columns: 4 on tablets, 3 elsewhere. */
    public final int spanCount = AppUtils.isTablet() ? 4 : 3;

    public SwipeRefreshLayout.OnRefreshListener refreshListener;
    /** Handed over by the fragment after injection. */
    public VideoRepository videoRepository;
    public Category category;

    public BrowseViewModel(Class viewModelClass, SavedStateHandle savedStateHandle) {
        super(viewModelClass, savedStateHandle);
        // A pull-to-refresh fetches the collection again.
        refreshListener = this::fetchItems;
    }

    /** Takes the category from the screen's extras and shows its name as the title. */
    public final void loadCategory() {
        if (savedState != null && savedState.contains("CATEGORY")) {
            category = savedState.get("CATEGORY");
        }
        if (category != null) {
            title.setValue(category.name);
        }
    }

    /** Builds the grid from the category's items; an empty category keeps the current adapter. */
    public final void showItems() {
        if (category == null || category.items == null || category.items.isEmpty()) {
            return;
        }
        ArrayList<ItemViewModel> items = new ArrayList<>();
        for (Item item : category.items) {
            items.add(new ItemViewModel(item, R.layout.item_circular, ImageDesignType.VERTICAL_SM, false));
        }
        adapter.setValue(new ItemAdapter<>(items, this));
    }

    /** Fetches the collection by its id; the reply replaces the category (keeping its section). */
    public final void fetchItems() {
        if (category == null || TextUtils.isEmpty(category.colId)) {
            return;
        }
        isLoading.postValue(true);
        session.fetchCollectionDetails(new ResultCallback() {
            @Override
            public void onSuccess(Object object) {
                isLoading.postValue(false);
                Category loaded = (Category) object;
                if (loaded != null) {
                    if (loaded.relatedSection == null) {
                        loaded.relatedSection = category.relatedSection;
                    }
                    category = loaded;
                    title.setValue(category.name);
                    showItems();
                }
            }

            @Override
            public void onError(ApiError error) {
                isLoading.postValue(false);
            }
        }, category.colId);
    }

    /**
     * Reloads the category from its related section (a continue-watching row changes while the
     * user watches): the section's category of the same type replaces the items.
     */
    public final void reload() {
        if (category == null || TextUtils.isEmpty(category.relatedSection)) {
            return;
        }
        session.fetchCategoryItems(new ResultCallback() {
            @Override
            public void onSuccess(Object object) {
                isLoading.postValue(false);
                List<Category> categories = (List<Category>) object;
                if (categories == null) {
                    return;
                }
                for (Category c : categories) {
                    if (c != null && c.categoryType != null && c.categoryType.equalsIgnoreCase(category.categoryType)) {
                        category.items = c.items;
                        showItems();
                        return;
                    }
                }
            }

            @Override
            public void onError(ApiError error) {
                isLoading.postValue(false);
            }
        }, category.relatedSection);
    }

    /**
     * While a cast session is connected, content goes to the receiver (castingLiveData);
     * otherwise the item's details screen opens.
     */
    @Override
    public void onSelect(int position, int id) {
        Item item = category.items.get(position);
        trackCollectionClick(item);
        CastSession castSession = CastHelper.getCurrentSession();
        if (castSession != null && castSession.isConnected() && item instanceof Content && videoRepository != null) {
            Content content = (Content) item;
            videoRepository.loadVideoResource(content, new CastResourceCallback(this, content));
            return;
        }
        Bundle extras = new Bundle();
        extras.putSerializable("content", item);
        startActivity(item instanceof Series ? SeriesDetailsActivity.class : ContentDetailsActivity.class, extras);
    }
}
