/*
 * Drives a content details screen. It takes an Item from saved state or from setItem, fetches its
 * full details with session.fetchItemDetails, and copies the result into observable fields and
 * adapters that the layout binds to. bindItem fills the description, metadata, crew and sponsors.
 * applyItemDetails fills the title, promos, watchlist state, watch progress and images, and
 * loadContent runs both on success and on most errors. Clicks arrive through onClick,
 * onPlayClicked, onShareClicked and onWatchlistClicked; playback either opens PlayerActivity or
 * loads a cast resource after a delay, depending on castState. Nearly every method reads
 * currentItem, and many dereference it with !!.
 */
package app.contentdetails

import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.annotation.FontRes
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.analytics2.AnalyticsDispatcher
import app.analytics2.AnalyticsEvent
import app.analytics2.EventParameter
import app.analytics2.EventRecord
import app.analytics2.ScreenDestination
import app.di.BaseViewModel2
import app.di.ItemAdapter
import app.di.ItemViewModel
import app.callback.ResultCallback
import com.brightcove.player.model.Video
import com.ixronia.base.data.Resource
import app.cast.CastHelper
import com.google.android.material.tabs.TabLayout
import com.ixronia.player.PlayerActivity
import com.ixronia.player.data.models.CastingModel
import com.ixronia.player.data.models.Content
import com.ixronia.player.data.models.DeviceType
import com.ixronia.player.data.models.Episode
import com.ixronia.player.data.models.ImageDesignType
import com.ixronia.player.data.models.Item
import com.ixronia.player.data.models.Season
import com.ixronia.player.data.models.Series
import com.ixronia.vod.R
import com.ixronia.vod.data.helpers.UserRepository
import com.ixronia.vod.data.model.events.ActivityDetails
import com.ixronia.vod.data.model.events.ShareContentDetails
import com.ixronia.vod.ui.base.BaseApplication
import app.commands.CallbackDispatcher
import utils.ListUtils
import dialog.DialogListener
import app.errordialog.ActionCallback
import app.error2.ApiError
import app.repo.CategoryMapper
import video.data.VideoRepository
import app.rx.ApiResultConsumer
import app.text.StringTable
import bindingadapters.AppUtils
import bindingadapters.SingleEventLiveData

