/*
 * Backs the home screen: it loads a section's categories and items through MainRepo, turns them
 * into row view-models and a swipeable banner, and routes clicks to details, playback, casting or
 * the watch list. A section load runs in two stages: loadCategory fills the section's *Section
 * list and builds banner plus rows, then loadItems fills the matching *Items list and buildSection
 * posts CategoryRowModels to homeRows or featuredRows. After each stage, isPaging decides whether
 * the full loading state ends or only the paging flag clears. bindBannerItem copies the banner
 * page on screen into the observable detail fields, and its click listeners write that page back
 * into pendingIndex. Several of these steps call setValue, so the load callbacks and click
 * handlers must run on the main thread.
 */
package app.home;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.ixronia.player.PlayerActivity;
import com.ixronia.player.data.models.CastingModel;
import com.ixronia.player.data.models.Category;
import com.ixronia.player.data.models.Content;
import com.ixronia.player.data.models.DeviceType;
import com.ixronia.player.data.models.Episode;
import com.ixronia.player.data.models.ImageDesignType;
import com.ixronia.player.data.models.Item;
import com.ixronia.player.data.models.LiveContent;
import com.ixronia.vod.R;
import com.ixronia.vod.data.helpers.UserRepository;
import com.ixronia.vod.data.model.Profile;
import com.ixronia.vod.data.model.events.ActivityDetails;
import com.ixronia.vod.ui.base.BaseApplication;
import com.ixronia.vod.ui.view.main.show_all_categories.ShowAllCategoriesActivity;
import com.ixronia.vod.ui.view.main.show_all_collection.ShowAllCollectionActivity;

import app.analytics2.AnalyticsDispatcher;
import app.analytics2.AnalyticsEvent;
import app.analytics2.EventParameter;
import app.analytics2.EventRecord;
import app.analytics2.ScreenDestination;
import app.analytics2.Tracker;
import app.callback.ResultCallback;
import app.cast.CastHelper;
import app.contentdetails.CastResourceHandler;
import app.di.BaseViewModel2;
import app.di.BaseItemViewModel;
import app.di.HomeTab;
import app.di.HorizontalFlipTransformation;
import app.di.NavEntry;
import app.di.NavigationAction;
import app.errordialog.ActionCallback;
import app.error2.ApiError;
import app.home2.HomeFragment;
import app.model.category.CategoryGridRowModel;
import app.model.category.CategoryGridViewModel;
import app.model.category.CategoryRowModel;
import app.model.category.CategoryRowViewModel;
import app.model.category.CollectionRowModel;
import app.model.category.ItemClickListener;
import app.model.category.LargeGridViewModel;
import app.model.category.LiveCategoryRowModel;
import app.model.category.SmallGridViewModel;
import app.pager.ImageBinder;
import app.pager.ObservableClickListener;
import app.repo.CategoryMapper;
import app.repo.MainRepo;
import app.repo.WatchListAddLoader;
import app.text.StringTable;
import bindingadapters.AppUtils;
import bindingadapters.GlideHelper;
import bindingadapters.SingleEventLiveData;
import utils.ListUtils;
import video.data.VideoRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Also serves as its own ItemClickListener. Non-CLASSIFICATIONS HORIZONTAL_SM rows, LIVE rows and
 * every CategoryRowModel from buildSection report clicks straight to onItemClick and
 * onCategoryClick here. They skip the COLLECTIONS redirect that the other rows in buildRows add.
 */
public final class HomeViewModel extends BaseViewModel2 implements ItemClickListener {
    public static final int DEFAULT_INDEX = 0;
    public final MutableLiveData<View.OnClickListener> addWatchListClick;
    /**
     * Replaced by each setupBanner call with a non-empty list, and null until the first one.
     */
    public ImageBinder bannerLoader;
    public final ArrayList bannerItems;
    public final MutableLiveData<List<Category>> recommendations;
    public final ObservableBoolean showNavigation;
    public final MutableLiveData<View.OnClickListener> watchClick;
    /**
     * Assigned last in the constructor. Loading, the watch-list calls and onCleared all go through
     * this one repo.
     */
    public final MainRepo dataService;
    public boolean hasWatchListPermission;
    /**
     * Each *Section list (homeSection, movieSection and so on) holds the categories from
     * fetchCategories and feeds buildRows. The matching *Items list holds the result of
     * saveUserCategories and feeds buildSection. A list is cleared and refilled on each successful
     * load of its own section.
     */
    public final ArrayList homeItems;
    public final ArrayList homeSection;
    public boolean isLoggedIn;
    public final ObservableArrayList<String> marks;
    public final ArrayList movieItems;
    public final ArrayList movieSection;
    public final MutableLiveData<Boolean> showDetails;
    public final MutableLiveData<Boolean> showLiveBadge;
    public final ArrayList showItems;
    public final ArrayList showSection;
    public final ArrayList playItems;
    public final ArrayList playSection;
    /**
     * rows carries the banner-page rows from buildRows. homeRows and featuredRows carry the
     * CategoryRowModels from buildSection, and its featured flag chooses between them.
     */
    public final SingleEventLiveData<List<CategoryRowModel>> featuredRows;
    public final SingleEventLiveData<List<CategoryRowModel>> homeRows;
    public final SingleEventLiveData<List<BaseItemViewModel>> rows;
    public final ObservableField<String> ageRating;
    public final MutableLiveData<String> duration;
    public final MutableLiveData<Boolean> inWatchList;
    public final ObservableField<Integer> selectedIndex;
    public final ObservableField<String> title;
    public final MutableLiveData<Boolean> watchListState;
    public final MutableLiveData<Integer> itemCount;
    public final SingleEventLiveData<CastingModel> castingState;
    public final ObservableField<String> logoUrl;
    public final MutableLiveData<String> year;
    public final ObservableField<String> genres;
    public final MutableLiveData<String> description;
    public VideoRepository videoRepository;
    public final ArrayList seriesItems;
    public final ArrayList seriesSection;
    /**
     * -1 means no page is remembered. Banner click listeners store their page here, buildRows
     * resets it to 0 before it sets up a banner, and setupBanner copies it into selectedIndex.
     */
    public int pendingIndex;
    public final ObservableBoolean isLive;
    /**
     * When true, a finished load only clears this flag; when false, it ends through stopLoading.
     * It starts as FALSE and the callbacks unbox getValue() directly, so it must never hold null.
     */
    public final MutableLiveData<Boolean> isPaging;
    public ObservableClickListener placeholderLoader;
    public ViewPager.OnPageChangeListener pageChangeListener;
    public SwipeRefreshLayout.OnRefreshListener refreshListener;
    public final MutableLiveData<View.OnClickListener> liveClick;
    public final MutableLiveData profile;
    public final MutableLiveData<NavEntry> pageState;
    public final MutableLiveData<String> currentSection;
    public final MutableLiveData<Boolean> isWatchListBusy;
    public final MutableLiveData<Boolean> showPlay;
    public final MutableLiveData<Boolean> loadFailed;
    /**
     * Set only when a COLLECTIONS category header is clicked in a row built by buildRows.
     */
    public Category selectedCategory;

