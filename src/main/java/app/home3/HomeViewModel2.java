/*
 * Drives the TV home screen: it loads category collections for a filter ("home", "movies",
 * "series", "shows" or "plays") through MainRepo, turns them into row view models, and exposes the
 * banner item's data, its button listeners and navigation requests through LiveData and observable
 * fields. A load runs in two steps. loadCategory fetches the top-level categories, feeds them to
 * buildCategoryRows and then chains loadCategoryDetails, whose detail rows go through
 * buildSubCategories. The row listeners built here send focus to onRowFocus and showBanner, and
 * clicks to openDetails, pushCategoryDetail or startPlayback, which post activity or navigation
 * events for the view to act on. Watchlist changes go through the repository, and analytics events
 * are dispatched for banner clicks, content pages, playback starts and watchlist actions.
 * isPageLoading decides how a load ends: when it is true, only that flag is cleared; otherwise the
 * base stopLoading runs.
 */
package app.home3;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.ixronia.player.PlayerActivity;
import com.ixronia.player.data.models.Category;
import com.ixronia.player.data.models.Content;
import com.ixronia.player.data.models.DeviceType;
import com.ixronia.player.data.models.Episode;
import com.ixronia.player.data.models.ImageDesignType;
import com.ixronia.player.data.models.Item;
import com.ixronia.player.data.models.LiveContent;
import com.ixronia.vod.data.helpers.PreferenceStore;
import com.ixronia.vod.data.model.Profile;
import com.ixronia.vod.data.model.events.ActivityDetails;
import com.ixronia.vod.data.model.events.TvActivityDetails;
import com.ixronia.vod.ui.base.BaseApplication;
import com.ixronia.vod.ui.tv.details.TvDetailsActivity;

import app.errordialog.ActionCallback;
import app.analytics2.AnalyticsDispatcher;
import app.analytics2.AnalyticsEvent;
import app.analytics2.EventParameter;
import app.analytics2.EventRecord;
import app.analytics2.ScreenDestination;
import app.analytics2.Tracker;
import app.error2.ApiError;
import app.tv.base.BaseTvViewModel;
import bindingadapters.AppUtils;
import bindingadapters.SingleEventLiveData;
import app.browse2.MainTabsFragment;
import app.callback.ResultCallback;
import app.di.BaseItemViewModel;
import app.di.BaseViewModel2;
import app.di.HomeTab;
import di.ItemClickListener;
import app.di.NavEntry;
import app.di.NavigationAction;
import util.ServiceLocator;
import app.tv.presenter.CategoryGridFragment;
import app.repo.CategoryMapper;
import app.repo.MainRepo;
import app.repo.WatchListAddLoader;
import app.model.category.CategoryGridRowModel;
import app.model.category.CategoryGridViewModel;
import app.model.category.CategoryRowModel;
import app.model.category.CategoryRowViewModel;
import app.model.category.CollectionRowModel;
import app.model.category.LargeGridViewModel;
import app.model.category.SmallGridViewModel;
import app.text.StringTable;
import utils.ListUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Uses session, errorNavigator, tvActivityEvent, startActivityForResultEvent and the
 * showLoadingState/stopLoading helpers, none of which are declared in this class, so they come
 * from BaseTvViewModel or its ancestors.
 */
public final class HomeViewModel2 extends BaseTvViewModel {
    /**
     * Assigned 0 by the static initializer at the end of the class.
     */
    public static final int INITIAL_INDEX;
    public final ArrayList<Item> pendingItems;
    public final MutableLiveData<Boolean> isFirstLoad;
    public final SingleEventLiveData<Boolean> refreshTrigger;
    public final MutableLiveData<String> currentFilter;
    public final MutableLiveData<String> filterState;
    public final boolean showTitles;
    public final MutableLiveData<Boolean> isPageLoading;
    public final MutableLiveData<Boolean> isLoading;
    public final MutableLiveData<String> headerText;
    public final MutableLiveData<Boolean> showFeatured;

    /**
     * Holds at most one category: buildSubCategories clears it before adding each RECOMMENDATION
     * category, so the last one seen in a result wins.
     */
    public final ArrayList recommendationCategories;
    /**
     * homeCategories, movieItems, seriesItems, playItems and showItems keep the top-level
     * categories from the latest successful loadCategory for each filter, and the matching *Rows
     * lists keep the detail rows from loadCategoryDetails. Each list is cleared and refilled only
     * on success, so a failed request leaves the previous contents in place.
     */
    public final ArrayList homeCategories;
    public final ArrayList homeRows;
    public final ArrayList movieRows;
    public final ArrayList seriesRows;
    public final ArrayList playRows;
    public final ArrayList showRows;
    public final ArrayList movieItems;
    public final ArrayList seriesItems;
    public final ArrayList playItems;
    public final ArrayList showItems;
    public final MutableLiveData<String> bannerImageUrl;
    public final MutableLiveData<String> logoUrl;
    public final ObservableField<String> topGenres;
    public final MutableLiveData<String> durationText;
    public final MutableLiveData<String> description;
    public final MutableLiveData<String> releaseYear;
    public final ObservableField<String> ageRating;
    public final ObservableArrayList<String> marks;
    public final MutableLiveData<Boolean> isAddingToWatchlist;

    /**
     * Set to a row's view model when an item of a COLLECTIONS category gains focus in an ORIGINAL,
     * HORIZONTAL_SM or VERTICAL_LG row. The other row kinds reset it to null on any focus change,
     * while those three leave it unchanged on focus loss and for non-collection categories.
     */
    public BaseItemViewModel focusedRow;
    public boolean isGuest;

