/*
 * Binds a HomeViewModel2 to a screen layout and keeps its views in step with the model's
 * observable values. Each observed value has a registration slot, and onFieldChange turns a change
 * in slot n into bit 1 shl n of dirtyFlags. setVariable sets a higher bit for a new view model,
 * and invalidateAll sets one for a full rebind. executeBindings takes and clears those flags under
 * the lock, reads and re-registers only the values whose bits are set, pushes them into the views,
 * and always finishes by running the included header binding. The placeholder value decides
 * whether the subtitle shows the genres text or the top genres, and it also scales and hides parts
 * of the screen.
 */
package app.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import app.home3.HomeViewModel2
import app.ui.ImageBindingAdapter
import bindingadapters.BindingAdapters2
import com.ixronia.vod.R
import com.ixronia.vod.ui.base.customviews.CategoryTabBar
import com.ixronia.vod.ui.tv.working_custom_video_player.CustomVideoPlayerView

/**
 * The bindings array comes from mapBindings with 28 slots. Slots 0 to 14 are views whose tags init
 * clears, slot 15 holds the included ButtonPairBinding, and slots 16 to 27 are views found by id
 * through sViewsWithIds. Each cast here assumes the layout put a view of that type in that slot,
 * and a mismatch throws ClassCastException at construction.
 */
class TvPlayerBinding2 private constructor(component: DataBindingComponent?, root: View, bindings: Array<Any?>) : VideoPlayerScreenBinding(component, root, bindings[20] as View, bindings[19] as View, bindings[27] as CategoryTabBar, bindings[17] as ConstraintLayout, bindings[7] as TextView, bindings[18] as CustomVideoPlayerView, bindings[8] as AppCompatTextView, bindings[6] as TextView, bindings[15] as ButtonPairBinding, bindings[2] as AppCompatImageView, bindings[4] as AppCompatImageView, bindings[25] as LinearLayout, bindings[12] as ProgressBar, bindings[11] as LinearLayoutCompat, bindings[26] as LinearLayoutCompat, bindings[9] as LinearLayoutCompat, bindings[10] as LinearLayoutCompat, bindings[14] as LinearLayoutCompat, bindings[16] as NestedScrollView, bindings[5] as TextView, bindings[13] as AppCompatTextView, bindings[24] as AppCompatTextView) {
    // One bit per observed field; 0x20000 marks the view model, 0x40000 a full rebind
    @JvmField
    var dirtyFlags: Long = -1L
    /**
     * Slot 3 is not passed to the base class, so this binding keeps it itself; executeBindings
     * shows or hides it from the placeholder value.
     */
    @JvmField
    @NonNull
    val rootContainer: LinearLayout

    /**
     * mapBindings walks the view tree once and fills the 28-slot array that the primary
     * constructor casts into typed fields.
     */
    constructor(view: View, component: DataBindingComponent?) : this(component, view, ViewDataBinding.mapBindings(component, view, 28, sIncludes, sViewsWithIds))

    /**
     * The tags are cleared so that the layout's binding tags do not stay on the views. The root is
     * then tagged with this binding, and invalidateAll runs last so that the first executeBindings
     * fills every view.
     */
    init {
        subtitle.setTag(null)
        descriptionText.setTag(null)
        errorText.setTag(null)
        // Links the included header binding to this one so that it is treated as part of this
        // binding.
        setContainedBinding(header)
        bannerImage.setTag(null)
        logoImage.setTag(null)
        progress.setTag(null)
        episodesRow.setTag(null)
        playerHolder.setTag(null)
        relatedRow.setTag(null)
        reviewsRow.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        (bindings[1] as ConstraintLayout).setTag(null)
        rootContainer = bindings[3] as LinearLayout
        rootContainer.setTag(null)
        ratingText.setTag(null)
        watchlistText.setTag(null)
        setRootTag(root)
        invalidateAll()
    }
    
