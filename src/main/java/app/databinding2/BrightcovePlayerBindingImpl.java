/*
 * Binds a player screen's views to a BrightCoveViewModel. It locates the views and two included
 * layouts, watches the view model's observable fields and LiveData, and turns their values into
 * visibility, text, image and click bindings. Each change source sets its own bit in mDirtyFlags:
 * setViewModel and invalidateAll request a rebind directly, while the onChange helpers return true
 * so the base class requests one. executeBindings later takes and clears the bits, re-reads only
 * the values whose bits are set, and re-registers each observed object in its slot. It then
 * applies the results to the views and to both included bindings, and clicks come back through
 * _internalCallbackOnClick to the view model.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.ui.ImageBindingAdapter;
import callback.OnClickListener;
import com.ixronia.player.presentation.brightcove.BrightCoveViewModel;

/**
 * Implements OnClickListener.Listener so the three click wrappers built in the constructor can
 * route clicks, tagged by a source id, back into _internalCallbackOnClick.
 */
public final class BrightcovePlayerBindingImpl extends BrightCovePlayerBinding implements OnClickListener.Listener {

    /**
     * Tells mapBindings that the root view (index 0) includes layout_stream_limit and
     * toolbar_player, whose bindings land in slots 11 and 12 of the 16-entry bindings array.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps plain view ids to array slots 13, 14 and 15, so mapBindings places those views at known
     * indices for the private constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // The three lists are parallel: the i-th layout name pairs with the i-th slot index and
        // the i-th layout resource, so they must be changed together.
        sIncludes.setIncludes(0,
            new String[] {"layout_stream_limit", "toolbar_player"},
            new int[] {11, 12},
            new int[] {com.ixronia.player.R.layout.layout_stream_limit,
                com.ixronia.player.R.layout.toolbar_player});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixronia.player.R.id.brightcove_video_view, 13);
        sViewsWithIds.put(com.ixronia.player.R.id.progressSkipIntro, 14);
        sViewsWithIds.put(com.ixronia.player.R.id.progressNextEpisode, 15);
    }
    // dirty flags
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.ImageView mboundView2;
    /**
     * Frame passed to setVisibleIf with skipOverlayActiveAndNotDone; mboundView9 gets
     * readyStateAndNotDone, and mboundView2 receives an image from the previewSubtitle value.
     */
    @NonNull
    public final android.widget.FrameLayout mboundView7;
    @NonNull
    public final android.widget.FrameLayout mboundView9;
    // listeners
    @Nullable
    public final OnClickListener mCallback18;
    /**
     * The three click wrappers are built once in the constructor with source ids 1 (mCallback18),
     * 3 (mCallback16) and 2 (mCallback17); that id selects the view-model method in
     * _internalCallbackOnClick.
     */
    @Nullable
    public final OnClickListener mCallback16;
    @Nullable
    public final OnClickListener mCallback17;