    /**
     * The item whose data the banner fields currently show. showBanner sets it, and
     * updateWatchlistFlags swaps it for the matching new instance with the same id and type.
     */
    public Item currentItem;
    public final MutableLiveData<NavEntry> navigation;
    public final MutableLiveData<String> title;
    public final MutableLiveData<String> subtitle;
    /**
     * Pixel offset posted by onRowFocus; it starts null, and an offset of zero is never posted.
     */
    public final MutableLiveData<Integer> scrollOffset;
    public final MutableLiveData<Boolean> showError;
    public final MutableLiveData<Boolean> showLoader;
    public final MutableLiveData<Boolean> bannerFocused;
    public final MutableLiveData<Boolean> headerVisibility = new MutableLiveData<>(Boolean.FALSE);

    public final MutableLiveData<Boolean> isBusy;
    public final MutableLiveData<Boolean> isInWatchlist;
    public final ObservableField<String> genresText;
    /**
     * Driven only by onCastStateChanged.
     */
    public final ObservableBoolean isLandscape;
    public final MutableLiveData<Boolean> showWatchButton;
    public final MutableLiveData<Boolean> showInfoButton;
    public final MutableLiveData<Boolean> isLiveBanner;
    public final MutableLiveData<Boolean> isRefreshing;
    /**
     * Click listeners are published as LiveData so the layout binds whatever showBanner installed
     * for the current item.
     */
    public final MutableLiveData<View.OnClickListener> playClick;
    public final MutableLiveData<View.OnClickListener> watchlistClick;
    public final MutableLiveData<View.OnClickListener> liveClick;
    /**
     * Set by buildCategoryRows only when at least one row remains after the null placeholders are
     * removed.
     */
    public final SingleEventLiveData<List<BaseItemViewModel>> categoryRows;
    /**
     * Set by buildSubCategories with one CategoryRowModel for each detail category that has items.
     */
    public final SingleEventLiveData<List<CategoryRowModel>> subCategoryRows;
    /**
     * Raw-typed, and cast to Profile wherever it is read; while it holds null, loadCategory does
     * nothing and loadCategoryDetails only ends loading.
     */
    public final MutableLiveData profileLiveData;

    public final MainRepo contentRepository;
    public volatile boolean isReady;
    /**
     * liveItem, liveColId and liveName come from the first item, the colId and the name of a LIVE
     * category found by buildCategoryRows. A LIVE category produces no row of its own.
     */
    public Item liveItem;
    public String liveColId;
    public String liveName;
    public Profile profile;
    /**
     * Set by showBanner only for a focused, non-live item with a non-null asset_id. Most row focus
     * listeners reset it to null.
     */
    public final ObservableField<Item> selectedItem;
    public final ObservableBoolean isHighlighted;


    /** Whether a category grid is open over the home tabs; the grid's back button clears it. */
    public boolean isCategoryOpen;
    /** Whether the item preview shows its placeholder; the preview player clears it. */
    public final ObservableBoolean showPlaceholder = new ObservableBoolean(true);

    /**
     * Every MutableLiveData that is later unboxed gets a non-null default here. For example,
     * isPageLoading starts FALSE because loadCategory, loadCategoryDetails and refreshCategories
     * call getValue() and use it as a boolean, which would throw on null.
     */
    public HomeViewModel2(Class menuItemViewModelClass, SavedStateHandle savedStateHandle) {
        super(menuItemViewModelClass, savedStateHandle);
        this.isLoading = new MutableLiveData<>(Boolean.FALSE);
        this.isReady = true;
        this.title = new MutableLiveData<>("");
        this.subtitle = new MutableLiveData<>("");
        this.scrollOffset = new MutableLiveData<>(null);
        // The first navigation state asks for a peek of MainTabsFragment on the CATEGORIES tab.
        this.navigation = new MutableLiveData<>(new NavEntry(NavigationAction.SHOW_PEEK, HomeTab.CATEGORIES, MainTabsFragment.class.getName()));
        this.currentFilter = new MutableLiveData<>(null);
        this.filterState = new MutableLiveData<>(null);
        // This is the session's profileLiveData instance itself, so profile changes there are seen
        // here.
        this.profileLiveData = this.session.profileLiveData;
        this.isBusy = new MutableLiveData<>(Boolean.FALSE);
        this.isRefreshing = new MutableLiveData<>(Boolean.FALSE);
        this.headerText = new MutableLiveData<>("");
        this.bannerFocused = new MutableLiveData<>(null);
        this.showFeatured = new MutableLiveData<>(null);
        this.showLoader = new MutableLiveData<>(null);
        this.showError = new MutableLiveData<>(null);
        this.selectedItem = new ObservableField<>();
        this.isHighlighted = new ObservableBoolean(false);
        this.bannerImageUrl = new MutableLiveData<>("");
        this.durationText = new MutableLiveData<>("");
        this.description = new MutableLiveData<>("");
        this.releaseYear = new MutableLiveData<>("");
        this.logoUrl = new MutableLiveData<>("");
        this.isInWatchlist = new MutableLiveData<>(Boolean.FALSE);
        this.genresText = new ObservableField<>("");
        this.topGenres = new ObservableField<>("");
        this.ageRating = new ObservableField<>("");
        this.marks = new ObservableArrayList<>();
        this.isPageLoading = new MutableLiveData<>(Boolean.FALSE);
        this.isLandscape = new ObservableBoolean(false);
        this.showWatchButton = new MutableLiveData<>(Boolean.FALSE);
        this.showInfoButton = new MutableLiveData<>(Boolean.FALSE);
        this.isLiveBanner = new MutableLiveData<>(Boolean.FALSE);
        this.isAddingToWatchlist = new MutableLiveData<>(Boolean.FALSE);
        this.playClick = new MutableLiveData<>(null);
        this.watchlistClick = new MutableLiveData<>(null);
        this.liveClick = new MutableLiveData<>(null);
        this.categoryRows = new SingleEventLiveData<>();
        this.subCategoryRows = new SingleEventLiveData<>();
        this.refreshTrigger = new SingleEventLiveData<>();
        this.isFirstLoad = new MutableLiveData<>(null);
        this.recommendationCategories = new ArrayList<>();
        this.homeCategories = new ArrayList<>();
        this.homeRows = new ArrayList<>();
        this.movieRows = new ArrayList<>();
        this.seriesRows = new ArrayList<>();
        this.playRows = new ArrayList<>();
        this.showRows = new ArrayList<>();
        this.movieItems = new ArrayList<>();
        this.seriesItems = new ArrayList<>();
        this.playItems = new ArrayList<>();
        this.showItems = new ArrayList<>();
        // Placing the field below the constructor does not change when it is assigned. It is
        // cleared here and then overwritten from local preferences a few lines below.
        this.isSubscribed = false;
        this.isGuest = false;
        this.liveColId = "";
        this.liveName = "";
        this.showTitles = true;
        this.pendingItems = new ArrayList<>();
        new SingleEventLiveData<>();
        PreferenceStore localPrefs = this.session.localStore;
        String firstKey = StringTable.lookup(-20075939132503L);
        localPrefs.preferences.getBoolean(firstKey, true);
        PreferenceStore localStore = this.session.localStore;
        String secondKey = StringTable.lookup(-20406651614295L);
        // Defaults to false when the preference key is absent.
        this.isSubscribed = localStore.preferences.getBoolean(secondKey, false);
        this.isGuest = this.session.isFamilyUser();
        // postValue can be called from any thread, and it delivers the header text later on the
        // main thread.
        this.headerText.postValue(StringTable.lookup(-9763722654807L));
        // setValue is only allowed on the main thread, so the constructor has to run there.
        this.refreshTrigger.setValue(Boolean.FALSE);
        // The preview placeholder starts visible only when the session reports an active user.
        showPlaceholder.set(this.session.isActiveUser());
        // Retry and dismiss both call showAccountError first. Retry then repeats loadCategory for
        // whatever currentFilter holds at that moment, which does nothing while no profile is
        // loaded.
        this.errorNavigator.set(new ActionCallback() {
            @Override
            public final void onRetry() {
                HomeViewModel2.this.showAccountError();
                HomeViewModel2.this.loadCategory(HomeViewModel2.this.currentFilter.getValue());
            }

            @Override
            public final void onDismiss() {
                HomeViewModel2.this.showAccountError();
            }
        });

        // Created last, from the session and the application database. onCleared cancels work
        // through its dispatcher.
        this.contentRepository = new MainRepo(this.session, BaseApplication.database);
    }