    public HomeViewModel(Class cls, SavedStateHandle savedStateHandle) {
        super(cls, savedStateHandle);
        this.loadFailed = new MutableLiveData<>(Boolean.FALSE);
        // The page starts on the categories tab with HomeFragment and a SHOW_PEEK action.
        this.pageState = new MutableLiveData<>(new NavEntry(NavigationAction.SHOW_PEEK, HomeTab.CATEGORIES, HomeFragment.class.getName()));
        this.currentSection = new MutableLiveData<>(null);
        // Shares the session's profile LiveData, so each load sends the active profile's type.
        // While it holds null, loadCategory does nothing and loadItems only ends the loading
        // state.
        this.profile = this.session.profileLiveData;
        // Holds the cast device label, which playContent reuses in its casting toast.
        this.title = new ObservableField<>(AppUtils.getString2(R.string.cast_device));
        new ObservableField<>(AppUtils.getString2(R.string.casted_to) + " " + this.title.get());
        this.itemCount = new MutableLiveData<>(0);
        this.selectedIndex = new ObservableField<>(0);
        this.duration = new MutableLiveData<>("");
        this.description = new MutableLiveData<>("");
        this.year = new MutableLiveData<>("");
        this.logoUrl = new ObservableField<>("");
        this.inWatchList = new MutableLiveData<>(Boolean.FALSE);
        this.isLive = new ObservableBoolean(false);
        this.genres = new ObservableField<>("");
        this.ageRating = new ObservableField<>("");
        this.marks = new ObservableArrayList<>();
        this.isPaging = new MutableLiveData<>(Boolean.FALSE);
        this.showNavigation = new ObservableBoolean(false);
        this.showPlay = new MutableLiveData<>(Boolean.FALSE);
        this.showDetails = new MutableLiveData<>(Boolean.FALSE);
        this.showLiveBadge = new MutableLiveData<>(Boolean.FALSE);
        this.isWatchListBusy = new MutableLiveData<>(Boolean.FALSE);
        this.addWatchListClick = new MutableLiveData<>(null);
        this.watchClick = new MutableLiveData<>(null);
        this.liveClick = new MutableLiveData<>(null);
        this.rows = new SingleEventLiveData<>();
        this.homeRows = new SingleEventLiveData<>();
        this.featuredRows = new SingleEventLiveData<>();
        this.recommendations = new MutableLiveData<>();
        this.homeItems = new ArrayList<>();
        this.homeSection = new ArrayList<>();
        this.movieItems = new ArrayList<>();
        this.seriesItems = new ArrayList<>();
        this.playItems = new ArrayList<>();
        this.showItems = new ArrayList<>();
        this.movieSection = new ArrayList<>();
        this.seriesSection = new ArrayList<>();
        this.playSection = new ArrayList<>();
        this.showSection = new ArrayList<>();
        this.hasWatchListPermission = false;
        this.isLoggedIn = false;
        this.pendingIndex = -1;
        this.bannerItems = new ArrayList<>();
        this.watchListState = new MutableLiveData<>(Boolean.FALSE);
        this.castingState = new SingleEventLiveData<>();
        this.session.localStore.preferences.getBoolean(StringTable.lookup(-20075939132503L), true);
        this.hasWatchListPermission = this.session.localStore.preferences.getBoolean(StringTable.lookup(-20406651614295L), false);
        this.isLoggedIn = this.session.isFamilyUser();
        // Registered with errorNavigator. A retry reruns the whole load from loadCategory for
        // whatever section is current, which does nothing if currentSection is null. A cancel
        // clears the selected item.
        ActionCallback retryCallback = new ActionCallback() {
            @Override
            public void onRetry() {
                HomeViewModel.this.showAccountError();
                HomeViewModel homeViewModel = HomeViewModel.this;
                homeViewModel.loadCategory(homeViewModel.currentSection.getValue());
            }

            @Override
            public void onCancel() {
                HomeViewModel.this.clearSelectedItem();
            }
        };
        this.errorNavigator.set(retryCallback);
        // Starts as an empty list rather than no value, so observers get a list before the first
        // home load posts one.
        this.recommendations.setValue(new ArrayList<>());
        // The retry callback above reaches dataService only when it is invoked, and by then this
        // assignment has run.
        this.dataService = new MainRepo(this.session, BaseApplication.database);
    }