    /**
     * mapBindings walks the inflated root once and fills a 16-slot array with the bound views, the
     * two included bindings and the id-mapped views, which the private constructor then unpacks.
     */
    public BrightcovePlayerBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The array indices must agree with sIncludes and sViewsWithIds: 11 and 12 are included
     * bindings, 13 to 15 come from view ids, and 0 to 10 are the remaining bound views.
     */
    private BrightcovePlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.brightcove.player.view.BrightcoveExoPlayerVideoView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (BrightCoveBinding) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (CastControlBindingBase) bindings[12]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        this.playerLayout.setTag(null);
        this.contentLayout.setTag(null);
        // Registering the included binding as contained routes its own rebind requests through
        // this binding, whose executeBindings ends by running it.
        setContainedBinding(this.controlsBinding);
        this.thumbnailImage.setTag(null);
        this.progressBar.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.errorLayout.setTag(null);
        setContainedBinding(this.overlayBinding);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.durationText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback18 = new OnClickListener(this, 1);
        mCallback16 = new OnClickListener(this, 3);
        mCallback17 = new OnClickListener(this, 2);
        // Starting with invalidateAll makes the first executeBindings take every branch, including
        // the 0x8000-only step that attaches the click listeners.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x8000: every view-model check in executeBindings includes 0x8000 in
     * its mask, so this bit alone forces every value to be re-read. Both included bindings are
     * invalidated too before the rebind is requested.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        controlsBinding.invalidateAll();
        overlayBinding.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding has unconsumed bits or either included binding reports pending work;
     * the own flags are read under the same lock that guards every write to them.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (controlsBinding.hasPendingBindings()) {
            return true;
        }
        if (overlayBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 6 is accepted and cast to BrightCoveViewModel; any other id returns false
     * so the caller knows it was not handled, and a value of another type throws
     * ClassCastException.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((BrightCoveViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets 0x4000, which every value check in executeBindings includes, so a new model, or null,
     * makes every value be re-read and every observer move to the new model's fields.
     * notifyPropertyChanged(6) uses the same id that setVariable accepts.
     */
    @Override
    public final void setViewModel(@Nullable BrightCoveViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * The owner is passed on to both included bindings; the LiveData registered in slots 4 and 9
     * is observed through a lifecycle owner as well.
     */
    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        controlsBinding.setLifecycleOwner(lifecycleOwner);
        overlayBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps each observed slot to its dirty bit, 1 << n for slots 0 to 13, so slot 6 sets 0x40 and
     * slot 13 sets 0x2000. A slot without a case, or a fieldId other than 0, returns false and
     * leaves the flags untouched, and then the base class requests no rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 holds isSkipOverlayActive; its bit 0x1 is set inline rather than through a
            // helper, with the same fieldId 0 rule.
            case 0 : {
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1 :
                return onChangeToolbarLayout(fieldId);
            case 2 :
                return onChangeViewModelLoadingFlag(fieldId);
            case 3 :
                return onChangeViewModelTitle(fieldId);
            case 4 :
                return onChangeViewModelErrorMessage(fieldId);
            case 5 :
                return onChangeViewModelErrorFlag(fieldId);
            case 6 :
                return onChangeViewModelReadyFlag(fieldId);
            case 7 :
                return onChangeViewModelPlayingFlag(fieldId);
            case 8 :
                return onChangeStreamLimitLayout(fieldId);
            case 9 :
                return onChangeViewModelAutoplayFlag(fieldId);
            case 10 :
                return onChangeViewModelFullscreenFlag(fieldId);
            case 11 :
                return onChangeViewModelLimitFlag(fieldId);
            case 12 :
                return onChangeViewModelDoneFlag(fieldId);
            case 13 :
                return onChangeViewModelThumb(fieldId);
        }
        return false;
    }
    /**
     * Each helper below follows one pattern: fieldId 0 ORs the helper's bit under the lock and
     * returns true, and any other field id is ignored.
     */
    public final boolean onChangeToolbarLayout(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 2 holds isLoadingState; bit 0x4 drives only the inverted visibility value for
     * titleText.
     */
    public final boolean onChangeViewModelLoadingFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 3 holds previewSubtitle; bit 0x8 drives the image loaded into mboundView2.
     */
    public final boolean onChangeViewModelTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 4 holds the videoError LiveData; bit 0x10 drives the visibility value for playerLayout.
     */
    public final boolean onChangeViewModelErrorMessage(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 5 holds isLoadingState too; bit 0x20 drives the visibility value for progressBar.
     */
    public final boolean onChangeViewModelErrorFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 6 holds isNextEpisodeReady; bit 0x40 drives the mboundView9 frame.
     */
    public final boolean onChangeViewModelReadyFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 7 holds isAutoAdvanceDone; bit 0x80 drives the controls root visibility and the
     * titleText string.
     */
    public final boolean onChangeViewModelPlayingFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeStreamLimitLayout(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 9 holds the isNextEnabled LiveData; bit 0x200 drives whether subtitleText is clickable.
     */
    public final boolean onChangeViewModelAutoplayFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 10 holds isFullscreen; bit 0x400 drives the visibility value for contentLayout.
     */
    public final boolean onChangeViewModelFullscreenFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 11 holds isEpisodeLoaded; bit 0x800 drives the overlay binding's root visibility.
     */
    public final boolean onChangeViewModelLimitFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 12 holds isAutoAdvanceDone again; bit 0x1000 drives only the two frames mboundView7 and
     * mboundView9.
     */
    public final boolean onChangeViewModelDoneFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 13 holds previewTitle; bit 0x2000 drives the thumbnailImage load.
     */
    public final boolean onChangeViewModelThumb(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Takes and clears the flags under the lock, then works only on the local copy, so a change
     * arriving mid-pass sets a fresh bit and schedules the next pass instead of being lost.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BrightCoveViewModel viewModel = mViewModel;
        boolean viewModelVideoErrorGetValue = false;
        boolean viewModelIsLoadingStateGet = false;
        boolean viewModelIsReadyStateGet = false;
        boolean viewModelIsActionClickableGetValue = false;
        int viewModelIsAutoAdvanceDoneViewVISIBLEViewGONE = 0;
        boolean viewModelIsFullscreenGet = false;
        String viewModelPreviewTitleGet = null;
        String viewModelPreviewSubtitleGet = null;
        boolean viewModelIsLoadingStateInverse = false;
        boolean viewModelIsSkipOverlayActiveGet = false;
        String viewModelIsAutoAdvanceDoneErrorText = null;
        int viewModelPlaceholderRes = 0;
        int viewModelIsEpisodeLoadedViewVISIBLEViewGONE = 0;

        // 0xfefd covers bits 0x1 to 0x8000 except 0x2 and 0x100 (slots 1 and 8), so a pass
        // triggered only by those two bits reads no view-model value.
        if ((dirtyFlags & 0xfefdL) != 0) {

            // 0xd001 is invalidate 0x8000, model 0x4000, isAutoAdvanceDone 0x1000 and skip overlay 0x1.
            // isAutoAdvanceDone is included because the skip frame's visibility below combines both values.
            long skipOverlayDirtyFlags = dirtyFlags & 0xd001L;
            if (skipOverlayDirtyFlags != 0) {
                    ObservableBoolean viewModelIsSkipOverlayActive = null;
                    if (viewModel != null) {
                        // read viewModel.isSkipOverlayActive
                        viewModelIsSkipOverlayActive = viewModel.isSkipOverlayActive;
                    }
                    // updateRegistration moves slot 0's observer to the current field, or drops it
                    // when the model or field is null, so later changes arrive as onFieldChange
                    // with local id 0.
                    updateRegistration(0, viewModelIsSkipOverlayActive);

                    if (viewModelIsSkipOverlayActive != null) {
                        // read viewModel.isSkipOverlayActive.get()
                        viewModelIsSkipOverlayActiveGet = viewModelIsSkipOverlayActive.get();
                    }
                    // Records which branch the later ternary takes. 0x20000, meaning the overlay
                    // is active, is what causes isAutoAdvanceDone to be read.
                    if (skipOverlayDirtyFlags != 0) {
                        if (viewModelIsSkipOverlayActiveGet) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
            }
            // With no model, isLoadingState counts as false, so the inverse later passed to
            // setVisibleIf for titleText is true.
            if ((dirtyFlags & 0xc004L) != 0) {

                    ObservableBoolean viewModelIsLoadingState = null;
                    if (viewModel != null) {
                        // read viewModel.isLoadingState
                        viewModelIsLoadingState = viewModel.isLoadingState;
                    }
                    updateRegistration(2, viewModelIsLoadingState);

                    // read !viewModel.isLoadingState.get()
                    viewModelIsLoadingStateInverse = !(viewModelIsLoadingState != null ? viewModelIsLoadingState.get() : false);
            }
            if ((dirtyFlags & 0xc008L) != 0) {

                    ObservableField<String> viewModelPreviewSubtitle = null;
                    if (viewModel != null) {
                        // read viewModel.previewSubtitle
                        viewModelPreviewSubtitle = viewModel.previewSubtitle;
                    }
                    updateRegistration(3, viewModelPreviewSubtitle);

                    if (viewModelPreviewSubtitle != null) {
                        // read viewModel.previewSubtitle.get()
                        viewModelPreviewSubtitleGet = viewModelPreviewSubtitle.get();
                    }
            }
            // placeholderRes is a plain field that is read but not observed, so a change to it
            // alone is picked up only on the next model set, full invalidation or previewTitle
            // change.
            if ((dirtyFlags & 0xe000L) != 0) {

                    ObservableField<String> viewModelPreviewTitle = null;
                    if (viewModel != null) {
                        // read viewModel.placeholderRes
                        viewModelPlaceholderRes = viewModel.placeholderRes;
                        // read viewModel.previewTitle
                        viewModelPreviewTitle = viewModel.previewTitle;
                    }
                    // Slot 13 drives the thumbnailImage image.
                    updateRegistration(13, viewModelPreviewTitle);

                    if (viewModelPreviewTitle != null) {
                        // read viewModel.previewTitle.get()
                        viewModelPreviewTitleGet = viewModelPreviewTitle.get();
                    }
            }
            // videoError is LiveData, so updateLiveDataRegistration is used; its value is cast to
            // Boolean, and a null LiveData or a null value leaves the flag false.
            if ((dirtyFlags & 0xc010L) != 0) {

                    LiveData viewModelVideoError = null;
                    if (viewModel != null) {
                        // read viewModel.videoError
                        viewModelVideoError = viewModel.videoError;
                    }
                    updateLiveDataRegistration(4, viewModelVideoError);

                    Boolean viewModelVideoErrorValue = null;
                    if (viewModelVideoError != null) {
                        // read viewModel.videoError.getValue()
                        viewModelVideoErrorValue = (Boolean) viewModelVideoError.getValue();
                    }
                    if (viewModelVideoErrorValue != null) {
                        viewModelVideoErrorGetValue = viewModelVideoErrorValue;
                    }
            }
            // Slot 5 observes the same isLoadingState object as slot 2, but feeds progressBar the
            // raw value instead of the inverse.
            if ((dirtyFlags & 0xc020L) != 0) {

                    ObservableBoolean viewModelIsLoadingState = null;
                    if (viewModel != null) {
                        // read viewModel.isLoadingState
                        viewModelIsLoadingState = viewModel.isLoadingState;
                    }
                    updateRegistration(5, viewModelIsLoadingState);

                    if (viewModelIsLoadingState != null) {
                        // read viewModel.isLoadingState.get()
                        viewModelIsLoadingStateGet = viewModelIsLoadingState.get();
                    }
            }
            // Same pattern as the skip overlay: isAutoAdvanceDone (0x1000) is in the mask, and a true ready
            // state sets 0x200000 so that isAutoAdvanceDone is read.
            long readyStateDirtyFlags = dirtyFlags & 0xd040L;
            if (readyStateDirtyFlags != 0) {

                    ObservableBoolean viewModelIsReadyState = null;
                    if (viewModel != null) {
                        // read viewModel.isNextEpisodeReady
                        viewModelIsReadyState = viewModel.isNextEpisodeReady;
                    }
                    updateRegistration(6, viewModelIsReadyState);

                    if (viewModelIsReadyState != null) {
                        // read viewModel.isNextEpisodeReady.get()
                        viewModelIsReadyStateGet = viewModelIsReadyState.get();
                    }
                    if (readyStateDirtyFlags != 0) {
                        if (viewModelIsReadyStateGet) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
            }
            // isAutoAdvanceDone is read here through slot 7 for the controls root and the
            // titleText string; slot 12 reads it again further down, only for the two frames.
            long autoAdvanceDirtyFlags = dirtyFlags & 0xc080L;
            if (autoAdvanceDirtyFlags != 0) {

                    ObservableBoolean viewModelIsAutoAdvanceDone = null;
                    if (viewModel != null) {
                        // read viewModel.isAutoAdvanceDone
                        viewModelIsAutoAdvanceDone = viewModel.isAutoAdvanceDone;
                    }
                    updateRegistration(7, viewModelIsAutoAdvanceDone);

                    boolean viewModelIsAutoAdvanceDoneGet = false;
                    if (viewModelIsAutoAdvanceDone != null) {
                        // read viewModel.isAutoAdvanceDone.get()
                        viewModelIsAutoAdvanceDoneGet = viewModelIsAutoAdvanceDone.get();
                    }
                    // Example: done true gives the player_limit_error string and VISIBLE; done
                    // false, or no model, gives player_error and GONE.
                    if (autoAdvanceDirtyFlags != 0) {
                        if (viewModelIsAutoAdvanceDoneGet) {
                                dirtyFlags |= 0x80000L;
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                                dirtyFlags |= 0x1000000L;
                        }
                    }

                    // read viewModel.isAutoAdvanceDone.get() ? @string/player_limit_error : @string/player_error
                    viewModelIsAutoAdvanceDoneErrorText = titleText.getResources().getString(viewModelIsAutoAdvanceDoneGet ? com.ixronia.player.R.string.player_limit_error : com.ixronia.player.R.string.player_error);
                    // read viewModel.isAutoAdvanceDone.get() ? View.VISIBLE : View.GONE
                    viewModelIsAutoAdvanceDoneViewVISIBLEViewGONE = viewModelIsAutoAdvanceDoneGet ? View.VISIBLE : View.GONE;
            }
            // safeUnbox turns a missing LiveData or a null value into false, and that result is
            // the clickable argument for subtitleText.
            if ((dirtyFlags & 0xc200L) != 0) {

                    LiveData viewModelIsActionClickable = null;
                    if (viewModel != null) {
                        // read viewModel.isNextEnabled
                        viewModelIsActionClickable = viewModel.isNextEnabled;
                    }
                    updateLiveDataRegistration(9, viewModelIsActionClickable);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isNextEnabled.getValue())
                    viewModelIsActionClickableGetValue = ViewDataBinding.safeUnbox(viewModelIsActionClickable != null ? (Boolean) viewModelIsActionClickable.getValue() : null);
            }
            // With no model, isFullscreen counts as false for contentLayout.
            if ((dirtyFlags & 0xc400L) != 0) {

                    ObservableBoolean viewModelIsFullscreen = null;
                    if (viewModel != null) {
                        // read viewModel.isFullscreen
                        viewModelIsFullscreen = viewModel.isFullscreen;
                    }
                    updateRegistration(10, viewModelIsFullscreen);

                    if (viewModelIsFullscreen != null) {
                        // read viewModel.isFullscreen.get()
                        viewModelIsFullscreenGet = viewModelIsFullscreen.get();
                    }
            }
            long episodeLoadedDirtyFlags = dirtyFlags & 0xc800L;
            if (episodeLoadedDirtyFlags != 0) {

                    ObservableBoolean viewModelIsEpisodeLoaded = null;
                    if (viewModel != null) {
                        // read viewModel.isEpisodeLoaded
                        viewModelIsEpisodeLoaded = viewModel.isEpisodeLoaded;
                    }
                    updateRegistration(11, viewModelIsEpisodeLoaded);

                    boolean viewModelIsEpisodeLoadedGet = false;
                    if (viewModelIsEpisodeLoaded != null) {
                        // read viewModel.isEpisodeLoaded.get()
                        viewModelIsEpisodeLoadedGet = viewModelIsEpisodeLoaded.get();
                    }
                    // Example: isEpisodeLoaded true adds branch bit 0x800000 and yields VISIBLE
                    // for the overlay binding's root; false, or no model, adds 0x400000 and yields
                    // GONE.
                    if (episodeLoadedDirtyFlags != 0) {
                        if (viewModelIsEpisodeLoadedGet) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }

                    // read viewModel.isEpisodeLoaded.get() ? View.VISIBLE : View.GONE
                    viewModelIsEpisodeLoadedViewVISIBLEViewGONE = viewModelIsEpisodeLoadedGet ? View.VISIBLE : View.GONE;
            }
        }
        // isAutoAdvanceDone is read and registered only when the skip overlay or the ready state is true
        // (0x20000 or 0x200000). Otherwise both frames are hidden whatever isAutoAdvanceDone holds.
        boolean viewModelIsDoneInverse = false;
        if ((dirtyFlags & 0x220000L) != 0) {

                ObservableBoolean viewModelIsDone = null;
                if (viewModel != null) {
                    // read viewModel.isAutoAdvanceDone
                    viewModelIsDone = viewModel.isAutoAdvanceDone;
                }
                // Slot 12 observes the same object as slot 7, but it is registered only on this
                // path, so while both the overlay and ready states are false the earlier slot-12
                // registration is left as it was.
                updateRegistration(12, viewModelIsDone);

                // read !viewModel.isAutoAdvanceDone.get()
                viewModelIsDoneInverse = !(viewModelIsDone != null ? viewModelIsDone.get() : false);
        }
        // && binds tighter than ?:, so this reads as (dirty and overlay active) ? not done :
        // false. If the overlay is active and isAutoAdvanceDone is false, the result is true. If isAutoAdvanceDone is
        // true or the overlay is inactive, it is false.
        long skipFrameDirtyFlags = dirtyFlags & 0xd001L;
        // read viewModel.isSkipOverlayActive.get() ? !viewModel.isAutoAdvanceDone.get() : false
        boolean skipOverlayActiveAndNotDone = skipFrameDirtyFlags != 0 && viewModelIsSkipOverlayActiveGet ? viewModelIsDoneInverse : false;
        // Example: dirty bit 0x40 with isNextEpisodeReady true adds 0x200000, so isAutoAdvanceDone
        // is read; if it is false, readyStateAndNotDone is true, and if it is true the result is
        // false.
        long readyFrameDirtyFlags = dirtyFlags & 0xd040L;
        // read viewModel.isNextEpisodeReady.get() ? !viewModel.isAutoAdvanceDone.get() : false
        boolean readyStateAndNotDone = readyFrameDirtyFlags != 0 && viewModelIsReadyStateGet ? viewModelIsDoneInverse : false;

        // Each apply step below is guarded by the same mask as the block that computed its value,
        // so a pass only touches views whose inputs were re-read.
        if ((dirtyFlags & 0xc010L) != 0) {
            ImageBindingAdapter.setVisibleIf(this.playerLayout, viewModelVideoErrorGetValue);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            ImageBindingAdapter.setVisibleIf(this.contentLayout, viewModelIsFullscreenGet);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            this.controlsBinding.getRoot().setVisibility(viewModelIsAutoAdvanceDoneViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.titleText, viewModelIsAutoAdvanceDoneErrorText);
        }
        // Both included bindings receive the model whenever it changes or everything is
        // invalidated, before executeBindingsOn runs them at the end of this pass.
        if ((dirtyFlags & 0xc000L) != 0) {
            this.controlsBinding.setViewModel(viewModel);
            this.overlayBinding.setViewModel(viewModel);
        }
        // previewTitle's string is passed as the image argument and placeholderRes as the second
        // argument; the mboundView2 call below passes 0 in that position.
        if ((dirtyFlags & 0xe000L) != 0) {
            ImageBindingAdapter.loadImage(this.thumbnailImage, viewModelPreviewTitleGet, viewModelPlaceholderRes, 0, 0, 0);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            ImageBindingAdapter.setVisibleIf(this.progressBar, viewModelIsLoadingStateGet);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            ImageBindingAdapter.loadImage(this.mboundView2, viewModelPreviewSubtitleGet, 0, 0, 0, 0);
        }
        if (skipFrameDirtyFlags != 0) {
            ImageBindingAdapter.setVisibleIf(this.mboundView7, skipOverlayActiveAndNotDone);
        }
        if (readyFrameDirtyFlags != 0) {
            ImageBindingAdapter.setVisibleIf(this.mboundView9, readyStateAndNotDone);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            this.overlayBinding.getRoot().setVisibility(viewModelIsEpisodeLoadedViewVISIBLEViewGONE);
        }
        // The listeners never change, so they are attached only on full invalidation and not on
        // model changes: titleText leads to preparePlayback and durationText to skipIntro through
        // their source ids.
        if ((dirtyFlags & 0x8000L) != 0) {
            this.titleText.setOnClickListener(mCallback18);
            this.durationText.setOnClickListener(mCallback17);
        }
        // titleText gets its string from the slot-7 step above and its visibility value here, and
        // both can run in one pass.
        if ((dirtyFlags & 0xc004L) != 0) {
            ImageBindingAdapter.setVisibleIf(this.titleText, viewModelIsLoadingStateInverse);
        }
        // subtitleText's listener carries source id 3, which leads to advanceToNextEpisode; its
        // clickable argument follows isNextEnabled.
        if ((dirtyFlags & 0xc200L) != 0) {
            ViewBindingAdapter.setOnClick(this.subtitleText, mCallback16, viewModelIsActionClickableGetValue);
        }
        // The included bindings run after this binding has set their model, so they bind against
        // the current view model in the same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(controlsBinding);
        androidx.databinding.ViewDataBinding.executeBindingsOn(overlayBinding);
    }

    /**
     * Source ids match the wrappers built in the constructor: 1 calls preparePlayback, 2 calls
     * skipIntro and 3 calls advanceToNextEpisode. With no model, or any other id, the click does
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        BrightCoveViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.preparePlayback();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.advanceToNextEpisode();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.skipIntro();
                }
                break;
            }
        }
    }
}