open class ContentDetailsViewModel(viewModelClass: Class<*>?, handle: SavedStateHandle?) :
        BaseViewModel2(viewModelClass, handle), TabLayout.OnTabSelectedListener {

    // Delays loading the cast resource
    val handler = Handler()

    @FontRes
    @JvmField val primaryFontRes: Int = R.font.overpass_bold

    @FontRes
    @JvmField val secondaryFontRes: Int = R.font.open_sans_bold

    @FontRes
    @JvmField val tertiaryFontRes: Int = R.font.montserrat_bold

    @FontRes
    @JvmField val titleFontRes: Int = R.font.avigea_bold

    /**
     * Set by setItem and then replaced by applyItemDetails with the fetched copy. Methods that use
     * !! on it throw if they run before an item is set.
     */
    @JvmField var currentItem: Item? = null

    /**
     * Must be assigned before the cast path of playContent runs, because the delayed task
     * dereferences it with !!.
     */
    @JvmField var playerRepo: VideoRepository? = null

    /**
     * Season count shown in infoText by updateMetaText; 0 or null leaves the season part out.
     */
    @JvmField val seasonNumber = ObservableField<Int>(0)

    @JvmField val isLoading = ObservableBoolean(false)

    @JvmField val isRefreshing = ObservableBoolean(false)

    // Event for UI to react to button clicks
    @JvmField val clickEvent = MutableLiveData<Int>(R.id.ivBack)

    // Observable fields for UI
    @JvmField val imageUrl = ObservableField("")

    @JvmField val logoUrl = ObservableField("")

    @JvmField val tvImageUrl = ObservableField("")

    @JvmField val imageWidthRes = ObservableInt()

    @JvmField val imageHeightRes = ObservableInt()

    @JvmField val horizontalSponsorImage = ObservableField("")

    @JvmField val backgroundSponsorImage = ObservableField("")

    /**
     * Reset to empty on each bindItem call whose item has sponsorsTypes, then filled from
     * horizontalSponsor.link when that link is non-null.
     */
    var horizontalSponsorLink = ""

    @JvmField val isInWatchlist = ObservableBoolean(false)

    @JvmField val isLoadingDetails = ObservableBoolean(false)

    /**
     * Raised by loadContent and onWatchlistClicked, and cleared in applyItemDetails.
     */
    @JvmField val isWatchlistBusy = ObservableBoolean(false)

    @JvmField val hasWatchProgress = ObservableBoolean(false)

    @JvmField val hasPromos = ObservableBoolean(false)

    @JvmField val titleSuffix = ObservableField("")

    /**
     * Built once when the view model is created, so the text holds the cast device name from that
     * moment and does not follow later changes.
     */
    @JvmField val subscriptionMessage = ObservableField(AppUtils.getString2(R.string.general_sub_required2) + " " + castDeviceName.get())

    @JvmField val description = ObservableField("")

    @JvmField val title = ObservableField("")

    @JvmField val genres = ObservableField("")

    @JvmField val durationText = ObservableField("")

    /**
     * updateMetaText inserts this value through a string template, so bindItem sets it before
     * calling that method.
     */
    val startYear = ObservableField<Long>()

    @JvmField val metaText = ObservableField("")

    @JvmField val infoText = ObservableField("")

    /**
     * Flat crew list for crewAdapter; crewGroups holds the same crew grouped by
     * CategoryMapper.mapCrew.
     */
    val crewItems = ArrayList<CrewViewModel>()

    @JvmField val crewGroups = ArrayList<CrewItemViewModel>()

    @JvmField val hasCrewGroups = ObservableBoolean(false)

    @JvmField val ageRating = ObservableField("")

    @JvmField val marks = ObservableArrayList<String>()

    @JvmField val contentItems = ObservableArrayList<ItemViewModel>()

    @JvmField val promoItems = ObservableArrayList<ContentItemViewModel>()

    @JvmField val verticalSponsors = ObservableArrayList<SponsorViewModel>()

    @JvmField val isDownloaded = ObservableBoolean(false)

    @JvmField val isSeasonsLoading = ObservableBoolean(false)

    /**
     * When this is true and hasPromos is set, applyItemDetails posts R.id.fullScreenVideo to
     * clickEvent.
     */
    @JvmField val showPromoBanner = ObservableBoolean(true)

    /**
     * Id last passed to updateDownloadStatus.
     */
    @JvmField var contentId: String? = null

    /**
     * Set to true just before an add-to-watchlist request is sent.
     */
    @JvmField val watchlistChangeEvent = MutableLiveData(false)

    /**
     * Holds the fetched Content. playContent uses it as the parent item for the start analytics
     * event and for the player bundle.
     */
    @JvmField val itemLiveData = MutableLiveData<Item>()

    @JvmField val castingModels = SingleEventLiveData<CastingModel>()

    @JvmField val contentItemAdapter = ItemAdapter(contentItems, androidx.activity.result.SharedCallback(this, 23))

    @JvmField val promoAdapter = ItemAdapter(promoItems, ItemClickAdapter(this))

    @JvmField val crewAdapter = ItemAdapter(crewItems)

    val verticalSponsorAdapter = ItemAdapter(verticalSponsors, LinkClickAdapter(this))

    @JvmField val crewGroupAdapter = ItemAdapter(crewGroups, CrewClickAdapter(this))

    /**
     * Restores the item from saved state. A Series is skipped here, and setItem fetches details
     * only when the item's class is exactly Content.
     */
    init {
        if (handle != null && handle.contains("content") && handle.get<Item>("content") !is Series) {
            setItem(handle.get<Item>("content"))
        }
    }

    /**
     * All three tab callbacks are empty, so tab changes alter no state here.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override fun onTabSelected(tab: TabLayout.Tab?) {

    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    /**
     * Set content to load from outside.
     */
    fun setItem(item: Item?) {
        // A null item clears the selection instead of setting one.
        if (item == null) {
            clearSelectedItem()
            return
        }
        currentItem = item
        imageWidthRes.set(R.dimen.content_details_poster_width)
        imageHeightRes.set(R.dimen.content_details_poster_height)
        // Compares exact runtime classes, so an item of any other class, subclasses of Content
        // included, is stored but not fetched.
        val itemClass = item.javaClass
        if (itemClass == Content::class.java) {
            loadContent()
        }
    }

    /**
     * Bind content data to view.
     */
    open fun bindItem(item: Item) {
        // A null description keeps the previous text, whereas a null ageRating falls back to an
        // empty string.
        item.description?.let { description.set(it.trim()) }
        ageRating.set(item.ageRating ?: "")
        startYear.set(item.startYear)
        durationText.set(AppUtils.formatDuration(item.duration.toFloat(), item.type))
        genres.set(item.getGenresString(BaseApplication.appContext))
        marks.clear()
        marks.addAll(item.marksStrings)
        // updateMetaText reads durationText and startYear, so it must run after both are set
        // above.
        updateMetaText()
        // Crew lists are rebuilt only when the item has a non-empty crew list; otherwise the
        // earlier crew stays on screen.
        item.crewList?.takeIf { it.isNotEmpty() }?.let { crew ->
            crewItems.clear()
            for (crewMate in crew) {
                crewItems.add(CrewViewModel(crewMate))
            }
            crewAdapter.notifyDataSetChanged()

            val grouped = CategoryMapper.mapCrew(item.crewList)
            crewGroups.clear()
            crewGroups.addAll(ListUtils.toCrewItemModels(grouped))

            val isCrewEmpty = crewGroups.isEmpty()
            // hasCrewGroups becomes true only when currentItem is set and is not a TV show. For a
            // TV show with crew groups, the flag keeps its earlier value.
            when {
                isCrewEmpty -> hasCrewGroups.set(false)
                currentItem != null && !currentItem!!.isTvShow() -> {
                    hasCrewGroups.set(true)
                    crewGroupAdapter.notifyDataSetChanged()
                }
            }
        }
        // Sponsor fields are reset and refilled only when sponsorsTypes is non-null; otherwise the
        // earlier sponsors remain.
        item.sponsorsTypes?.let {
            horizontalSponsorLink = ""
            horizontalSponsorImage.set("")
            item.horizontalSponsor?.let {
                it.link?.let { link -> horizontalSponsorLink = link }
                it.image?.let { image -> horizontalSponsorImage.set(image) }
            }
            verticalSponsors.clear()
            item.verticalSponsors?.forEach {
                verticalSponsors.add(SponsorViewModel(it))
            }
            verticalSponsorAdapter.notifyDataSetChanged()
            backgroundSponsorImage.set("")
            item.backgroundSponsor?.let {
                // An empty background image string leaves the field at the empty value set just
                // above.
                if (!TextUtils.isEmpty(it.image))
                    backgroundSponsorImage.set(it.image)
            }
        }
    }

    /**
     * Builds two strings from currentItem, durationText, startYear and seasonNumber. metaText
     * joins genres, the duration with the minutes label, and the year, separated by three spaces;
     * for genres Drama, duration 45 and year 2020 it reads "Drama   45 <minutes>   2020". infoText
     * joins the type name, season count, genres and year, separated by six spaces.
     */
    fun updateMetaText() {
        var text = ""
        if (currentItem != null && !currentItem?.getGenresString(BaseApplication.appContext).isNullOrEmpty()) {
            val genres = currentItem?.getGenresString(BaseApplication.appContext) + "   "
            text = "$text$genres"
        }
        if (!durationText.get().isNullOrEmpty()) {
            text = "$text${durationText.get()} ${AppUtils.getString2(R.string.general_list_metadata_minutes)}   "
        }
        val stringBuilder = "${startYear.get()}"
        // For Arabic, the year text gets a suffix and then goes through ten regex replacements
        // from StringTable in order, so each replacement sees the output of the one before.
        val localizedYear = if (UserRepository.getInstance().getLanguage() == "ar") {
            "$stringBuilder${StringTable.lookup(-62561755624535L)}"
                    .replace(StringTable.lookup(-62566050591831L).toRegex(), StringTable.lookup(-62574640526423L))
                    .replace(StringTable.lookup(-62583230461015L).toRegex(), StringTable.lookup(-62591820395607L))
                    .replace(StringTable.lookup(-62600410330199L).toRegex(), StringTable.lookup(-62609000264791L))
                    .replace(StringTable.lookup(-62617590199383L).toRegex(), StringTable.lookup(-62626180133975L))
                    .replace(StringTable.lookup(-62634770068567L).toRegex(), StringTable.lookup(-62643360003159L))
                    .replace(StringTable.lookup(-62651949937751L).toRegex(), StringTable.lookup(-62660539872343L))
                    .replace(StringTable.lookup(-62669129806935L).toRegex(), StringTable.lookup(-62677719741527L))
                    .replace(StringTable.lookup(-62686309676119L).toRegex(), StringTable.lookup(-62694899610711L))
                    .replace(StringTable.lookup(-62703489545303L).toRegex(), StringTable.lookup(-62712079479895L))
                    .replace(StringTable.lookup(-62720669414487L).toRegex(), StringTable.lookup(-62729259349079L))
        } else {
            stringBuilder
        }
        text = "$text$localizedYear"
        metaText.set(text)

        text = ""
        if (currentItem != null && !currentItem?.getTypeName(BaseApplication.appContext).isNullOrEmpty()) {
            text = currentItem?.getTypeName(BaseApplication.appContext) + "      "
        }
        // The season part is added only for a non-zero count.
        if (seasonNumber.get() != null && seasonNumber.get() != 0) {
            val seasonNum = seasonNumber.get()!!
            val language = session.getLanguage()
            // Arabic takes the plural form only for 3 to 9
            val formattedSeasonNumber = if (language == "ar") {
                listOf(3, 4, 5, 6, 7, 8, 9).contains(seasonNum)
            } else {
                seasonNum != 1
            }
            // A count of 2 picks R.string.general_seasons in English but R.string.season in
            // Arabic; a count of 5 picks the plural in both.
            if (formattedSeasonNumber) {
                text += (seasonNumber.get().toString() + " " + AppUtils.getString2(R.string.general_seasons) + "      ")
            } else {
                text += (seasonNumber.get().toString() + " " + AppUtils.getString2(R.string.season) + "      ")
            }
        }
        if (currentItem != null && !currentItem?.getGenresString(BaseApplication.appContext).isNullOrEmpty()) {
            val genres = currentItem?.getGenresString(BaseApplication.appContext) + "      "
            text += genres
        }
        text += "${startYear.get()}"
        infoText.set(text)
    }

    /**
     * Handle UI clicks.
     */
    fun onClick(clickedView: View) {
        // A back tap while the network is up and no related items are loaded starts a fetch of
        // related items for currentItem, which must then be non-null.
        if (clickedView.id == R.id.flBack && ListUtils.isNetworkAvailable()) {
            val item = currentItem
            if (contentItems.isEmpty()) {
                val contentId = item!!.id
                val type = item.type
                isLoadingDetails.set(true)
                compositeDisposable.addAll(
                        subscribeRequest(
                                session.fetchRelatedItems(contentId, type),
                                CallbackDispatcher(this, 1),
                                ApiResultConsumer(this, 1)
                        )
                )
            }
        }
        // Posted for every click, including the back tap that started a fetch above.
        clickEvent.value = clickedView.id
    }

    /**
     * Only a Content item plays from here, with position 0, no season and showOffline false.
     */
    open fun onPlayClicked() {
        val item = currentItem
        if (item is Content) {
            playContent(item, 0, null, false)
        }
    }

    fun onShareClicked() {
        // The analytics event is sent before the share data is built, and both steps need
        // currentItem to be non-null.
        AnalyticsDispatcher.dispatch(EventRecord(AnalyticsEvent.Share, CategoryMapper.eventParams(currentItem)))
        val name = currentItem!!.name
        // The share URL ends with the item's type in lower case, then its id.
        val url = "https://streaming.example/#/details/" + currentItem!!.type.lowercase() + "/" + currentItem!!.id
        events.shareContent.postValue(ShareContentDetails(name, url))
    }

    /**
     * When the item is not in the watchlist, this flags watchlistChangeEvent and asks the session
     * to add it with WatchListCallback. Otherwise it calls addToWatchlist, which sends the item to
     * session.useWatchedDelete. Exceptions thrown inside the try, including a null currentItem,
     * are logged and not rethrown.
     */
    fun onWatchlistClicked() {
        isWatchlistBusy.set(true)
        AnalyticsDispatcher.dispatch(EventRecord(AnalyticsEvent.Watchlist, CategoryMapper.eventParams(currentItem)))
        try {
            if (!currentItem!!.isWatchList) {
                watchlistChangeEvent.value = true
                session.addToWatchList(currentItem!!, WatchListCallback(this))
            } else {
                addToWatchlist()
            }
        } catch (e: Exception) {
            Log.e("ContentDetails", e.toString())
        }
    }

    /**
     * Plays one content item. It opens PlayerActivity when castState is false, and otherwise loads
     * it on the cast device after 1000 ms. position and currSeason go into the player bundle.
     * isLoading takes showOffline before the null check, so even a null content changes it.
     */
    fun playContent(content: Content?, position: Int, currSeason: Season?, showOffline: Boolean) {
        isLoading.set(showOffline)

        content ?: return
        // Content without an asset id is refused with a toast.
        if (TextUtils.isEmpty(content.asset_id)) {
            showToast(1, AppUtils.getString2(R.string.asset_is_empty))
            return
        }
        if (hasPendingPayment() || !TextUtils.isEmpty(content.asset_id)) {
            // Only a castState of exactly false opens the player activity; null or true falls
            // through to the cast path below.
            if (castState.value != null && castState.value == false) {
                // The start event is sent only when itemLiveData already holds the fetched parent;
                // episodes also carry their episode number.
                itemLiveData.value?.let {
                    val params = CategoryMapper.contentParams(content, itemLiveData.value!!).apply {
                        put(EventParameter.EntryPoint, ScreenDestination.Details.name)
                        if (content is Episode) {
                            put(EventParameter.EpisodeNo, content.episodeNumber)
                        }
                    }
                    AnalyticsDispatcher.dispatch(EventRecord(AnalyticsEvent.StartContent, params))
                }
                Item()
                val parent = itemLiveData.value
                val bundle = Bundle().apply {
                    putInt("episode_position", position)
                    putSerializable("content", content)
                    // Null when no details have been fetched into itemLiveData yet.
                    putSerializable("parent_content", parent)
                    putSerializable("CURRENT_SEASON", currSeason)
                }
                events.activityDetails.value = ActivityDetails(PlayerActivity::class.java, bundle)
                return
            }
            // On the cast path, a true isPlayingMedia result for this id stops with the
            // subscription message. Otherwise the user is told casting is starting and any current
            // cast playback is paused.
            if (BaseApplication.instance.appPreferences.isPlayingMedia(content.id)) {
                showToast(1, subscriptionMessage.get())
                return
            } else {
                showToast(0, AppUtils.getString2(R.string.init_chromecast) + " " + castDeviceName.get())
                CastHelper.pauseIfPlaying()
            }
            // Runs 1000 ms later on the handler's looper. CastResourceHandler gets the result
            // together with the content and start position 0.
            handler.postDelayed({
                playerRepo!!.loadVideoResource(content, CastResourceHandler(CastCallback(this@ContentDetailsViewModel), content, 0) as (Resource<Video>) -> Unit)
            }, 1000)
        } else {
            showLoginRequired()
        }
    }

    /**
     * Shows a dialog with the error message and a subscribe button; its confirm action is tagged
     * LOGGED_OUT and comes back through LoggedOutCallback.
     */
    fun handleLoginError(error: ApiError) {
        showDefaultDialog(AppUtils.getString2(R.string.sub_expired),
                error.message,
                AppUtils.getString2(R.string.subscribe),
                null,
                LoggedOutCallback(this),
                "LOGGED_OUT",
                true)
    }

    /**
     * Sends a one-item list holding currentItem to session.useWatchedDelete and passes the same
     * list to the success listener. The subscription is kept in compositeDisposable.
     */
    fun addToWatchlist() {
        val items = arrayListOf<Item>()
        items.add(currentItem!!)
        val new = subscribeObservable(session.useWatchedDelete(items),
                com.brightcove.player.mediacontroller.SharedPairListener(7, this, items),
                androidx.activity.result.SharedCallback(this, 2)
        )
        compositeDisposable.add(new)
    }

    /**
     * Fetches full details for currentItem and binds them. The loading flags are raised first. On
     * success the Content goes to itemLiveData and titleSuffix, then bindItem and applyItemDetails
     * run. When currentItem is null nothing is fetched and the flags stay raised.
     */
    fun loadContent() {
        isLoadingDetails.set(true)
        showLoadingState()
        isWatchlistBusy.set(true)

        currentItem?.let { item ->
            val id = item.id
            val type = item.type
            val callback = object : ResultCallback<Content> {
                override fun onError(error: ApiError?) {
                    val context = this@ContentDetailsViewModel
                    when {
                        // Status 402 stops loading and offers an error action: retry calls
                        // loadContent again and dismiss clears the item.
                        error!!.statusCode == 402 -> {
                            isLoadingDetails.set(false)
                            stopLoading()
                            errorNavigator.set(object : ActionCallback {
                                override fun onRetry() {
                                    loadContent()
                                }

                                override fun onDismiss() {
                                    clearSelectedItem()
                                }
                            })
                            hideLoading()
                        }
                        // A 404 that is not a network error sends a family user back to the start
                        // screen.
                        !error.networkError && error.statusCode == 404 && context.session.isFamilyUser() ->
                            context.routeToStart()
                        else -> {
                            // Any other error binds the item already held, so the screen shows the
                            // data the item carried before the fetch.
                            isLoadingDetails.set(false)
                            stopLoading()
                            context.bindItem(currentItem!!)
                            context.applyItemDetails(currentItem!!)
                        }
                    }
                }

                override fun onSuccess(data: Content?) {
                    val context = this@ContentDetailsViewModel
                    val item = data as Content
                    isLoadingDetails.set(false)
                    // Set before binding, so that later playContent calls can use it as the parent
                    // item.
                    context.itemLiveData.setValue(item)
                    context.titleSuffix.set(" " + item.name)
                    stopLoading()
                    context.bindItem(item)
                    context.applyItemDetails(item)
                }
            }
            session.fetchItemDetails(id, type, callback)
        }
    }

    /** Holds the view model for CastResourceHandler, which posts the cast model to castingModels. */
    class CastCallback(val viewModel: ContentDetailsViewModel)

    /**
     * Confirm forwards the dialog result; cancel does nothing.
     */
    inner class LoggedOutCallback : DialogListener {

        private val viewModel: ContentDetailsViewModel

        constructor(listItemPresenter: ContentDetailsViewModel) {
            this.viewModel = listItemPresenter
        }

        override fun onConfirm() {
            // This tag must match the one handleLoginError passes to showDefaultDialog.
            viewModel.handleDialogResult("LOGGED_OUT")
        }

        override fun onCancel() {

        }
    }

    /**
     * Stores the id and sets isDownloaded from appPreferences.isPlayingMedia for that id; when
     * appPreferences is null, isDownloaded keeps its old value.
     */
    fun updateDownloadStatus(contentId: String?) {
        this.contentId = contentId
        val appPreferences = BaseApplication.instance.appPreferences
        if (appPreferences != null) {
            this.isDownloaded.set(appPreferences.isPlayingMedia(contentId))
        }
    }

    /**
     * Replaces currentItem with the given item and copies its promos, title, watchlist state,
     * watch progress and images into the bound fields. It is the only place that clears
     * isWatchlistBusy.
     */
    fun applyItemDetails(item: Item) {
        this.currentItem = item

        val promos = item.promos
        hasPromos.set(!AppUtils.isListEmpty(promos))
        // If promos exist while the banner is enabled, the Promos tab is selected.
        if (hasPromos.get() && showPromoBanner.get()) {
            clickEvent.value = R.id.fullScreenVideo
        }
        if (hasPromos.get()) {
            // The list is cleared and the adapter notified before refilling, then notified again
            // once the new promos are in.
            promoItems.clear()
            promoAdapter.notifyDataSetChanged()
            for (p in promos!!) {
                promoItems.add(ContentItemViewModel(p))
            }
            promoAdapter.notifyDataSetChanged()
        }
        isWatchlistBusy.set(false)

        item.name?.let {
            title.set(it.trim())
        }
        currentItem!!.isWatchList = item.isWatchList
        currentItem!!.watchListId = item.watchListId

        updateDownloadStatus(item.id)
        // Progress is recorded only while it is below the duration. For a duration of 3600, a last
        // watch time of 3600 leaves the progress untouched.
        if (item.getLastWatchTime() < item.duration) {
            setWatchProgress(item.getLastWatchTime())
        }
        isInWatchlist.set(item.isWatchList)

        val mobileUrl = item.getImageUrl(ImageDesignType.BANNER_MOB, DeviceType.MOBILE)
        val tvUrl = item.getImageUrl(ImageDesignType.BANNER, DeviceType.TV)

        if (imageUrl.get() != mobileUrl) {
            imageUrl.set(mobileUrl)
        }

        if (tvImageUrl.get() != tvUrl) {
            tvImageUrl.set(tvUrl)
        }

        logoUrl.set(item.getImageUrl(ImageDesignType.LOGO, DeviceType.MOBILE))
    }

    /**
     * Negative times are ignored. A time of 0 clears hasWatchProgress and any positive time sets
     * it; the time is then stored on currentItem, which must be non-null.
     */
    open fun setWatchProgress(lastWatchTime: Int) {
        if (lastWatchTime >= 0) {
            hasWatchProgress.set(lastWatchTime > 0)
            currentItem!!.setLastWatchTime(lastWatchTime)
        }
    }

    companion object {
        const val serialVersionUid = 0
    }
}