    /**
     * Static helper called with a banner page position. It calls dataService.removeFromWatchList2
     * on a one-element list. On completion RemoveFromWatchListRunnable runs, and on error
     * RemoveFromWatchListErrorConsumer runs; both get the same item and position.
     */
    public static void addToWatchList(int position, Item item, HomeViewModel homeViewModel) {
        List<? extends Tracker> list = AnalyticsDispatcher.trackers;
        // The Watchlist analytics event is dispatched before the request is made, whatever its
        // outcome.
        AnalyticsDispatcher.INSTANCE.dispatch(new EventRecord(AnalyticsEvent.Watchlist, CategoryMapper.itemEventParams(item)));
        // Raises the busy flag; postValue lets this run from any thread.
        homeViewModel.isWatchListBusy.postValue(Boolean.TRUE);
        ArrayList items = new ArrayList();
        items.add(item);
        // The request runs on the io scheduler, and both callbacks are delivered on the Android
        // main thread.
        io.reactivex.Completable completable = homeViewModel.dataService.removeFromWatchList2(items).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        RemoveFromWatchListRunnable onComplete = new RemoveFromWatchListRunnable(homeViewModel, items, item, position);
        RemoveFromWatchListErrorConsumer onError = new RemoveFromWatchListErrorConsumer(position, item, homeViewModel);
        completable.subscribe(onComplete, onError);
    }

    @Override
    public final void onCastStateChanged(int state) {
        super.onCastStateChanged(state);
        // Navigation is hidden only for state 1; every other state shows it.
        this.showNavigation.set(state != 1);
    }

    /**
     * Adds a banner item to the watch list. It raises the busy flag, sends the Watchlist event,
     * then runs WatchListAddLoader with a WatchListCallback. That callback holds the item and its
     * banner position so it can rebind the button afterwards.
     */
    public final void toggleWatchList(Item item, int position) {
        this.isWatchListBusy.postValue(Boolean.TRUE);
        List<? extends Tracker> list = AnalyticsDispatcher.trackers;
        AnalyticsDispatcher.INSTANCE.dispatch(new EventRecord(AnalyticsEvent.Watchlist, CategoryMapper.itemEventParams(item)));
        WatchListCallback callback = new WatchListCallback(position, item, this);
        MainRepo mainRepo = this.dataService;
        // The loader receives the repo's formatBundler as well as the callback, and on success the
        // callback gets the new entry id as a String.
        new WatchListAddLoader(mainRepo, callback, item, mainRepo.formatBundler).handleShouldFetch(true);
    }

    @Override
    public final void onItemClick(Item item) {
        // A live item is played directly instead of opening details. Its asset_id is filled from
        // the stream's embed code first, so playContent can use it as the asset id.
        if (item instanceof LiveContent) {
            ((LiveContent) item).asset_id = ((LiveContent) item).liveStream.embedCode;
            // When ListUtils.isEnabled() is false, a live click does nothing beyond the asset_id
            // copy: no tracking and no playback.
            if (ListUtils.isEnabled()) {
                ((LiveContent) item).asset_id = ((LiveContent) item).liveStream.embedCode;
                Log.e("CollectionClicksEnabled", "isLogCollectionClicksEnabled");
                trackCollectionClick(item);
                playContent((Content) item, item);
                return;
            }
            return;
        }
        Log.e("CollectionClicksEnabled", "isLogCollectionClicksEnabled");
        trackCollectionClick(item);
        // Any other item opens its details screen, with Home given as the source screen name.
        openItemDetails(item, ScreenDestination.Home.name());
    }

