/*
 * Backs a TV details screen for a single item. The constructor restores the item from the saved
 * state under "content" and reports a visit for content or series items. It copies the item's text
 * and images into observable fields and, when a network is available, starts a detail or series
 * fetch whose callback receives this view model. bindDetails and bindEpisode then fill the
 * remaining fields from loaded data, and toggleWatchlist adds or removes the item. The shared item
 * field must be set before bindEpisode or toggleWatchlist run, since both read it without a null
 * check.
 */
package app.errors;

import android.text.TextUtils;

import androidx.annotation.DrawableRes;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.brightcove.player.model.Video;
import com.ixronia.player.data.models.Content;
import com.ixronia.player.data.models.ContinueWatching;
import com.ixronia.player.data.models.Crew;
import com.ixronia.player.data.models.DeviceType;
import com.ixronia.player.data.models.Episode;
import com.ixronia.player.data.models.ImageDesignType;
import com.ixronia.player.data.models.Item;
import com.ixronia.player.data.models.Season;
import com.ixronia.player.data.models.Series;
import com.ixronia.vod.R;
import com.ixronia.vod.ui.base.BaseApplication;

import app.analytics2.AnalyticsDispatcher;
import app.analytics2.AnalyticsEvent;
import app.analytics2.EventParameter;
import app.analytics2.EventRecord;
import app.analytics2.ScreenType;
import app.callback.ResultCallback;
import app.contentdetails.CrewItemViewModel;
import app.contentdetails.CrewViewModel;
import app.di.ItemAdapter;
import app.error2.ApiError;
import app.model.category.BannerItemModel;
import app.repo.CategoryMapper;
import app.tv.base.BaseTvViewModel;
import bindingadapters.AppUtils;
import bindingadapters.SingleEventLiveData;
import utils.ListUtils;
import content.ContentItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class DetailsViewModel extends BaseTvViewModel {
    public static final int DEFAULT_POSITION = 0;
    /**
     * Set only in the constructor from the saved state. bindEpisode and toggleWatchlist
     * dereference it directly.
     */
    public Item item;

    public final ObservableField<Integer> status = new ObservableField<>(0);
    public final ObservableField<String> bannerUrl = new ObservableField<>("");
    public final ObservableField<String> sponsorImageUrl = new ObservableField<>("");
    public final ObservableField<String> description = new ObservableField<>("");
    public final ObservableField<String> genres = new ObservableField<>("");
    public final ObservableField<String> shortGenres = new ObservableField<>("");
    public final ObservableBoolean hasCrew = new ObservableBoolean(true);
    public final ObservableBoolean hasSponsor = new ObservableBoolean(false);
    public final ArrayList pendingItems = new ArrayList<>();
    public final ObservableField<String> startYear = new ObservableField<>("");
    public final ObservableField<String> subtitle = new ObservableField<>(AppUtils.getFormattedString(R.string.contents));
    public final ObservableBoolean loading6 = new ObservableBoolean(false);

    /**
     * Backing list of crewAdapter. bindDetails appends to it and then calls notifyDataSetChanged,
     * so any change must be made here and followed by that call.
     */
    public final ArrayList<CrewViewModel> crewItems = new ArrayList<>();
    public final ItemAdapter<CrewViewModel> crewAdapter = new ItemAdapter<>(crewItems, null);

    public final ObservableBoolean showProgress = new ObservableBoolean(false);
    /**
     * Watched share of the current episode as a percentage, rounded up. It stays at
     * DEFAULT_POSITION when nothing is watched or the episode is finished.
     */
    public final ObservableInt watchProgress = new ObservableInt(DEFAULT_POSITION);
    public final ObservableField<String> logoUrl = new ObservableField<>("");
    public final MutableLiveData<String> remainingTime = new MutableLiveData<>();
    public final ObservableBoolean inWatchList = new ObservableBoolean(false);

    public Content content;
    public final MutableLiveData<Boolean> canWatch = new MutableLiveData<>();
    public final MutableLiveData<Boolean> showError = new MutableLiveData<>();
    public final MutableLiveData<Boolean> crewVisible = new MutableLiveData<>(true);
    public final ObservableField<String> durationText = new ObservableField<>();
    @DrawableRes
    public final int placeholderResId = R.drawable.rectangle_poster_placeholder;
    public final MutableLiveData<ArrayList<CrewItemViewModel>> suggestions = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<BannerItemModel>> seasons = new MutableLiveData<>();
    public final MutableLiveData<Item> promo = new MutableLiveData<>();
    public final SingleEventLiveData<Item> itemEvent = new SingleEventLiveData<>();
    public final SingleEventLiveData<Content> contentEvent = new SingleEventLiveData<>();
    public Season season;
    public Video video;

    public DetailsViewModel(Class<?> mainClass, SavedStateHandle savedState) {
        super(mainClass, savedState);
        // These values are filled from the item but are not kept on the view model
        ObservableField<String> ageRating = new ObservableField<>("");
        ObservableArrayList<String> marks = new ObservableArrayList<>();
        ObservableField<String> name = new ObservableField<>("");
        ObservableField status = this.status;
        // Without a "content" entry there is nothing to show, so only an error toast appears and
        // no fetch starts.
        if (savedState != null && savedState.contains("content")) {
            Item content = (Item) savedState.get("content");
            // Stays null for other item types, but the event below is guarded by the same type
            // checks, so a null name is never sent.
            String screenName = null;
            if (content instanceof Content) {
                screenName = ScreenType.ContentDetails.getValue();
            } else if (content instanceof Series) {
                screenName = ScreenType.SeriesDetails.getValue();
            }
            // Only content and series details report a screen visit
            if (content instanceof Content || content instanceof Series) {
                HashMap<EventParameter, Object> params = new HashMap<>();
                params.put(EventParameter.ScreenName, screenName);
                AnalyticsDispatcher.dispatch(new EventRecord(AnalyticsEvent.Visit, params));
            }
            // The key can be present with a null value; that case clears the selection instead of
            // binding fields.
            if (content == null) {
                clearSelectedItem();
            } else {
                item = content;
                if (content.name != null) {
                    name.set(content.name.trim());
                }
                if (content.description != null) {
                    description.set(content.description.trim());
                }
                // Falls back to "" so bindings never receive null.
                ageRating.set(content.ageRating != null ? content.ageRating : "");
                marks.clear();
                marks.addAll(content.getMarksStrings());
                logoUrl.set(content.getImageUrl(ImageDesignType.LOGO, DeviceType.TV));
                bannerUrl.set(content.getImageUrl(ImageDesignType.BANNER, DeviceType.TV));
                genres.set(content.getGenresString(BaseApplication.appContext));
                shortGenres.set(content.getOnly3Generes(BaseApplication.appContext));
                // The fields above are filled from the saved item even offline. The detail fetch
                // only starts when a network is reported available; otherwise the screen keeps
                // this partial data.
                if (ListUtils.isNetworkAvailable()) {
                    if (content instanceof Content || content instanceof ContentItem) {
                        canWatch.setValue(true);
                        status.set(0);

                        // The guard avoids calling showLoadingState again while a load is already
                        // flagged.
                        if (!this.loading) {
                            showLoadingState();
                        }
                        if(this.item != null)
                            this.session.fetchItemDetails(this.item.id, this.item.type, new ContentLoadCallback(this));
                    } else if (content instanceof Series) {
                        // Series items cannot be watched from here, so canWatch is false and the
                        // series details are fetched instead. The id, type and continue-watching
                        // record go to the callback.
                        canWatch.setValue(false);
                        String id = content.id;
                        String type = content.type;
                        ContinueWatching cw = ((Series) content).continueWatching;

                        if (!this.loading) {
                            showLoadingState();
                        }
                        this.session.fetchSeriesDetails(id, type, new SeriesLoadCallback(this, id, type, cw));
                    }
                }
            }
        } else {
            showToast(0, AppUtils.getString2(R.string.error_something));
        }
    }

    public final void bindDetails(Item content) {
        // An empty sponsor image also counts as no sponsor, because hasSponsor is derived from the
        // stored string rather than from the sponsor object.
        String sponsorImage = content.getHorizontalSponsor() != null ? content.getHorizontalSponsor().image : "";
        this.sponsorImageUrl.set(sponsorImage);
        this.hasSponsor.set(!TextUtils.isEmpty(this.sponsorImageUrl.get()));
        // ObservableField.set notifies on any new reference, so comparing with equals first skips
        // a notification for an equal but distinct string.
        if (!this.genres.get().equals(content.getGenresString(BaseApplication.appContext))) {
            this.genres.set(content.getGenresString(BaseApplication.appContext));
        }
        // hasCrew is false for a null or empty list, and the loop below runs only when it is true,
        // so a null crewList is never iterated.
        this.hasCrew.set(!(content.crewList == null || content.crewList.isEmpty()));
        this.startYear.set(String.valueOf(content.startYear));
        if (this.hasCrew.get()) {
            for (Crew crew : content.crewList) {
                this.crewItems.add(new CrewViewModel(crew));
            }
            this.crewAdapter.notifyDataSetChanged();
        }
        List<Crew> list = content.crewList;
        ArrayList<CrewItemViewModel> models = new ArrayList<>();
        // The crew is mapped a second time for the suggestions row. An empty mapping hides the
        // crew section, and this method only ever sets crewVisible to false, never back to true.
        ArrayList result = CategoryMapper.mapCrew(list);
        if(result.isEmpty())
            this.crewVisible.setValue(false);
        models.clear();
        models.addAll(ListUtils.toCrewItemModels(result));
        this.suggestions.setValue(models);

        // The formatted duration, a space and the suffix string, in that order.
        this.durationText.set(AppUtils.formatDuration(content.duration, content.type) + " " + AppUtils.getString2(R.string.ixronia_lable_suffix));
    }

    /**
     * Called with the season and the episode to show. It stores both, sets the subtitle and
     * progress, then reuses bindDetails with the season as the source.
     */
    public final void bindEpisode(Season season, Episode episode){
        this.season = season;
        this.description.set(season.description != null ? season.description.trim() : "");
        this.content = episode;
        // The label is "continue watching" when some time has been watched, otherwise "watch". For
        // a SERIES or SHOWS item it is followed by the episode label and number, then the season
        // label and number; other types append the item's type name.
        this.subtitle.set(AppUtils.getFormattedString(this.content.getLastWatchTime() > 0 ? R.string.continueWatching: R.string.watch_) + ' ' +
                (content==null ? item.getTypeName(BaseApplication.appContext)
                : item.type.equals("SERIES") || item.type.equals("SHOWS") ?
                AppUtils.getString2(R.string.episode) + ( (Episode) content).episodeNumber + ' ' + AppUtils.getString2(R.string.season) + ' ' +
                season.season_number : item.getTypeName(BaseApplication.appContext)));
        // The season takes the parent item's type before bindDetails, so the duration text is
        // formatted with that type.
        season.type = item.type;
        bindDetails(season);

        // Progress resets to 0 both when the episode was never started and when the watch time has
        // reached or passed the duration.
        if (episode.getLastWatchTime() >= episode.duration || episode.getLastWatchTime() == 0.0F) {
            this.watchProgress.set(DEFAULT_POSITION);
        } else {
            // Example: duration 3000 and last watch 1200 give a remaining 1800 and progress
            // ceil(120000 / 3000) = 40. A watch time of 1201 gives ceil(40.03) = 41.
            long newDuration = (long) (episode.duration - episode.getLastWatchTime());
            this.remainingTime.setValue(
                    AppUtils.formatDuration(newDuration, episode.type) + " " + AppUtils.getFormattedString(R.string.ixronia_remaining));
            this.watchProgress.set(
                    (int) Math.ceil((((double) episode.getLastWatchTime()) * 100.0) / episode.duration));
        }
        this.inWatchList.set(item.isWatchList);
        this.stopLoading();
        // Only the first promo is published, and only when it is non-null with non-empty text.
        // postValue delivers it on the main thread later.
        if (!AppUtils.isListEmpty(item.promos)) {
            if (item.promos.get(0) != null && !TextUtils.isEmpty(item.promos.get(0).toString())) {
                this.promo.postValue(item.promos.get(0));
            }
        }
    }

    /**
     * Shows loading and sends the analytics event before the request, so the event is recorded
     * whatever the outcome. item.isWatchList picks between adding and removing.
     */
    public final void toggleWatchlist() {
        showLoadingState();
        AnalyticsDispatcher.dispatch(new EventRecord(
                AnalyticsEvent.Watchlist, CategoryMapper.toEventParams(this.item)));
        if (!item.isWatchList) {
            this.session.addToWatchList(item, new ResultCallback<String>() {
                @Override
                public void onSuccess(String listId) {
                    // On success the item flags and inWatchList change together, so the next
                    // toggle takes the other branch.
                    item.watchListId = listId;
                    showToast(0, AppUtils.getString2(R.string.item_added_to_watchlist));
                    item.isWatchList = true;
                    inWatchList.set(true);
                    stopLoading();
                }

                @Override
                public void onError(ApiError error) {
                    stopLoading();
                    // A network error installs a retry action that calls toggleWatchlist again;
                    // any other error shows the server's message.
                    if (error.networkError)
                        setDisplayState(new WatchlistRetry(DetailsViewModel.this));
                    else
                        showToast(0, error.message);
                }
            });
        } else {
            ArrayList<Item> watchlistForRemove = new ArrayList<>();
            watchlistForRemove.add(item);
            // Removal runs as a subscription whose disposable is kept in compositeDisposable with
            // the view model's other subscriptions.
            io.reactivex.disposables.Disposable disposable = subscribeObservable(this.session.useWatchedDelete(watchlistForRemove),
                    () -> {
                        item.watchListId = null;
                        inWatchList.set(false);
                        item.isWatchList = false;
                        stopLoading();
                        showToast(0, AppUtils.getString2(R.string.item_removed_from_watchlist));
                    }, new ErrorConsumer(this, 0));
            this.compositeDisposable.add(disposable);
        }
    }
}
