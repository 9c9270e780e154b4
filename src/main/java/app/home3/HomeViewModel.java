/*
 * Drives a categories screen. Construction reads a category type from saved state and starts
 * loading at once, and each loader sends its result to a callback class that fills the LiveData
 * and observable fields held here. A blank type requests the home list, "sports" requests the
 * sports category, and any other type goes through categoriesCallback, which onInitialize creates
 * and onCleared nulls. The constructor also subscribes to the session's profile LiveData with
 * observeForever, which onCleared undoes.
 */
package app.home3;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import bindingadapters.AppUtils;
import bindingadapters.SingleEventLiveData;
import app.sports.viewmodel.TvLoginViewModel2;
import app.text.StringTable;
import app.tv.base.BaseTvViewModel;

import com.ixronia.player.data.models.Category;
import com.ixronia.player.data.models.Item;
import com.ixronia.vod.data.helpers.ApiHelper;
import com.ixronia.vod.data.helpers.UserRepository;
import com.ixronia.vod.data.model.events.CategoryListDetails;
import com.ixronia.vod.data.model.sports.Sports;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class HomeViewModel extends BaseTvViewModel {
    public final TvLoginViewModel2 pager;
    /**
     * Holds the latest home-categories response; only HomeCategoriesCallback refills it.
     */
    public final ArrayList categories = new ArrayList<>();
    public final SingleEventLiveData<List<Category>> categoriesData;
    public final SingleEventLiveData<CategoryListDetails> categoryDetails;
    public final SingleEventLiveData<Sports> sportsData;
    public final MutableLiveData<List<Item>> recommendedItems = new MutableLiveData<>();
    public final ObservableField<String> userAlias = new ObservableField<>("");
    /**
     * Starts true, is set false by every successful load, and is set true again by every failure
     * handler.
     */
    public final ObservableBoolean loading3 = new ObservableBoolean(true);
    public final ObservableBoolean showEmpty = new ObservableBoolean(false);
    public final ObservableBoolean showRecommendations = new ObservableBoolean(true);
    public final ObservableField<String> profileAlias = new ObservableField<>("");
    public final ObservableField<String> profileAvatar = new ObservableField<>("");
    public static final int DEFAULT_CODE = 0;

    /**
     * Null until onInitialize runs. loadCategories passes it unchanged to fetchCategoryItems for
     * types that are neither blank nor "sports", so that path has a callback only once
     * onInitialize has run.
     */
    public CategoriesCallback categoriesCallback;

    public HomeViewModel(Class descriptor, SavedStateHandle savedState) {
        super(descriptor, savedState);
        // The pager is given this view model's loading3 and shares that flag.
        pager = new TvLoginViewModel2(descriptor, savedState, loading3);
        categoriesData = new SingleEventLiveData<>();
        categoryDetails = new SingleEventLiveData<>();
        sportsData = new SingleEventLiveData<>();

        String type = null;
        // A missing handle or a non-String value leaves type null.
        if (savedState != null && savedState.get("CATEGORY_TYPE") instanceof String)
            type = (String) savedState.get("CATEGORY_TYPE");

        loadCategories(type);

        UserRepository userRepository = session;
        // Set only here from isPendingUser; nothing in this class changes it afterwards.
        showRecommendations.set(userRepository.isPendingUser());

        profileSource = userRepository.profileLiveData;

        // When the session exposes no profile LiveData, no observer is registered and onCleared
        // skips removal.
        if (profileSource != null) {
            profileObserver = new ProfileObserver(this);
            profileSource.observeForever(profileObserver);
        }

        userAlias.set(StringTable.get(-9763722654807L));
    }

    public final void loadCategories(String type) {
        showLoadingState();
        // Every branch follows showLoadingState, and each matching callback calls stopLoading when
        // its request finishes.
        if (AppUtils.isBlank(type)) {
            HomeCategoriesCallback callback = new HomeCategoriesCallback(this);
            ApiHelper apiHelper = session.remoteSource;
            String key = StringTable.get(-6336338752599L);
            ApiHelper.subscribeSingle(apiHelper.mainApi.getHomeCategoriesList(key), callback);
        } else if (Objects.equals(type, "sports")) {
            SportsCallback callback = new SportsCallback(this);
            ApiHelper apiHelper = session.remoteSource;
            String key = StringTable.get(-8857484555351L);
            ApiHelper.subscribeSingle(apiHelper.mainApi.getSportsCategory(key), callback);
        } else {
            session.fetchCategoryItems(categoriesCallback, type);
        }
    }

    public MutableLiveData profileSource;
    public ProfileObserver profileObserver;

    @Override
    public final void onCleared() {
        super.onCleared();
        categoriesCallback = null;
        if (profileSource != null) {
            // Needed because observeForever keeps the observer, and through it this view model,
            // referenced by the LiveData until it is removed.
            profileSource.removeObserver(profileObserver);
        }
    }

    @Override
    public final void onInitialize() {
        // Creates the callback used by the custom-type branch of loadCategories.
        categoriesCallback = new CategoriesCallback(this);
    }
}