    public boolean isSubscribed;

    @Override
    public final void onCastStateChanged(int state) {
        super.onCastStateChanged(state);
        // Only state 1 turns isLandscape off; any other state turns it on.
        boolean newIsLandscape = state != 1;
        this.isLandscape.set(newIsLandscape);
    }

    @Override
    public final void onInitialize() {
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // Cancels outstanding repository work through its dispatcher, passing null, after the base
        // cleanup has run.
        this.contentRepository.dispatcher.cancel(null);
    }

    /**
     * Sends a BannerClicks event with the banner's id and name, records the collection click,
     * enters the loading state and then fetches full details. SERIES or SHOWS, in any letter case,
     * go through fetchSeriesDetails with a SeriesSeasonCallback, and every other type goes through
     * fetchItemDetails with a ContentLoadCallback. item.type must be non-null because
     * equalsIgnoreCase is called on it.
     */
    public static void onBannerClicked(HomeViewModel2 viewModel, Item item) {
        List<? extends Tracker> trackers = AnalyticsDispatcher.trackers;
        AnalyticsEvent event = AnalyticsEvent.BannerClicks;
        HashMap parameters = new HashMap();
        parameters.put(EventParameter.BannerId, item.id);
        parameters.put(EventParameter.BannerName, item.name);
        AnalyticsDispatcher.dispatch(new EventRecord(event, parameters));

        Log.e("CollectionClicksEnabled", "isLogCollectionClicksEnabled");
        BaseViewModel2.trackCollectionClick(item);
        viewModel.showLoadingState();
        String type = item.type;
        if (type.equalsIgnoreCase("SERIES") || type.equalsIgnoreCase("SHOWS")) {
            viewModel.session.fetchSeriesDetails(item.id, type, new SeriesSeasonCallback(viewModel, item));
        } else {
            viewModel.session.fetchItemDetails(item.id, type, new ContentLoadCallback(viewModel, item));
        }

    }

    /**
     * Live items play at once: the stream's embed code is copied into asset_id so that playContent
     * checks it as the playable id. Any other item opens TvDetailsActivity through
     * tvActivityEvent. The bundle carries the item and its TV logo URL, and a ViewContentPage
     * event tagged with the Home entry point is sent first.
     */
    public final void openDetails(Item item) {
        if (item instanceof LiveContent) {
            item.asset_id = ((LiveContent) item).liveStream.embedCode;
            this.startPlayback(item);
        } else {
            Log.e("CollectionClicksEnabled", "isLogCollectionClicksEnabled");
            BaseViewModel2.trackCollectionClick(item);
            Bundle bundle = new Bundle();
            bundle.putSerializable("content", item);
            bundle.putString("logo", item.getImageUrl(ImageDesignType.LOGO, DeviceType.TV));
            String screenName = ScreenDestination.Home.name();
            HashMap parameters = CategoryMapper.buildItemParams(item);
            parameters.put(EventParameter.EntryPoint, screenName);
            List<? extends Tracker> trackers = AnalyticsDispatcher.trackers;
            AnalyticsDispatcher.dispatch(new EventRecord(AnalyticsEvent.ViewContentPage, parameters));
            this.tvActivityEvent.postValue(new TvActivityDetails(TvDetailsActivity.class, bundle));

        }
    }