    /**
     * Returns true only when an entry in the session's watch list matches both id and type. For
     * example, id "42" with type A does not match an entry with id "42" and type B. A null or
     * empty watch list gives false.
     */
    public final boolean isInWatchList(String id, String type) {
        List<Item> value = this.session.watchListLiveData.getValue();
        if (value != null && value.size() > 0) {
            for (Item item : value) {
                if (item.id.equals(id) && item.type.equals(type)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the first category whose collectionDesign is BANNER, in any letter case. Otherwise
     * it falls back to the first element, so the list must not be empty.
     */
    public final Category findBannerCategory(ArrayList categories) {
        Iterator iterator = categories.iterator();
        while (iterator.hasNext()) {
            Category category = (Category) iterator.next();
            if (category.collectionDesign.equalsIgnoreCase("BANNER")) {
                return category;
            }
        }
        if (categories.get(0) != null) {
            return (Category) categories.get(0);
        }
        return null;
    }

    /**
     * Writes the current section into the passed category before serializing it, so every other
     * holder of the same Category object sees that change. It then opens ShowAllCollectionActivity
     * with the category under CATEGORY and click logging turned on.
     */
    @Override
    public final void onCategoryClick(Category category) {
        category.relatedSection = this.currentSection.getValue();
        Bundle bundle = new Bundle();
        bundle.putSerializable("CATEGORY", category);
        bundle.putBoolean("logCollectionsClicks", true);
        startActivity(ShowAllCollectionActivity.class, bundle);
    }

    /**
     * First stage of a section load. If section or profile is null, nothing happens, not even a
     * loading state. The loading UI is raised only when not paging, and both callbacks undo it the
     * same way.
     */
    public final void loadCategory(final String section) {
        if (section != null && this.profile.getValue() != null) {
            if (!this.isPaging.getValue().booleanValue()) {
                showLoadingState();
            }
            MainRepo mainRepo = this.dataService;
            // The + "" concatenation sends the profile type as its string form.
            String profileType = ((Profile) this.profile.getValue()).type + "";
            String language = this.session.getLanguage();

            ResultCallback resultCallback = new ResultCallback() {
                @Override
                public void onSuccess(Object result) {
                    // The result is taken as the list of categories for this section.
                    List list = (List) result;
                    // A success clears any loadFailed left by an earlier failed load.
                    HomeViewModel.this.loadFailed.postValue(Boolean.FALSE);
                    Log.e("TestingDb", "onSuccess MainViewModel");
                    if (!HomeViewModel.this.isPaging.getValue().booleanValue()) {
                        HomeViewModel.this.stopLoading();
                    } else {
                        HomeViewModel.this.isPaging.postValue(Boolean.FALSE);
                    }
                    // Each known section replaces its own *Section list and builds the banner and
                    // rows from it. An unknown name stores and builds nothing but still reaches
                    // loadItems below.
                    String sectionName = section;
                    switch (sectionName) {
                        case "movies":
                            HomeViewModel.this.movieSection.clear();
                            HomeViewModel.this.movieSection.addAll(list);
                            HomeViewModel.this.buildRows(HomeViewModel.this.movieSection);
                            break;
                        case "series":
                            HomeViewModel.this.seriesSection.clear();
                            HomeViewModel.this.seriesSection.addAll(list);
                            HomeViewModel.this.buildRows(HomeViewModel.this.seriesSection);
                            break;
                        case "plays":
                            HomeViewModel.this.playSection.clear();
                            HomeViewModel.this.playSection.addAll(list);
                            HomeViewModel.this.buildRows(HomeViewModel.this.playSection);
                            break;
                        case "shows":
                            HomeViewModel.this.showSection.clear();
                            HomeViewModel.this.showSection.addAll(list);
                            HomeViewModel.this.buildRows(HomeViewModel.this.showSection);
                            break;
                        case "home":
                            HomeViewModel.this.homeSection.clear();
                            HomeViewModel.this.homeSection.addAll(list);
                            HomeViewModel.this.buildRows(HomeViewModel.this.homeSection);
                            break;
                        default:
                            break;
                    }
                    // The item stage always follows with featured false, so its rows go to
                    // homeRows.
                    HomeViewModel.this.loadItems(sectionName, false);
                }

                @Override
                public void onError(ApiError apiError) {
                    // A failed category load sets loadFailed and ends loading. loadItems is not
                    // run, so the item rows stay as they were.
                    HomeViewModel.this.loadFailed.postValue(Boolean.TRUE);
                    if (!HomeViewModel.this.isPaging.getValue().booleanValue()) {
                        HomeViewModel.this.stopLoading();
                    } else {
                        HomeViewModel.this.isPaging.postValue(Boolean.FALSE);
                    }
                }
            };
            mainRepo.fetchCategories(profileType, language, section, resultCallback);
        }
    }

    /**
     * Second stage of a section load. featured picks where rows go: false posts to homeRows, true to
     * featuredRows. The section is sent upper-cased, e.g. "movies" as "MOVIES", while the switch
     * below matches the lower-case original.
     */
    public final void loadItems(final String section, final boolean featured) {
        // A request is made only for a non-empty section with a profile present. Otherwise the
        // code at the end of the method only ends the loading state.
        if (section != null && !TextUtils.isEmpty(section)) {
            if (this.profile.getValue() != null) {
                MainRepo mainRepo = this.dataService;
                String profileType = ((Profile) this.profile.getValue()).type + "";
                String language = this.session.getLanguage();
                String upperCase = section.toUpperCase();
                ResultCallback resultCallback = new ResultCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        List list = (List) result;
                        // Unlike the success path in loadCategory, this one never touches
                        // loadFailed.
                        if (!HomeViewModel.this.isPaging.getValue().booleanValue()) {
                            HomeViewModel.this.stopLoading();
                        } else {
                            HomeViewModel.this.isPaging.postValue(Boolean.FALSE);
                        }
                        String sectionName = section;
                        // The switch matches the original section string case-sensitively, so for
                        // example "Movies" stores nothing and builds no rows.
                        switch (sectionName) {
                            case "movies":
                                HomeViewModel.this.movieItems.clear();
                                HomeViewModel.this.movieItems.addAll(list);
                                HomeViewModel.this.buildSection(sectionName, featured, HomeViewModel.this.movieItems);
                                return;
                            case "series":
                                HomeViewModel.this.seriesItems.clear();
                                HomeViewModel.this.seriesItems.addAll(list);
                                HomeViewModel.this.buildSection(sectionName, featured, HomeViewModel.this.seriesItems);
                                return;
                            case "plays":
                                HomeViewModel.this.playItems.clear();
                                HomeViewModel.this.playItems.addAll(list);
                                HomeViewModel.this.buildSection(sectionName, featured, HomeViewModel.this.playItems);
                                return;
                            case "shows":
                                HomeViewModel.this.showItems.clear();
                                HomeViewModel.this.showItems.addAll(list);
                                HomeViewModel.this.buildSection(sectionName, featured, HomeViewModel.this.showItems);
                                return;
                            case "home":
                                HomeViewModel.this.homeItems.clear();
                                HomeViewModel.this.homeItems.addAll(list);
                                HomeViewModel.this.buildSection(sectionName, featured, HomeViewModel.this.homeItems);
                                return;
                            default:
                                return;
                        }
                    }

                    @Override
                    public void onError(ApiError apiError) {
                        if (!HomeViewModel.this.isPaging.getValue().booleanValue()) {
                            HomeViewModel.this.stopLoading();
                        } else {
                            HomeViewModel.this.isPaging.postValue(Boolean.FALSE);
                        }
                    }
                };
                // The repo receives the upper-cased section, and its result reaches onSuccess
                // above as a list.
                mainRepo.saveUserCategories(profileType, language, upperCase, resultCallback);
                return;
            }
        }
        // Reached when no request was made. It ends whatever loading is shown, and returns early
        // if isPaging has no value.
        MutableLiveData<Boolean> paging = this.isPaging;
        if (paging == null || paging.getValue() == null) {
            return;
        }
        if (!paging.getValue().booleanValue()) {
            stopLoading();
        } else {
            paging.postValue(Boolean.FALSE);
        }
    }

    /**
     * Starts playback of content: on the cast device when castState holds true, otherwise in
     * PlayerActivity. item is the parent, passed along for analytics and in the player bundle.
     */
    public final void playContent(Content content, Item item) {
        // A null content returns silently, with no toast.
        if (content == null) {
            return;
        }
        // An empty asset_id falls through to the generic error toast at the end.
        if (!TextUtils.isEmpty(content.asset_id)) {
            if (!hasPendingPayment() && TextUtils.isEmpty(content.asset_id)) {
                showSubscriptionRequired();
                return;
            }
            LiveData castStateData = this.castState;
            // While casting, clicking the content id that appPreferences reports as already
            // playing only shows a toast. Any other content is loaded for the cast device through
            // CastResourceHandler.
            if (castStateData != null && ((Boolean) castStateData.getValue()).booleanValue()) {
                if (BaseApplication.instance.appPreferences.isPlayingMedia(content.id)) {
                    showToast(1, "you are playing a content");
                    return;
                }
                CastHelper.pauseIfPlaying();
                showToast(0, AppUtils.getString2(R.string.casting_to) + " " + this.title.get());
                this.videoRepository.loadVideoResource(content, new CastResourceHandler(this, content, 1));
                return;
            }
            // The analytics params get the Home entry point and, for episodes, the episode number
            // before StartContent is dispatched.
            HashMap params = CategoryMapper.contentEventParams(content, item);
            params.put(EventParameter.EntryPoint, ScreenDestination.Home.name());
            if (content instanceof Episode) {
                params.put(EventParameter.EpisodeNo, ((Episode) content).episodeNumber);
            }
            List<? extends Tracker> list = AnalyticsDispatcher.trackers;
            AnalyticsDispatcher.INSTANCE.dispatch(new EventRecord(AnalyticsEvent.StartContent, params));
            Bundle bundle = new Bundle();
            bundle.putSerializable("content", content);
            bundle.putSerializable("parent_content", item);
            // setValue requires the main thread. The bundle carries content under "content" and
            // item under "parent_content".
            this.events.detailsLiveData.setValue(new ActivityDetails(PlayerActivity.class, bundle));
            return;
        }
        showToast(1, AppUtils.getString2(R.string.something_went_wrong));
    }

    /**
     * Binds the banner pager to items; an empty list changes nothing and keeps any earlier loader
     * and listeners. The anonymous classes capture items itself, so they read the list as it is
     * when a page is bound.
     */
    public final void setupBanner(final ArrayList<Item> items) {
        if (items.size() != 0) {
            // itemCount is set with setValue, so this must run on the main thread.
            this.itemCount.setValue(items.size());
            // Watch-list flags are recomputed from the session's list each time a page is bound:
            // here for page 0, and in bind for the others.
            items.get(0).isWatchList = isInWatchList(items.get(0).id, items.get(0).type);
            bindBannerItem(items.get(0), 0);
            this.bannerLoader = new ImageBinder() {
                @Override
                public void bind(ImageView imageView, int position) {
                    String imageUrl;
                    Drawable drawable;
                    // position must be below items.size(), because get throws before the null check is
                    // reached.
                    if (items.get(position) == null) {
                        return;
                    }
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    items.get(position).isWatchList = HomeViewModel.this.isInWatchList(items.get(position).id, items.get(position).type);
                    // The is_tablet resource picks the tablet banner image with a landscape
                    // placeholder; otherwise the mobile banner with a portrait one is used. The
                    // same drawable serves as both placeholder and error image.
                    if (BaseApplication.appContext.getResources().getBoolean(R.bool.is_tablet)) {
                        imageUrl = items.get(position).getImageUrl(ImageDesignType.BANNER, DeviceType.TABLET);
                        drawable = AppCompatResources.getDrawable(BaseApplication.appContext, R.drawable.placeholder_landscape);
                        if (drawable != null) {
                            drawable.setAutoMirrored(true);
                        }
                    } else {
                        imageUrl = items.get(position).getImageUrl(ImageDesignType.BANNER_MOB, DeviceType.MOBILE);
                        drawable = AppCompatResources.getDrawable(BaseApplication.appContext, R.drawable.placeholder_portrait);
                        if (drawable != null) {
                            drawable.setAutoMirrored(true);
                        }
                    }
                    // Arabic layout mirrors the banner image
                    if (UserRepository.getInstance().getLanguage().equals("ar")) {
                        GlideHelper.requestManagerFor(imageView.getContext()).load(TextUtils.isEmpty(imageUrl) ? "" : imageUrl).placeholder(drawable).error(drawable).transform(new HorizontalFlipTransformation()).into(imageView);
                    } else {
                        GlideHelper.requestManagerFor(imageView.getContext()).load(TextUtils.isEmpty(imageUrl) ? "" : imageUrl).placeholder(drawable).error(drawable).into(imageView);
                    }
                }
            };
            // An ObservableClickListener with no members overridden.
            this.placeholderLoader = new ObservableClickListener() {
            };
            this.pageChangeListener = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int state) {
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Positions past the end of the list and null entries are ignored, so an
                    // out-of-range pager position binds nothing.
                    if (items.size() > position && items.get(position) != null) {
                        HomeViewModel.this.bindBannerItem(items.get(position), position);
                    }
                }
            };
            // Restores the remembered page, or page 0 when pendingIndex is -1.
            this.selectedIndex.set(this.pendingIndex != -1 ? this.pendingIndex : 0);
        }
    }

