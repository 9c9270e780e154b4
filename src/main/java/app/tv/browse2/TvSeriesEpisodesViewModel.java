/*
 * Holds state for the television series-episodes screen: banner, sponsor, logo and title fields,
 * loading flags, the season selector and episodes adapters, episode lists and single-event streams
 * for the activity. Construction reads the saved state: a content Item sets the banner and starts
 * a series details fetch, LOG_TIME and CURRENT_SEASON are restored when present, and otherwise a
 * default season is picked. showSeason then loads one season's episodes through
 * SeasonLoadCallback, which fills episodes and publishes to episodesLiveData. Both fetches show
 * the loading state first and leave stopping it to their callbacks.
 */
package app.tv.browse2;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.SavedStateHandle;

import com.ixronia.player.data.models.Content;
import com.ixronia.player.data.models.DeviceType;
import com.ixronia.player.data.models.ImageDesignType;
import com.ixronia.player.data.models.Item;
import com.ixronia.player.data.models.Season;
import com.ixronia.player.data.models.Series;
import com.ixronia.vod.data.model.events.SeasonsDetails;

import app.tv.base.BaseTvViewModel;

import bindingadapters.AppUtils;

import bindingadapters.SingleEventLiveData;

import java.util.ArrayList;
import java.util.List;

public final class TvSeriesEpisodesViewModel extends BaseTvViewModel {
	public static final int DEFAULT_INDEX = 0;
	public Content content;
	public Season currentSeason;

	/**
	 * The series banner, used whenever a season has no banner image of its own.
	 */
	public String fallbackImageUrl;
	public boolean seasonLoaded;
	/**
	 * -1 means nothing is selected yet.
	 */
	public int selectedIndex;
	public String itemId;
	public String itemType;
	public int logTime;
	public final ContentAdapter seasonSelector;
	public final SeasonAdapter episodesRow;

	//Data
	public final ObservableField<String> titleText;
	public final ObservableField<String> bannerUrl;
	public final ObservableField<String> sponsorImageUrl;
	/**
	 * Starts true, so the screen shows loading until a season load succeeds and clears it.
	 */
	public final ObservableBoolean loading4;
	public final ObservableBoolean hasSponsor;
	public final ObservableField<String> logoUrl;
	public final ObservableBoolean emptyState;
	public final ObservableBoolean refreshing;
	public final ObservableField<String> currentSeasonName;
	public final SingleEventLiveData<Bundle> playerLaunchEvents;
	public final SingleEventLiveData<List<Content>> episodesLiveData;
	public final SingleEventLiveData<SeasonsDetails> seasonsDetailsLiveData;
	/**
	 * Refilled in place by SeasonLoadCallback on each successful season load.
	 */
	public final ArrayList episodes;
	public final ArrayList allEpisodes;

	public TvSeriesEpisodesViewModel(Class clazz, SavedStateHandle savedStateHandle) {
		super(clazz, savedStateHandle);
		ObservableField<String> title = new ObservableField<>("");
		titleText = new ObservableField<>("");
		bannerUrl = new ObservableField<>("");
		sponsorImageUrl = new ObservableField<>("");
		this.loading4 = new ObservableBoolean(true);
		this.hasSponsor = new ObservableBoolean(false);
		this.emptyState = new ObservableBoolean(false);
		this.refreshing = new ObservableBoolean(false);
		// Both adapters get small wrapper objects around this view model, so they reach it only
		// through those listener types.
		this.seasonSelector = new ContentAdapter(new ViewModelRef(this));
		this.episodesRow = new SeasonAdapter(new SeasonSelectListener(this));
		this.fallbackImageUrl = "";
		this.episodes = new ArrayList();
		this.allEpisodes = new ArrayList();
		this.logoUrl = new ObservableField<>("");
		this.currentSeasonName = new ObservableField<>("");
		this.selectedIndex = -1;
		this.seasonLoaded = false;
		this.playerLaunchEvents = new SingleEventLiveData<>();
		this.episodesLiveData = new SingleEventLiveData<>();
		this.seasonsDetailsLiveData = new SingleEventLiveData<>();
		// Only an Item stored under "content" starts loading; otherwise itemId and itemType stay
		// null.
		if (savedStateHandle != null && savedStateHandle.contains("content") && (savedStateHandle.get("content") instanceof Item)) {
			Item item = (Item) savedStateHandle.get("content");
			ObservableField<String> bannerField = this.bannerUrl;
			String imageUrl = item.getImageUrl(ImageDesignType.BANNER, DeviceType.TV);
			this.fallbackImageUrl = imageUrl;
			bannerField.set(imageUrl);
			title.set(item.name.trim());
			String seriesId = item.id;
			String seriesType = item.type;
			// Loading is shown before the fetch so the callback's completion can clear it.
			showLoadingState();
			this.itemId = seriesId;
			this.itemType = seriesType;
			SeriesLoadCallback seriesLoadCallback = new SeriesLoadCallback(this, seriesId, seriesType);
			this.session.fetchSeriesDetails(seriesId, seriesType, seriesLoadCallback);
			// A missing logo leaves null in logoUrl.
			this.logoUrl.set(savedStateHandle.get("logo"));
		}
		if (savedStateHandle != null && savedStateHandle.contains("LOG_TIME")) {
			// A value that isn't an Integer throws ClassCastException, and a null value fails when
			// unboxed.
			this.logTime = ((Integer) savedStateHandle.get("LOG_TIME")).intValue();
		}
		// A restored season wins; the series default is worked out only when none was saved.
		if (savedStateHandle != null && savedStateHandle.contains("CURRENT_SEASON")) {
			this.currentSeason = (Season) savedStateHandle.get("CURRENT_SEASON");
		} else {
			loadInitialSeason();
		}
	}

	/**
	 * With no season restored, a Series item in the saved state gives its default season (or its
	 * last one); any other item leaves currentSeason null until a season is picked.
	 */
	private void loadInitialSeason() {
		Object item = savedState != null ? savedState.get("content") : null;
		if (item instanceof Series && !AppUtils.isListEmpty(((Series) item).seasons)) {
			this.currentSeason = ((Series) item).getDefaultSeason();
		}
	}

	public final void showSeason(Season season, boolean useAllEpisodes) {
		String imageUrl = season.getImageUrl(ImageDesignType.BANNER, DeviceType.TV);
		ObservableField<String> bannerField = this.bannerUrl;
		// Example: a season whose banner URL is empty shows the series banner kept in
		// fallbackImageUrl.
		if (imageUrl == null || imageUrl.isEmpty()) {
			imageUrl = this.fallbackImageUrl;
		}
		bannerField.set(imageUrl);
		// No horizontal sponsor gives an empty URL, which also sets hasSponsor to false.
		this.sponsorImageUrl.set(season.getHorizontalSponsor() != null ? season.getHorizontalSponsor().image : "");
		this.hasSponsor.set(!TextUtils.isEmpty(this.sponsorImageUrl.get()));
		String seasonId = season.id;
		showLoadingState();
		String seriesId = this.itemId;
		String seriesType = this.itemType;
		SeasonLoadCallback seasonLoadCallback = new SeasonLoadCallback(season, this, useAllEpisodes);
		// Uses the itemId and itemType stored by the constructor, so they come from the saved
		// content Item.
		this.session.fetchSeasonEpisodes(seriesId, seasonId, seriesType, seasonLoadCallback);
	}
}