    /**
     * Returns the first category whose collectionDesign equals BANNER, ignoring case. If there is
     * none, it falls back to element 0, returning null when that slot holds null. Example: designs
     * [ORIGINAL, banner, BANNER] return the second entry.
     */
    public final Category findBannerCategory(ArrayList categories) {
        Iterator<Category> iterator = categories.iterator();
        Category category;
        // hasNext is checked before each next(), so the loop stops at the first match or reaches
        // the fallback after the last element.
        do {
            if (!iterator.hasNext())
                return categories.get(0) != null ? (Category) categories.get(0) : null;

            category = iterator.next();
        } while (!category.collectionDesign.equalsIgnoreCase("BANNER"));

        return category;
    }

    /**
     * Does nothing until a profile is loaded. Otherwise it requests the top-level categories for
     * the profile type, the app language and categoryType. On success it stores them in the list
     * for that filter, rebuilds the main rows, publishes the current filter as filterState and
     * chains loadCategoryDetails for the same type. An unrecognised categoryType still chains the
     * detail load but stores no categories.
     */
    public final void loadCategory(String categoryType) {
        if (this.profileLiveData.getValue() != null) {
            // Enters the loading state only when no page load is already running.
            if (!this.isPageLoading.getValue())
                this.showLoadingState();

            // Concatenating with an empty string converts the profile type to a String for the
            // repository call.
            String profileType = ((Profile) this.profileLiveData.getValue()).type + "";
            String lang = this.session.getLanguage();
            HomeViewModel2 viewModel = this;
            ResultCallback callback = new ResultCallback() {
                @Override
                public final void onSuccess(Object response) {
                    List categories = (List) response;
                    // Only isLoading is cleared here; ending the loading state is left to the
                    // chained loadCategoryDetails.
                    viewModel.isLoading.postValue(Boolean.FALSE);

                    // Filter names are matched case-sensitively, so "Movies" matches no case and
                    // stores nothing.
                    switch (categoryType) {
                        case "movies":
                            viewModel.movieItems.clear();
                            viewModel.movieItems.addAll(categories);
                            // buildCategoryRows uses setValue, so this callback has to be
                            // delivered on the main thread.
                            viewModel.buildCategoryRows(viewModel.movieItems);
                            break;
                        case "series":
                            viewModel.seriesItems.clear();
                            viewModel.seriesItems.addAll(categories);
                            viewModel.buildCategoryRows(viewModel.seriesItems);
                            break;
                        case "shows":
                            viewModel.showItems.clear();
                            viewModel.showItems.addAll(categories);
                            viewModel.buildCategoryRows(viewModel.showItems);
                            break;
                        case "plays":
                            viewModel.playItems.clear();
                            viewModel.playItems.addAll(categories);
                            viewModel.buildCategoryRows(viewModel.playItems);
                            break;
                        case "home":
                            viewModel.homeCategories.clear();
                            viewModel.homeCategories.addAll(categories);
                            viewModel.buildCategoryRows(viewModel.homeCategories);
                        // "home" has no break, but the default it falls into is empty, so the
                        // effect is the same.
                        default:
                    }

                    // filterState takes currentFilter's value only after a successful load, once
                    // the main rows have been rebuilt.
                    viewModel.filterState.postValue(viewModel.currentFilter.getValue());
                    viewModel.loadCategoryDetails(categoryType);
                }

                @Override
                public final void onError(ApiError error) {
                    viewModel.stopLoading();
                    viewModel.isLoading.postValue(Boolean.FALSE);
                }
            };
            this.contentRepository.fetchCategories(profileType, lang, categoryType, callback);
        }
    }