    /**
     * Copies one banner item into the observable detail fields and installs click listeners that
     * carry its page position.
     */
    public final void bindBannerItem(Item item, int position) {
        this.isLive.set(item instanceof LiveContent);
        // The logo uses the mobile LOGO image, and a null URL becomes an empty string.
        String imageUrl = item.getImageUrl(ImageDesignType.LOGO, DeviceType.MOBILE);
        ObservableField<String> observableField = this.logoUrl;
        if (imageUrl == null) {
            imageUrl = "";
        }
        observableField.set(imageUrl);
        this.genres.set(item.getGenresString(BaseApplication.appContext));
        // A zero duration shows as empty text instead of a formatted value. Likewise, a null
        // startYear or ageRating below becomes "".
        if (item.duration != 0.0f) {
            this.duration.setValue(AppUtils.formatDuration(item.duration, item.type));
        } else {
            this.duration.setValue("");
        }
        this.description.setValue(item.description);
        this.year.setValue(item.startYear == null ? "" : "" + item.startYear);
        this.ageRating.set(item.ageRating != null ? item.ageRating : "");
        this.marks.clear();
        this.marks.addAll(item.getMarksStrings());
        // Binding any page clears the busy flag, even if a watch-list request started on another
        // page is still running.
        this.isWatchListBusy.postValue(Boolean.FALSE);
        if (item.isWatchList) {
            this.inWatchList.postValue(Boolean.TRUE);
        } else {
            this.inWatchList.postValue(Boolean.FALSE);
        }
        // Live items hide details and play and show the live badge. Only liveClick is replaced, so
        // addWatchListClick and watchClick keep the listeners of the last non-live page bound.
        if (item instanceof LiveContent) {
            this.showDetails.setValue(Boolean.FALSE);
            this.showLiveBadge.setValue(Boolean.TRUE);
            this.showPlay.setValue(Boolean.FALSE);
            this.liveClick.setValue(new LiveItemClickListener(position, item, this));
            return;
        }
        this.showDetails.setValue(Boolean.TRUE);
        this.showLiveBadge.setValue(Boolean.FALSE);
        this.showPlay.setValue(Boolean.TRUE);
        this.addWatchListClick.setValue(new AddToWatchListClickListener(position, item, this));
        this.watchClick.setValue(new WatchClickListener(position, item, this));
    }