    /**
     * Assigns rather than ORs the full-rebind bit, because every mask in executeBindings includes
     * 0x40000, so that one bit already reruns every block. The header is invalidated before the
     * rebind request so that the executeBindingsOn(header) at the end of the pass also refreshes
     * it.
     */
    override fun invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x40000L
        }
        header.invalidateAll()
        requestRebind()
    }
    
    /**
     * Only this binding's own flags are read under the lock; the header is asked after the lock is
     * released. Any set bit, including a header-only 0x4, counts as pending.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        if (header.hasPendingBindings()) {
            return true
        }
        return false
    }
    
    /**
     * Only variable id 55 is accepted; any other id returns false so the caller knows it was not
     * handled. A value that is not a HomeViewModel2 fails the cast with ClassCastException. The
     * 0x20000 bit falls inside every view-model mask, so the next pass re-reads every value from
     * the new model and moves each registration to it.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet: Boolean = true
        if (55 == variableId) {
            mViewModel = variable as HomeViewModel2?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x20000L
            }
            notifyPropertyChanged(55)
            super.requestRebind()
        }
        else {
            variableSet = false
        }
            return variableSet
    }
    
    /**
     * The header gets the same owner so that its LiveData observers follow the same lifecycle as
     * this binding's.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        header.setLifecycleOwner(lifecycleOwner)
    }
    
    /**
     * localFieldId is the slot number that executeBindings passed to updateLiveDataRegistration or
     * updateRegistration, and each branch sets bit 1 shl slot. For example, slot 4 (duration text)
     * sets 0x10 and slot 14 (placeholder) sets 0x4000. Only fieldId 0, a change to the whole
     * observable, marks anything. Any other fieldId returns false, so no rebind is requested.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            LOCAL_FIELD_IS_IN_WATCHLIST -> {
                var changed = false
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x1L
                        changed = true
                    }
                }
                return changed
            }
            LOCAL_FIELD_PLAY_CLICK -> return onChangeViewModelPlayClick(fieldId)
            LOCAL_FIELD_HEADER -> return onChangeHeader(fieldId)
            LOCAL_FIELD_IS_ADDING_TO_WATCHLIST -> return onChangeViewModelIsAddingToWatchlist(fieldId)
            LOCAL_FIELD_DURATION_TEXT -> return onChangeViewModelDurationText(fieldId)
            LOCAL_FIELD_WATCHLIST_CLICK -> return onChangeViewModelWatchlistClick(fieldId)
            LOCAL_FIELD_BANNER_IMAGE_URL -> return onChangeViewModelBannerImageUrl(fieldId)
            LOCAL_FIELD_RELEASE_YEAR -> return onChangeViewModelReleaseYear(fieldId)
            LOCAL_FIELD_IS_LIVE_BANNER -> return onChangeViewModelIsLiveBanner(fieldId)
            LOCAL_FIELD_LIVE_CLICK -> return onChangeViewModelLiveClick(fieldId)
            LOCAL_FIELD_DESCRIPTION -> return onChangeViewModelDescription(fieldId)
            LOCAL_FIELD_GENRES_TEXT -> return onChangeViewModelGenresText(fieldId)
            LOCAL_FIELD_SHOW_WATCH_BUTTON -> return onChangeViewModelShowWatchButton(fieldId)
            LOCAL_FIELD_LOGO_URL -> return onChangeViewModelLogoUrl(fieldId)
            LOCAL_FIELD_SHOW_PLACEHOLDER -> return onChangeViewModelShowPlaceholder(fieldId)
            LOCAL_FIELD_TOP_GENRES -> return onChangeViewModelTopGenres(fieldId)
            LOCAL_FIELD_SHOW_INFO_BUTTON -> return onChangeViewModelShowInfoButton(fieldId)
        }
        // A slot that is not in the table reports no change.
        return false
    }
    
    /**
     * Bit 0x8000 only joins the 0x6c800 subtitle mask, so a top-genres change reruns just the
     * placeholder and subtitle steps. Like each handler below, it returns true only for fieldId 0.
     */
    fun onChangeViewModelTopGenres(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x8000L
            }
            return true
        }
        return false
    }
    
    fun onChangeViewModelIsLiveBanner(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x100L
            }
            return true
        }
        return false
    }
    
    fun onChangeViewModelDurationText(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x10L
            }
            return true
        }
        return false
    }
    
    /**
     * Bit 0x800 is also only part of the 0x6c800 mask, so a genres change rebuilds the subtitle
     * without touching the other views.
     */
    fun onChangeViewModelGenresText(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x800L
            }
            return true
        }
        return false
    }
    
    fun onChangeViewModelLiveClick(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x200L
            }
            return true
        }
        return false
    }
    
    fun onChangeViewModelPlayClick(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2L
            }
            return true
        }
        return false
    }
    
    /**
     * No mask in executeBindings includes 0x4, and the 0x7fffb guard leaves it out. A header-only
     * change therefore skips every view-model read and only reaches the final
     * executeBindingsOn(header).
     */
    fun onChangeHeader(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x4L
            }
            return true
        }
        return false
    }
    
    fun onChangeViewModelReleaseYear(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x80L
            }
            return true
        }
        return false
    }
    
    fun onChangeViewModelDescription(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x400L
            }
            return true
        }
        return false
    }
    
    fun onChangeViewModelIsAddingToWatchlist(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x8L
            }
            return true
        }
        return false
    }
    
    /**
     * Bit 0x4000 is in both the subtitle mask 0x6c800 and the layout mask 0x64000. A placeholder
     * change therefore swaps the subtitle source and also rescales and hides views.
     */
    fun onChangeViewModelShowPlaceholder(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x4000L
            }
            return true
        }
        return false
    }
    
    fun onChangeViewModelWatchlistClick(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x20L
            }
            return true
        }
        return false
    }
    
    fun onChangeViewModelBannerImageUrl(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x40L
            }
            return true
        }
        return false
    }
    
    fun onChangeViewModelLogoUrl(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2000L
            }
            return true
        }
        return false
    }
    
    fun onChangeViewModelShowInfoButton(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x10000L
            }
            return true
        }
        return false
    }
    
    fun onChangeViewModelShowWatchButton(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1000L
            }
            return true
        }
        return false
    }
    
    /**
     * Taking the flags and zeroing the field inside one lock means any change that arrives while
     * views are being updated sets fresh bits and causes another pass, instead of being lost.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
                dirtyFlags = this.dirtyFlags
                this.dirtyFlags = 0L
        }
        // The view model is read once, so the whole pass uses one model even if setVariable runs
        // meanwhile.
        val viewModel = this.mViewModel
        var durationLabel: String? = null
        var durationVisibility: Int = 0
        var showInfoButton: Boolean = false
        var watchlistIcon: Drawable? = null
        var showWatchButton: Boolean = false
        var logoUrl: String? = null
        var showPlaceholder: Boolean = false
        var watchlistClick: View.OnClickListener? = null
        var isLiveBanner: Boolean = false
        var description: String? = null
        var bannerImageUrl: String? = null
        var playClick: View.OnClickListener? = null
        var liveClick: View.OnClickListener? = null
        var notAddingToWatchlist: Boolean = false
        var isAddingToWatchlist: Boolean = false
        var releaseYear: String? = null
        // 0x7fffb covers bits 0 to 18 except the header bit 0x4, so no view-model value is read
        // when nothing or only the header changed.
        if (dirtyFlags and 0x7fffbL != 0L) {
            if (dirtyFlags and 0x60001L != 0L) {
                // With a null view model, the data is null, the registration for slot 0 is
                // dropped, and safeUnbox turns the null value into false.
                val isInWatchlistData = viewModel?.isInWatchlist
                updateLiveDataRegistration(0, isInWatchlistData)
                val isInWatchlist = ViewDataBinding.safeUnbox(isInWatchlistData?.value)
                if (dirtyFlags and 0x60001L != 0L) {
                    if (isInWatchlist) {
                        dirtyFlags = dirtyFlags or 0x400000L
                    }
                    else {
                        dirtyFlags = dirtyFlags or 0x200000L
                    }
                }
                if (isInWatchlist) {
                    // The watchlist state only chooses which of two drawable resources becomes the
                    // start drawable of watchlistText.
                    watchlistIcon = AppCompatResources.getDrawable(watchlistText.context, 2131231942)
                }
                else {
                    watchlistIcon = AppCompatResources.getDrawable(watchlistText.context, 2131231940)
                }
            }
            if (dirtyFlags and 0x60002L != 0L) {
                val playClickData = viewModel?.playClick
                updateLiveDataRegistration(1, playClickData)
                playClick = playClickData?.value
            }
            if (dirtyFlags and 0x60008L != 0L) {
                val addingData = viewModel?.isAddingToWatchlist
                updateLiveDataRegistration(3, addingData)
                isAddingToWatchlist = ViewDataBinding.safeUnbox(addingData?.value)
                // Keeps the spinner and the watchlist text in opposite states: true adding gives
                // progress visible and text hidden.
                notAddingToWatchlist = ViewDataBinding.safeUnbox(!isAddingToWatchlist)
            }
            if (dirtyFlags and 0x60010L != 0L) {
                val durationData = viewModel?.durationText
                updateLiveDataRegistration(4, durationData)
                val durationText = durationData?.value
                // A null duration counts as not empty, so the label stays visible and is formatted
                // with null. Only an empty string hides it.
                val empty = durationText?.isEmpty() ?: false
                if (dirtyFlags and 0x60010L != 0L) {
                    if (empty) {
                        dirtyFlags = dirtyFlags or 0x1000000L
                    }
                    else {
                        dirtyFlags = dirtyFlags or 0x800000L
                    }
                }
                // The label is formatted with R.string.minutes_s from errorText's resources. The
                // visibility values are View.GONE (8) and View.VISIBLE (0).
                durationLabel = errorText.resources.getString(R.string.minutes_s, durationText)
                if (empty) {
                    durationVisibility = 8
                }
                else {
                    durationVisibility = 0
                }
            }
            if (dirtyFlags and 0x60020L != 0L) {
                val watchlistClickData = viewModel?.watchlistClick
                updateLiveDataRegistration(5, watchlistClickData)
                watchlistClick = watchlistClickData?.value
            }
            if (dirtyFlags and 0x60040L != 0L) {
                val bannerData = viewModel?.bannerImageUrl
                updateLiveDataRegistration(6, bannerData)
                bannerImageUrl = bannerData?.value
            }
            if (dirtyFlags and 0x60080L != 0L) {
                val releaseYearData = viewModel?.releaseYear
                updateLiveDataRegistration(7, releaseYearData)
                releaseYear = releaseYearData?.value
            }
            if (dirtyFlags and 0x60100L != 0L) {
                val liveBannerData = viewModel?.isLiveBanner
                updateLiveDataRegistration(8, liveBannerData)
                isLiveBanner = ViewDataBinding.safeUnbox(liveBannerData?.value)
            }
            if (dirtyFlags and 0x60200L != 0L) {
                val liveClickData = viewModel?.liveClick
                updateLiveDataRegistration(9, liveClickData)
                liveClick = liveClickData?.value
            }
            if (dirtyFlags and 0x60400L != 0L) {
                val descriptionData = viewModel?.description
                updateLiveDataRegistration(10, descriptionData)
                description = descriptionData?.value
            }
            if (dirtyFlags and 0x61000L != 0L) {
                val showWatchButtonData = viewModel?.showWatchButton
                updateLiveDataRegistration(12, showWatchButtonData)
                showWatchButton = ViewDataBinding.safeUnbox(showWatchButtonData?.value)
            }
            if (dirtyFlags and 0x62000L != 0L) {
                val logoData = viewModel?.logoUrl
                updateLiveDataRegistration(13, logoData)
                logoUrl = logoData?.value
            }
            // This runs when any of placeholder, genres text, top genres, the view model or a full
            // rebind changed. The branch then sets 0x100000 or 0x80000 so that only the field the
            // subtitle will show is read below. For example, showPlaceholder false sets 0x80000,
            // so the genres text is read and top genres is skipped.
            if (dirtyFlags and 0x6c800L != 0L) {
                val placeholder = viewModel?.showPlaceholder
                // This is an observable field read with get(), not LiveData, so it uses
                // updateRegistration. A null field or view model gives false.
                updateRegistration(14, placeholder)
                showPlaceholder = placeholder?.get() ?: false
                if (dirtyFlags and 0x6c800L != 0L) {
                    if (showPlaceholder) {
                        dirtyFlags = dirtyFlags or 0x100000L
                    }
                    else {
                        dirtyFlags = dirtyFlags or 0x80000L
                    }
                }
            }
            if (dirtyFlags and 0x70000L != 0L) {
                val showInfoData = viewModel?.showInfoButton
                updateLiveDataRegistration(16, showInfoData)
                showInfoButton = ViewDataBinding.safeUnbox(showInfoData?.value)
            }
        }
        var genresText: String? = null
        // 0x80000 is set only on the not-placeholder path above, so the genres field is registered
        // and read only while the placeholder is hidden.
        if (dirtyFlags and 0x80000L != 0L) {
            val genresField = viewModel?.genresText
            updateRegistration(11, genresField)
            genresText = genresField?.get()
        }
        var topGenres: String? = null
        // 0x100000 is set only when the placeholder shows, so top genres is read only then.
        if (dirtyFlags and 0x100000L != 0L) {
            val topGenresField = viewModel?.topGenres
            updateRegistration(15, topGenresField)
            topGenres = topGenresField?.get()
        }
        // While the placeholder shows, the top genres take the place of the genres text
        if (dirtyFlags and 0x6c800L != 0L) {
            if (showPlaceholder) {
                genresText = topGenres
            }
        }
        else {
            genresText = null
        }
        // The subtitle is reset whenever any input of the choice changed, including when the
        // chosen value is null.
        if (dirtyFlags and 0x6c800L != 0L) {
            TextViewBindingAdapter.setText(subtitle, genresText)
        }
        if (dirtyFlags and 0x60400L != 0L) {
            TextViewBindingAdapter.setText(descriptionText, description)
        }
        // 0x64000 is a subset of 0x6c800, so showPlaceholder has always been computed above when
        // this block runs. With the placeholder shown, playerHolder is drawn at 0.8 of its size,
        // and it returns to 1.0 when the placeholder is hidden.
        if (dirtyFlags and 0x64000L != 0L) {
            BindingAdapters2.setInvisibleIf(descriptionText, showPlaceholder, false, null)
            BindingAdapters2.setInvisibleIf(bannerImage, showPlaceholder, false, null)
            val view: View = playerHolder
            if (showPlaceholder) {
                view.scaleX = 0.8f
                view.scaleY = 0.8f
            }
            else {
                view.scaleX = 1.0f
                view.scaleY = 1.0f
            }
            // rootContainer receives the same placeholder flag as descriptionText and bannerImage,
            // but through setVisibleIf rather than setInvisibleIf.
            BindingAdapters2.setVisibleIf(rootContainer, showPlaceholder, false)
        }
        // Visibility and text are set together from the duration computed above, so a GONE label
        // still gets its text refreshed.
        if (dirtyFlags and 0x60010L != 0L) {
            errorText.setVisibility(durationVisibility)
            TextViewBindingAdapter.setText(errorText, durationLabel)
        }
        if (dirtyFlags and 0x60040L != 0L) {
            ImageBindingAdapter.loadImage(bannerImage, bannerImageUrl, 0, 0, 0, 0)
        }
        if (dirtyFlags and 0x62000L != 0L) {
            ImageBindingAdapter.loadImage(logoImage, logoUrl, 0, 0, 0, 0)
        }
        if (dirtyFlags and 0x60008L != 0L) {
            BindingAdapters2.setVisibleIf(progress, isAddingToWatchlist, false)
            BindingAdapters2.setVisibleIf(watchlistText, notAddingToWatchlist, false)
        }
        // The click listener may be null, which clears any earlier listener on the row.
        if (dirtyFlags and 0x60002L != 0L) {
            episodesRow.setOnClickListener(playClick)
        }
        // The row's listener and its visibility have separate bits, so a visibility change does
        // not reset the listener and a listener change does not reset the visibility.
        if (dirtyFlags and 0x61000L != 0L) {
            BindingAdapters2.setVisibleIf(episodesRow, showWatchButton, false)
        }
        if (dirtyFlags and 0x60020L != 0L) {
            relatedRow.setOnClickListener(watchlistClick)
        }
        if (dirtyFlags and 0x70000L != 0L) {
            BindingAdapters2.setVisibleIf(relatedRow, showInfoButton, false)
        }
        if (dirtyFlags and 0x60200L != 0L) {
            reviewsRow.setOnClickListener(liveClick)
        }
        if (dirtyFlags and 0x60100L != 0L) {
            BindingAdapters2.setVisibleIf(reviewsRow, isLiveBanner, false)
        }
        if (dirtyFlags and 0x60080L != 0L) {
            TextViewBindingAdapter.setText(ratingText, releaseYear)
        }
        // Only the start drawable is changed; it follows the watchlist state that was read under
        // the same mask.
        if (dirtyFlags and 0x60001L != 0L) {
            TextViewBindingAdapter.setDrawableStart(watchlistText, watchlistIcon)
        }
        // Runs on every pass, whatever the flags are, so the included header binds after this
        // binding's own views.
        ViewDataBinding.executeBindingsOn(header)
    }
    
    companion object {
        /**
         * Each slot number n pairs with dirtyFlags bit 1 shl n, used both by onFieldChange and by
         * the registration calls in executeBindings.
         */
        private val LOCAL_FIELD_IS_IN_WATCHLIST: Int = 0
        private val LOCAL_FIELD_PLAY_CLICK: Int = 1
        private val LOCAL_FIELD_HEADER: Int = 2
        private val LOCAL_FIELD_IS_ADDING_TO_WATCHLIST: Int = 3
        private val LOCAL_FIELD_DURATION_TEXT: Int = 4
        private val LOCAL_FIELD_WATCHLIST_CLICK: Int = 5
        private val LOCAL_FIELD_BANNER_IMAGE_URL: Int = 6
        private val LOCAL_FIELD_RELEASE_YEAR: Int = 7
        private val LOCAL_FIELD_IS_LIVE_BANNER: Int = 8
        private val LOCAL_FIELD_LIVE_CLICK: Int = 9
        private val LOCAL_FIELD_DESCRIPTION: Int = 10
        private val LOCAL_FIELD_GENRES_TEXT: Int = 11
        private val LOCAL_FIELD_SHOW_WATCH_BUTTON: Int = 12
        private val LOCAL_FIELD_LOGO_URL: Int = 13
        private val LOCAL_FIELD_SHOW_PLACEHOLDER: Int = 14
        private val LOCAL_FIELD_TOP_GENRES: Int = 15
        private val LOCAL_FIELD_SHOW_INFO_BUTTON: Int = 16
        /**
         * Sized to the same 28 slots that mapBindings fills.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = ViewDataBinding.IncludedLayouts(28)
        @JvmField
        val sViewsWithIds: SparseIntArray?
        
        init {
            // In the view at slot 1, the included tv_no_internet_layout is bound into slot 15,
            // which the constructor casts to ButtonPairBinding.
            sIncludes!!.setIncludes(1,
                    arrayOf<String>("tv_no_internet_layout"),
                    intArrayOf(15),
                    intArrayOf(R.layout.tv_no_internet_layout))
            // Maps view ids to slots 16 to 27, so that mapBindings places each view found by that
            // id at its slot in the bindings array.
            val viewsWithIds = SparseIntArray()
            viewsWithIds.put(R.id.nested_scroll_view, 16)
            viewsWithIds.put(2131427634, 17)
            viewsWithIds.put(R.id.video_player, 18)
            viewsWithIds.put(R.id.bottom_divider, 19)
            viewsWithIds.put(R.id.top_divider, 20)
            viewsWithIds.put(2131427463, 21)
            viewsWithIds.put(2131428222, 22)
            viewsWithIds.put(2131427946, 23)
            viewsWithIds.put(R.id.duration_text, 24)
            viewsWithIds.put(R.id.buttons, 25)
            viewsWithIds.put(R.id.seasons_row, 26)
            viewsWithIds.put(R.id.tab_bar, 27)
            sViewsWithIds = viewsWithIds
        }
    }
}