    /**
     * Second load step. With an empty type or no profile, it only ends loading. Otherwise it asks
     * saveUserCategories for the detail rows of the uppercased type, and on success or failure it
     * ends loading before touching any list.
     */
    public final void loadCategoryDetails(String categoryType) {
        if (TextUtils.isEmpty(categoryType) || this.profileLiveData.getValue() == null) {
            if (!this.isPageLoading.getValue())
                this.stopLoading();
            else
                this.isPageLoading.postValue(Boolean.FALSE);
            return;
        }

        String profileType = ((Profile) this.profileLiveData.getValue()).type + "";
        String lang = this.session.getLanguage();
        // Locale.ROOT keeps the uppercasing independent of the device language, so "series" always
        // becomes "SERIES".
        String upperType = categoryType.toUpperCase(Locale.ROOT);
        HomeViewModel2 viewModel = this;
        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onSuccess(Object response) {
                List rows = (List) response;
                // Loading ends before the rows are built, so the indicator clears even when the
                // result is empty.
                if (!viewModel.isPageLoading.getValue())
                    viewModel.stopLoading();
                else
                    viewModel.isPageLoading.postValue(Boolean.FALSE);
                // Uses the same case-sensitive filter names as loadCategory. Only the list for the
                // requested filter is replaced; the lists for the other filters stay as they were.
                switch (categoryType) {
                    case "movies":
                        viewModel.movieRows.clear();
                        viewModel.movieRows.addAll(rows);
                        // buildSubCategories also uses setValue, so this callback needs the main
                        // thread too.
                        viewModel.buildSubCategories(viewModel.movieRows);
                        break;
                    case "series":
                        viewModel.seriesRows.clear();
                        viewModel.seriesRows.addAll(rows);
                        viewModel.buildSubCategories(viewModel.seriesRows);
                        break;
                    case "shows":
                        viewModel.showRows.clear();
                        viewModel.showRows.addAll(rows);
                        viewModel.buildSubCategories(viewModel.showRows);
                        break;
                    case "plays":
                        viewModel.playRows.clear();
                        viewModel.playRows.addAll(rows);
                        viewModel.buildSubCategories(viewModel.playRows);
                        break;
                    case "home":
                        viewModel.homeRows.clear();
                        viewModel.homeRows.addAll(rows);
                        viewModel.buildSubCategories(viewModel.homeRows);
                    default:
                }

            }

            @Override
            public final void onError(ApiError error) {
                if (!viewModel.isPageLoading.getValue())
                    viewModel.stopLoading();
                else
                    viewModel.isPageLoading.postValue(Boolean.FALSE);

            }
        };
        this.contentRepository.saveUserCategories(profileType, lang, upperType, callback);
    }

    /**
     * item must be a Content, since it is cast before playContent is called. The same object is
     * passed as both the content and the item.
     */
    public final void startPlayback(Item item) {
        Log.e("CollectionClicksEnabled", "isLogCollectionClicksEnabled");
        BaseViewModel2.trackCollectionClick(item);

        this.playContent((Content) item, item);
    }

    /**
     * Returns at once for null content. With a non-empty asset_id it sends a StartContent event,
     * with the Home entry point and the episode number for an Episode, then asks for
     * PlayerActivity with request code 105, bundling the content and the item's TV logo URL. With
     * an empty asset_id and no pending payment it only stops loading; with an empty asset_id and a
     * pending payment, neither branch acts.
     */
    public final void playContent(Content content, Item item) {
        if (content == null)
            return;
        if (this.hasPendingPayment() || !TextUtils.isEmpty(content.asset_id)) {
            if (!TextUtils.isEmpty(content.asset_id)) {

                HashMap parameters = CategoryMapper.buildContentParams(content, item);
                parameters.put(EventParameter.EntryPoint, ScreenDestination.Home.name());
                if (content instanceof Episode)
                    parameters.put(EventParameter.EpisodeNo, ((Episode) content).episodeNumber);

                List<? extends Tracker> trackers = AnalyticsDispatcher.trackers;
                AnalyticsDispatcher.dispatch(new EventRecord(AnalyticsEvent.StartContent, parameters));


                Bundle bundle = new Bundle();
                bundle.putSerializable("content", content);
                bundle.putString("logo", item.getImageUrl(ImageDesignType.LOGO, DeviceType.TV));
                this.startActivityForResultEvent.postValue(new ActivityDetails(PlayerActivity.class, 105, bundle));

            }
        } else {
            this.stopLoading();
        }
    }

    /**
     * Sets isWatchList on each item from whether the session watch list holds an entry with the
     * same id and type. An empty or null watch list clears the flag on every item. Example: a
     * watch list [{id 7, MOVIE}] marks {7, MOVIE} but not {7, SERIES}.
     */
    public final void updateWatchlistFlags(ArrayList<Item> items) {

        for (Item item : items) {
            String itemId = item.id;
            String itemType = item.type;
            // The watch list is read again for each item, so every item is checked against the
            // latest value.
            List<Item> watchList = this.session.watchListLiveData.getValue();
            boolean contains = watchList != null && watchList.size() > 0 ? watchList.stream()
                    .anyMatch((item1) -> item1.id.equals(itemId) && item1.type.equals(itemType)) : false;

            item.isWatchList = contains;
            Item currentItem = this.currentItem;
            // Keeps currentItem pointing at the instance that carries the fresh flag whenever an
            // entry with the same id and type is among the new items.
            if (currentItem != null && currentItem.id.equals(item.id) && this.currentItem.type.equals(item.type)) {

                this.currentItem = item;
            }
        }
    }


    /**
     * Marks the watchlist action as in progress, sends a Watchlist event built from the item, and
     * starts WatchListAddLoader, whose WatchListAddCallback receives the outcome.
     */
    public static void addToWatchlist(HomeViewModel2 viewModel, Item item) {
        viewModel.isAddingToWatchlist.postValue(Boolean.TRUE);
        List<? extends Tracker> trackers = AnalyticsDispatcher.trackers;
        HashMap parameters = CategoryMapper.buildItemParams(item);
        AnalyticsDispatcher.dispatch(new EventRecord(AnalyticsEvent.Watchlist, parameters));


        WatchListAddCallback callback = new WatchListAddCallback(viewModel, item);
        MainRepo repository = viewModel.contentRepository;
        new WatchListAddLoader(repository, callback, item, repository.formatBundler).handleShouldFetch(true);
    }

    /**
     * Sends the same Watchlist event type as adding, then marks the action as in progress and
     * removes a one-element list. The request runs on the RxJava io scheduler and its result is
     * observed on the Android main thread, going to WatchListRemoveAction on completion and to
     * TvLoginErrorHandler on error.
     */
    public static void removeFromWatchlist(HomeViewModel2 viewModel, Item item) {
        List<? extends Tracker> trackers = AnalyticsDispatcher.trackers;
        HashMap parameters = CategoryMapper.buildItemParams(item);
        AnalyticsDispatcher.dispatch(new EventRecord(AnalyticsEvent.Watchlist, parameters));

        viewModel.isAddingToWatchlist.postValue(Boolean.TRUE);
        ArrayList items = new ArrayList();
        items.add(item);
        io.reactivex.Completable request = viewModel.contentRepository.removeFromWatchList2(items).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        WatchListRemoveAction onRemoved = new WatchListRemoveAction(viewModel, items, item);
        TvLoginErrorHandler onFailed = new TvLoginErrorHandler(viewModel, item);
        request.subscribe(onRemoved, onFailed);
    }

    /**
     * Clears isFromClassifications, then asks the view to push CategoryGridFragment on the
     * CATEGORIES tab with the item as its argument.
     */
    public static void pushCategoryDetail(HomeViewModel2 viewModel, Item item) {
        item.isFromClassifications = false;
        viewModel.navigation.postValue(new NavEntry(NavigationAction.PUSH, HomeTab.CATEGORIES, CategoryGridFragment.class.getName(), item));
    }

    /**
     * Scrolls only on focus gain. The offset is the view's top on screen minus dpToPx(62).
     * Example: if dpToPx(62) gives 124 and the view's top is at 400, then 276 is posted. A view
     * whose top is already at 124 posts nothing, because a zero offset is skipped. Negative
     * offsets, for views above that line, are posted as they are.
     */
    public static void onRowFocus(HomeViewModel2 viewModel, View view, boolean hasFocus) {
        if (hasFocus) {
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            int offset = location[1] - ServiceLocator.dpToPx(62);
            if (offset != 0) {
                viewModel.scrollOffset.postValue(offset);
            }
        }
    }

    /**
     * Fills every banner field from item and installs the click listeners for its kind. It mixes
     * setValue and postValue, so it must run on the main thread. Values passed to postValue reach
     * observers after the ones passed to setValue.
     */
    public final void showBanner(Item item, Boolean focused) {
        this.currentItem = item;
        DeviceType deviceType = DeviceType.TV;
        String imageUrl = item.getImageUrl(ImageDesignType.BANNER, deviceType);
        // A missing image URL becomes an empty string, so bound image views always get a non-null
        // value.
        this.bannerImageUrl.postValue(imageUrl != null ? imageUrl : "");
        imageUrl = item.getImageUrl(ImageDesignType.LOGO, deviceType);
        this.logoUrl.postValue(imageUrl != null ? imageUrl : "");
        this.genresText.set(item.getGenresString(BaseApplication.appContext));
        this.topGenres.set(item.getOnly3Generes(BaseApplication.appContext));
        float duration = item.duration;
        // A zero duration leaves durationText empty.
        if (duration != 0.0F) {
            String type = item.type;
            String durationValue;
            if (duration == 0.0) {
                durationValue = StringTable.lookup(-63725691761751L);
            } else if (type.equals(StringTable.lookup(-63729986729047L))) {
                durationValue = AppUtils.formatTime(duration);
            } else {
                // The duration is treated as milliseconds and truncated to whole minutes:
                // 5,430,000 gives 90.
                long minutes = TimeUnit.MILLISECONDS.toMinutes((long) duration);
                durationValue = String.format(new Locale(StringTable.lookup(-63755756532823L)), StringTable.lookup(-63768641434711L),
                        Long.valueOf(minutes));
            }

            this.durationText.setValue(durationValue);
        } else {
            this.durationText.setValue("");
        }

        this.description.setValue(item.description);
        this.releaseYear.setValue(item.startYear == null ? "" : "" + item.startYear);

        ageRating.set(item.ageRating != null ? item.ageRating : "");

        // marks is cleared and refilled in place, so observers of the ObservableArrayList get
        // change callbacks on the same list instance.
        marks.clear();
        marks.addAll(item.getMarksStrings());

        // Any running watchlist indicator is cleared whenever a new item is shown, and
        // isInWatchlist mirrors item.isWatchList, which updateWatchlistFlags sets.
        this.isAddingToWatchlist.postValue(Boolean.FALSE);
        if (item.isWatchList)
            isInWatchlist.postValue(Boolean.TRUE);
        else isInWatchlist.postValue(Boolean.FALSE);



        // Live items only replace liveClick; playClick and watchlistClick keep the listeners the
        // last non-live item installed. The visibility flags set beside them differ for each kind.
        if (item instanceof LiveContent) {
            this.showInfoButton.setValue(Boolean.FALSE);
            this.isLiveBanner.setValue(Boolean.TRUE);
            this.showWatchButton.setValue(Boolean.FALSE);
            this.liveClick.setValue(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    // The embed code is copied at click time, the same step openDetails takes, so
                    // playContent checks the stream's embed code as asset_id.
                    item.asset_id = ((LiveContent) item).liveStream.embedCode;
                    HomeViewModel2.this.startPlayback(item);
                }
            });
        } else {
            this.showInfoButton.setValue(Boolean.TRUE);
            this.isLiveBanner.setValue(Boolean.FALSE);
            this.showWatchButton.setValue(Boolean.TRUE);
            this.playClick.setValue(new WatchListClickListener(this, item));
            this.watchlistClick.setValue(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    Log.v("bannerClicks", "onWatchItemClickListner : ");
                    // ListUtils.isClickAllowed can drop a click; an allowed click runs
                    // onBannerClicked, which loads the item's full details.
                    if (!ListUtils.isClickAllowed())
                        return;
                    onBannerClicked(HomeViewModel2.this, item);
                }
            });
        }

        // Only a focused, non-live item with an asset id becomes selectedItem. Unfocused calls,
        // such as those made while rows are built, leave it unchanged.
        if (focused && item.asset_id != null && !(item instanceof LiveContent))
            this.selectedItem.set(item);

    }

    /**
     * Builds one row view model for each category that has items, chosen by collectionDesign.
     * ORIGINAL, TOP10, BANNER, HORIZONTAL_LG, HORIZONTAL_SM, VERTICAL_LG and VERTICAL_SM each map
     * to a row type, while LIVE and unmatched designs add null placeholders that are removed at
     * the end. Banner rows go to the front and the other rows keep category order. Example:
     * [ORIGINAL a, BANNER b, LIVE c] gives [b, a] once c's null is dropped, and b's first item is
     * shown in the banner.
     */
    public final void buildCategoryRows(List<Category> categories) {
        ArrayList<BaseItemViewModel> rows = new ArrayList<>();
        // Index of the last BANNER category; -1 means there was none, which triggers the fallback
        // banner below.
        int bannerIndex = -1;

        for (int i = 0; i < categories.size(); ++i) {
            Category category = categories.get(i);

            // Categories without items add nothing, not even a placeholder, so rows can be shorter
            // than categories.
            if (!AppUtils.isListEmpty(category.items)) {
                BaseItemViewModel row = null;

                // Designs are matched exactly here; any other spelling leaves row null.
                switch (category.collectionDesign) {
                    case "ORIGINAL":
                        row = new CategoryRowViewModel(category, this.showTitles, new ItemClickListener() {
                            @Override
                            public void onItemClick(Item item) {
                                // Items of a COLLECTIONS category open a category grid; any other
                                // item goes to openDetails, which plays live content directly.
                                if (category.categoryType.equalsIgnoreCase("COLLECTIONS"))
                                    HomeViewModel2.pushCategoryDetail(HomeViewModel2.this, item);
                                else
                                    openDetails(item);
                            }

                            @Override
                            public void onCategoryClick(Category category) {

                            }

                            @Override
                            public void onItemFocused(Item item, View view, BaseItemViewModel viewModel, boolean hasFocus) {
                                // Scrolls to the focused row and clears selectedItem. focusedRow
                                // is recorded only for COLLECTIONS categories on focus gain.
                                HomeViewModel2.onRowFocus(HomeViewModel2.this, view, hasFocus);
                                selectedItem.set(null);
                                if (category.categoryType.equalsIgnoreCase("COLLECTIONS") && hasFocus)
                                    focusedRow = viewModel;
                            }
                        });
                        break;
                    case "TOP10":
                        row = new CategoryGridViewModel(category, this.showTitles, new ItemClickListener() {
                            @Override
                            public void onItemClick(Item item) {
                                if (category.categoryType.equalsIgnoreCase("COLLECTIONS"))
                                    HomeViewModel2.pushCategoryDetail(HomeViewModel2.this, item);
                                else
                                    openDetails(item);
                            }

                            @Override
                            public void onCategoryClick(Category category) {

                            }

                            @Override
                            public void onItemFocused(Item item, View view, BaseItemViewModel viewModel, boolean hasFocus) {
                                HomeViewModel2.onRowFocus(HomeViewModel2.this, view, hasFocus);
                                selectedItem.set(null);
                                // Grid rows always reset focusedRow.
                                focusedRow = null;
                            }
                        });
                        break;
                    case "BANNER":
                        // Each BANNER category is inserted at the front, so the last one ends up
                        // first, and its first item is the one showBanner shows last.
                        bannerIndex = i;
                        // Watchlist flags are refreshed before showBanner, so the banner's
                        // isInWatchlist reflects current data.
                        this.updateWatchlistFlags(category.items);
                        this.showBanner(category.items.get(0), Boolean.FALSE);
                        row = new CollectionRowModel(category, this.showTitles, new ItemClickListener() {
                            @Override
                            public void onItemClick(Item item) {
                                if (category.categoryType.equalsIgnoreCase("COLLECTIONS"))
                                    HomeViewModel2.pushCategoryDetail(HomeViewModel2.this, item);
                                else
                                    openDetails(item);
                            }

                            @Override
                            public void onCategoryClick(Category category) {

                            }

                            @Override
                            public void onItemFocused(Item item, View view, BaseItemViewModel viewModel, boolean hasFocus) {
                                // Banner focus shows the focused item with focused=TRUE, which can
                                // make it selectedItem; losing focus clears selectedItem.
                                if (hasFocus) {
                                    HomeViewModel2.this.bannerFocused.postValue(Boolean.TRUE);
                                    HomeViewModel2.this.showBanner(item, Boolean.TRUE);
                                } else {
                                    selectedItem.set(null);
                                }

                                focusedRow = null;
                            }
                        });
                        break;
                    case "HORIZONTAL_LG":
                        row = new CategoryGridRowModel(category, this.showTitles, new ItemClickListener() {
                            @Override
                            public void onItemClick(Item item) {
                                if (category.categoryType.equalsIgnoreCase("COLLECTIONS"))
                                    HomeViewModel2.pushCategoryDetail(HomeViewModel2.this, item);
                                else
                                    openDetails(item);
                            }

                            @Override
                            public void onCategoryClick(Category category) {

                            }

                            @Override
                            public void onItemFocused(Item item, View view, BaseItemViewModel viewModel, boolean hasFocus) {
                                HomeViewModel2.onRowFocus(HomeViewModel2.this, view, hasFocus);
                                selectedItem.set(null);
                                focusedRow = null;
                            }
                        });
                        break;
                    case "HORIZONTAL_SM":
                        row = new CollectionRowModel(category, this.showTitles, new ItemClickListener() {
                            @Override
                            public void onItemClick(Item item) {
                                if (category.categoryType.equalsIgnoreCase("COLLECTIONS"))
                                    HomeViewModel2.pushCategoryDetail(HomeViewModel2.this, item);
                                else
                                    openDetails(item);
                            }

                            @Override
                            public void onCategoryClick(Category category) {

                            }

                            @Override
                            public void onItemFocused(Item item, View view, BaseItemViewModel viewModel, boolean hasFocus) {
                                HomeViewModel2.onRowFocus(HomeViewModel2.this, view, hasFocus);
                                selectedItem.set(null);

                                if (category.categoryType.equalsIgnoreCase("COLLECTIONS") && hasFocus)
                                    focusedRow = viewModel;
                            }
                        });
                        break;
                    case "VERTICAL_LG":
                        row = new LargeGridViewModel(category, this.showTitles, new ItemClickListener() {
                            @Override
                            public void onItemClick(Item item) {
                                if (category.categoryType.equalsIgnoreCase("COLLECTIONS"))
                                    HomeViewModel2.pushCategoryDetail(HomeViewModel2.this, item);
                                else
                                    openDetails(item);
                            }

                            @Override
                            public void onCategoryClick(Category category) {

                            }

                            @Override
                            public void onItemFocused(Item item, View view, BaseItemViewModel viewModel, boolean hasFocus) {
                                HomeViewModel2.onRowFocus(HomeViewModel2.this, view, hasFocus);
                                selectedItem.set(null);
                                if (category.categoryType.equalsIgnoreCase("COLLECTIONS") && hasFocus)
                                    focusedRow = viewModel;
                            }
                        });
                        break;
                    case "VERTICAL_SM":
                        row = new SmallGridViewModel(category, this.showTitles, new ItemClickListener() {
                            @Override
                            public void onItemClick(Item item) {
                                if (category.categoryType.equalsIgnoreCase("COLLECTIONS"))
                                    HomeViewModel2.pushCategoryDetail(HomeViewModel2.this, item);
                                else
                                    openDetails(item);
                            }

                            @Override
                            public void onCategoryClick(Category category) {

                            }

                            @Override
                            public void onItemFocused(Item item, View view, BaseItemViewModel viewModel, boolean hasFocus) {
                                HomeViewModel2.onRowFocus(HomeViewModel2.this, view, hasFocus);
                                selectedItem.set(null);
                                focusedRow = null;
                            }
                        });
                        break;
                    case "LIVE":
                        // LIVE records the first item and the collection's id and name, but leaves
                        // row null, so no row appears for it.
                        this.liveItem = category.items.get(0);
                        this.liveColId = category.colId;
                        this.liveName = category.name;
                }

                if (category.collectionDesign.equalsIgnoreCase("BANNER")) {
                    // Inserting at index 0 shifts every earlier row down by one.
                    rows.add(0, row);
                } else {
                    rows.add(row);
                }
            }
        }

        // Without a banner collection, the first category is shown as the banner row
        if (bannerIndex == -1 && !categories.isEmpty() && categories.get(0) != null && !AppUtils.isListEmpty(categories.get(0).items)) {
            Category category = categories.get(0);
            this.updateWatchlistFlags(category.items);
            this.showBanner(category.items.get(0), Boolean.FALSE);
            CollectionRowModel row = new CollectionRowModel(category, this.showTitles, new ItemClickListener() {
                @Override
                public void onItemClick(Item item) {
                    if (category.categoryType.equalsIgnoreCase("COLLECTIONS"))
                        HomeViewModel2.pushCategoryDetail(HomeViewModel2.this, item);
                    else
                        openDetails(item);
                }

                @Override
                public void onCategoryClick(Category category) {

                }

                @Override
                public void onItemFocused(Item item, View view, BaseItemViewModel viewModel, boolean hasFocus) {
                    if (hasFocus) {
                        HomeViewModel2.this.bannerFocused.postValue(Boolean.TRUE);
                        HomeViewModel2.this.showBanner(item, Boolean.TRUE);
                    } else {
                        selectedItem.set(null);
                    }

                    focusedRow = null;
                }
            });
            // rows[0] is the entry for categories[0], because that category has items and no
            // banner was inserted in front of it. It is swapped for a CollectionRowModel with
            // banner focus handling. Example: [ORIGINAL a, HORIZONTAL_SM b] gives [banner-style a,
            // b].
            rows.remove(0);
            rows.add(0, row);
        }

        // Drops the null placeholders left by LIVE and unmatched designs.
        rows.removeAll(Collections.singleton(null));
        // An all-empty result publishes nothing, leaving the previous rows on screen.
        if (rows.size() > 0) {
            this.categoryRows.setValue(rows);
        }

    }

    /**
     * Reloads only the detail rows for the current filter, not the top-level categories.
     * loadCategoryDetails ends the loading state started here.
     */
    public final void refreshCategories() {
        if (!isPageLoading.getValue()) {
            showLoadingState();
        }
        loadCategoryDetails(currentFilter.getValue());
    }

    /**
     * Turns each detail category that has items into a CategoryRowModel. colOrder is the
     * category's index in the full list plus 2, counting skipped empty categories: for [empty, X,
     * Y], X gets 3 and Y gets 4. RECOMMENDATION categories, in any letter case, get an
     * ItemSelectionHandler, and the rest get an ItemSelectionResetHandler.
     */
    public final void buildSubCategories(ArrayList categoryRows) {
        ArrayList<CategoryRowModel> subCategoryRows = new ArrayList<>();

        for (int i = 0; i < categoryRows.size(); i++) {
            Category category = (Category) categoryRows.get(i);
            ArrayList<Item> items = category.items;

            if (items != null && items.size() > 0) {
                category.colOrder = i + 2;

                if (category.categoryType.equalsIgnoreCase("RECOMMENDATION")) {
                    recommendationCategories.clear();
                    recommendationCategories.add(category);
                    subCategoryRows.add(new CategoryRowModel(category, showTitles, new ItemSelectionHandler(this)));
                } else {
                    subCategoryRows.add(new CategoryRowModel(category, showTitles, new ItemSelectionResetHandler(this)));
                }
            }
        }

        if (subCategoryRows.size() > 0) {
            // A single remaining row gets columnOrder 1, whatever its colOrder is.
            if (subCategoryRows.size() == 1) {
                subCategoryRows.get(0).columnOrder = 1;
            }

            // Nothing is published when every category is empty, so the previous detail rows stay.
            this.subCategoryRows.setValue(subCategoryRows);
        }
    }

    static {
        INITIAL_INDEX = 0;
    }
}