    /**
     * Turns categories into row view-models by collectionDesign and posts them to rows, setting up
     * the banner along the way. Categories with no items produce no entry at all.
     */
    public final void buildRows(List<Category> list) {
        ArrayList<BaseItemViewModel> rowModels = new ArrayList<>();
        // Resetting to 0 here means any banner set up by this call starts at page 0.
        this.pendingIndex = 0;
        boolean containsBanner = false;
        for (final Category category : list) {
            if (!AppUtils.isListEmpty(category.items)) {
                BaseItemViewModel row = null;
                // collectionDesign must be non-null here, because a switch on a null String throws
                // NullPointerException.
                switch (category.collectionDesign) {
                    case "ORIGINAL":
                        // In a COLLECTIONS category, an item click opens that item as a
                        // collection: a new Category built from its id, categoryType and
                        // categoryName goes to this class's onCategoryClick. Inside
                        // onCategoryClick the parameter hides the loop variable, so that
                        // COLLECTIONS check looks at the clicked category. A match is stored in
                        // selectedCategory and opens ShowAllCategoriesActivity. The HORIZONTAL_LG,
                        // CLASSIFICATIONS, VERTICAL_LG, VERTICAL_SM and TOP10 rows use this same
                        // listener.
                        row = new CategoryRowViewModel(category, false, new ItemClickListener() {
                            @Override
                            public void onItemClick(Item item) {
                                if (category.categoryType.equalsIgnoreCase("COLLECTIONS")) {
                                    Category collection = new Category();
                                    collection.colId = item.id;
                                    collection.categoryType = item.categoryType;
                                    collection.name = item.categoryName;
                                    HomeViewModel.this.onCategoryClick(collection);
                                    return;
                                }
                                HomeViewModel.this.onItemClick(item);
                            }

                            @Override
                            public void onCategoryClick(Category category) {
                                if (category.categoryType.equalsIgnoreCase("COLLECTIONS")) {
                                    HomeViewModel.this.selectedCategory = category;
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("CATEGORY", category);
                                    bundle.putBoolean("logCollectionsClicks", true);
                                    HomeViewModel.this.startActivity(ShowAllCategoriesActivity.class, bundle);
                                    return;
                                }
                                HomeViewModel.this.onCategoryClick(category);
                            }
                        });
                        break;
                    case "HORIZONTAL_LG":
                        row = new CategoryGridRowModel(category, false, new ItemClickListener() {
                            @Override
                            public void onItemClick(Item item) {
                                if (category.categoryType.equalsIgnoreCase("COLLECTIONS")) {
                                    Category collection = new Category();
                                    collection.colId = item.id;
                                    collection.categoryType = item.categoryType;
                                    collection.name = item.categoryName;
                                    HomeViewModel.this.onCategoryClick(collection);
                                    return;
                                }
                                HomeViewModel.this.onItemClick(item);
                            }

                            @Override
                            public void onCategoryClick(Category category) {
                                if (category.categoryType.equalsIgnoreCase("COLLECTIONS")) {
                                    HomeViewModel.this.selectedCategory = category;
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("CATEGORY", category);
                                    bundle.putBoolean("logCollectionsClicks", true);
                                    HomeViewModel.this.startActivity(ShowAllCategoriesActivity.class, bundle);
                                    return;
                                }
                                HomeViewModel.this.onCategoryClick(category);
                            }
                        });
                        break;
                    case "HORIZONTAL_SM":
                        // Only HORIZONTAL_SM categories featured in CLASSIFICATIONS get the
                        // redirecting listener; the rest report straight to this view model.
                        if (!category.collectionFeaturingArea.equalsIgnoreCase("CLASSIFICATIONS")) {
                            row = new SmallGridViewModel(category, false, this);
                            break;
                        } else {
                            row = new CollectionRowModel(category, false, new ItemClickListener() {
                                @Override
                                public void onItemClick(Item item) {
                                    if (category.categoryType.equalsIgnoreCase("COLLECTIONS")) {
                                        Category collection = new Category();
                                        collection.colId = item.id;
                                        collection.categoryType = item.categoryType;
                                        collection.name = item.categoryName;
                                        HomeViewModel.this.onCategoryClick(collection);
                                        return;
                                    }
                                    HomeViewModel.this.onItemClick(item);
                                }

                                @Override
                                public void onCategoryClick(Category category) {
                                    if (category.categoryType.equalsIgnoreCase("COLLECTIONS")) {
                                        HomeViewModel.this.selectedCategory = category;
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable("CATEGORY", category);
                                        bundle.putBoolean("logCollectionsClicks", true);
                                        HomeViewModel.this.startActivity(ShowAllCategoriesActivity.class, bundle);
                                        return;
                                    }
                                    HomeViewModel.this.onCategoryClick(category);
                                }
                            });
                            break;
                        }
                    case "VERTICAL_LG":
                        row = new LargeGridViewModel(category, false, new ItemClickListener() {
                            @Override
                            public void onItemClick(Item item) {
                                if (category.categoryType.equalsIgnoreCase("COLLECTIONS")) {
                                    Category collection = new Category();
                                    collection.colId = item.id;
                                    collection.categoryType = item.categoryType;
                                    collection.name = item.categoryName;
                                    HomeViewModel.this.onCategoryClick(collection);
                                    return;
                                }
                                HomeViewModel.this.onItemClick(item);
                            }

                            @Override
                            public void onCategoryClick(Category category) {
                                if (category.categoryType.equalsIgnoreCase("COLLECTIONS")) {
                                    HomeViewModel.this.selectedCategory = category;
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("CATEGORY", category);
                                    bundle.putBoolean("logCollectionsClicks", true);
                                    HomeViewModel.this.startActivity(ShowAllCategoriesActivity.class, bundle);
                                    return;
                                }
                                HomeViewModel.this.onCategoryClick(category);
                            }
                        });
                        break;
                    case "VERTICAL_SM":
                        row = new SmallGridViewModel(category, false, new ItemClickListener() {
                            @Override
                            public void onItemClick(Item item) {
                                if (category.categoryType.equalsIgnoreCase("COLLECTIONS")) {
                                    Category collection = new Category();
                                    collection.colId = item.id;
                                    collection.categoryType = item.categoryType;
                                    collection.name = item.categoryName;
                                    HomeViewModel.this.onCategoryClick(collection);
                                    return;
                                }
                                HomeViewModel.this.onItemClick(item);
                            }

                            @Override
                            public void onCategoryClick(Category category) {
                                if (category.categoryType.equalsIgnoreCase("COLLECTIONS")) {
                                    HomeViewModel.this.selectedCategory = category;
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("CATEGORY", category);
                                    bundle.putBoolean("logCollectionsClicks", true);
                                    HomeViewModel.this.startActivity(ShowAllCategoriesActivity.class, bundle);
                                    return;
                                }
                                HomeViewModel.this.onCategoryClick(category);
                            }
                        });
                        break;
                    case "LIVE":
                        // LIVE rows report clicks straight to this view model, so their items
                        // reach the live branch of onItemClick.
                        row = new LiveCategoryRowModel(category, this);
                        break;
                    case "TOP10":
                        row = new CategoryGridViewModel(category, false, new ItemClickListener() {
                            @Override
                            public void onItemClick(Item item) {
                                if (category.categoryType.equalsIgnoreCase("COLLECTIONS")) {
                                    Category collection = new Category();
                                    collection.colId = item.id;
                                    collection.categoryType = item.categoryType;
                                    collection.name = item.categoryName;
                                    HomeViewModel.this.onCategoryClick(collection);
                                    return;
                                }
                                HomeViewModel.this.onItemClick(item);
                            }

                            @Override
                            public void onCategoryClick(Category category) {
                                if (category.categoryType.equalsIgnoreCase("COLLECTIONS")) {
                                    HomeViewModel.this.selectedCategory = category;
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("CATEGORY", category);
                                    bundle.putBoolean("logCollectionsClicks", true);
                                    HomeViewModel.this.startActivity(ShowAllCategoriesActivity.class, bundle);
                                    return;
                                }
                                HomeViewModel.this.onCategoryClick(category);
                            }
                        });
                        break;
                    // A BANNER category feeds the banner instead of building a row. If there are
                    // several, each call rebinds the banner and the last one's items stay.
                    case "BANNER":
                        setupBanner(category.items);
                        containsBanner = true;
                        break;
                    default:
                        break;
                }
                // row is still null for BANNER and unmatched designs, and that null is added too,
                // so rowModels holds one entry per category with items.
                rowModels.add(row);
            }
        }
        // Without a banner collection the first category feeds the banner and its row is dropped
        if (!containsBanner) {
            // An empty incoming list feeds no banner, and with no rows built nothing is dropped.
            if (!list.isEmpty() && list.get(0) != null && !AppUtils.isListEmpty(list.get(0).items)) {
                setupBanner(list.get(0).items);
            }
            // Example with no BANNER and categories [A with items, B with items]: A's items feed
            // the banner and rows gets only B's row. If A had no items, no banner is set up, and
            // B's row, as the first one built, is the one removed.
            if (!rowModels.isEmpty()) {
                rowModels.remove(0);
            }
        }
        // rows is left untouched when no rows remain.
        if (rowModels.size() > 0) {
            this.rows.postValue(rowModels);
        }
    }

    /**
     * Reruns only the item stage for the current section. featured is false while homeRows holds
     * no non-empty list and true once it does, so a reload after home rows exist posts to
     * featuredRows.
     */
    public final void reload() {
        if (this.homeRows.getValue() == null || this.homeRows.getValue().size() <= 0) {
            loadItems(this.currentSection.getValue(), false);
        } else {
            loadItems(this.currentSection.getValue(), true);
        }
    }

    /**
     * Builds one CategoryRowModel per category that has items and numbers them in colOrder.
     * featured=false posts to homeRows, true to featuredRows. The section name must be non-null.
     */
    public final void buildSection(String section, boolean featured, @NonNull ArrayList categories) {
        ArrayList<CategoryRowModel> categoryRows = new ArrayList<>();
        ArrayList<Category> recommended = new ArrayList<>();
        // order starts at 1 and is bumped before use, so the first category with items gets
        // colOrder 2. For [A with items, B empty, C with items], A gets 2 and C gets 3, while B
        // keeps its old colOrder and gets no row.
        int order = 1;
        int index = 0;
        while (index < categories.size()) {
            Category category = (Category) categories.get(index);
            if (category.items != null && category.items.size() > 0) {
                order++;
                category.colOrder = order;
                // Both branches add the same kind of row. A RECOMMENDATION category is also kept
                // in recommended, which is cleared each time and so holds only the latest one.
                if (category.categoryType.equalsIgnoreCase("RECOMMENDATION")) {
                    recommended.clear();
                    recommended.add(category);
                    categoryRows.add(new CategoryRowModel(category, false, this));
                } else {
                    categoryRows.add(new CategoryRowModel(category, false, this));
                }
            }
            index++;
        }
        if (categoryRows.size() > 0) {
            if (!featured) {
                this.homeRows.postValue(categoryRows);
            } else {
                this.featuredRows.postValue(categoryRows);
            }
        }
        // Only the home section posts recommendations, possibly an empty list that replaces any
        // earlier value.
        if (section.equalsIgnoreCase("home")) {
            this.recommendations.postValue(recommended);
        }
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // After the base cleanup, the repo's dispatcher is cancelled with a null argument.
        this.dataService.dispatcher.cancel(null);
    }

    @Override
    public final void onInitialize() {
        // Pull-to-refresh clears isPaging first, so loadCategory raises the full loading state and
        // ends it through stopLoading. It then reloads the current section from the category
        // stage.
        this.refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                HomeViewModel.this.isPaging.postValue(Boolean.FALSE);
                HomeViewModel homeViewModel = HomeViewModel.this;
                homeViewModel.loadCategory(homeViewModel.currentSection.getValue());
            }
        };
    }

}
