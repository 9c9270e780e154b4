/*
 * Drives an episode or season list dialog from a player view model: executeBindings reads the
 * model's episodeList, episodeIndexLive, seasonLabel, hasMultipleSeasons and isLoadingState,
 * registers this binding as their observer and pushes the values into the recycler view, action
 * button and progress bar. Each setter or observed change ORs a bit into mDirtyFlags and requests
 * a rebind, and executeBindings reruns only the blocks whose mask shares a bit with the snapshot.
 * Clicks on the back image and action button come back through onClick, which posts a close event,
 * or updates season selection and posts a refresh command.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixronia.player.data.models.Item;
import com.ixronia.player.data.models.Season;

import java.util.List;

public final class SeasonsBinding extends EpisodeListBindingBase implements callback.BindingClickListener.ClickHandler {
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the layout at slot 5 is found by id; slots 0 to 4 are filled by mapBindings from
        // the layout, giving the six entries allocated below.
        sViewsWithIds.put(com.ixronia.player.R.id.linearLayout15, 5);
    }
    /**
     * Bits: 0x1 episodeList, 0x2 episodeIndexLive, 0x4 seasonLabel, 0x8 hasMultipleSeasons, 0x10
     * isLoadingState, 0x40 view model, 0x80 item, 0x100 full invalidation; starting at -1 sets
     * them all.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @Nullable
    public final callback.BindingClickListener confirmListener;
    @Nullable
    public final callback.BindingClickListener closeListener;

    public SeasonsBinding(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private SeasonsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (androidx.recyclerview.widget.RecyclerView) bindings[3], (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatButton) bindings[2]
                );
        androidx.constraintlayout.widget.ConstraintLayout view3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        // Tags used to locate views are cleared once the references are held.
        this.episodeList.setTag(null);
        this.backImage.setTag(null);
        androidx.constraintlayout.widget.ConstraintLayout view6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        view6.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        this.actionButton.setTag(null);
        // Associates this binding with the root view so it can be retrieved from that view.
        setRootTag(root);
        // listeners
        confirmListener = new callback.BindingClickListener(this, 2);
        closeListener = new callback.BindingClickListener(this, 1);
        // Sets only 0x100, which every mask in executeBindings contains, so the first pass binds
        // every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 6, 3 and 12 are the variable ids this layout accepts; any other id returns false to
            // tell the caller it was not handled.
            if (6 == variableId) {
                setViewModel((com.ixronia.player.presentation.brightcove.BrightCoveViewModel) variable);
            }
            else if (3 == variableId) {
                setItem((fragments.EpisodeItem) variable);
            }
            else if (12 == variableId) {
                // only type-checked, no view is bound to it
                com.ixronia.player.presentation.playerdialogs.PlayerDialogsViewModel data = (com.ixronia.player.presentation.playerdialogs.PlayerDialogsViewModel) variable;
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable com.ixronia.player.presentation.brightcove.BrightCoveViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 sits in all four model masks (0x143, 0x144, 0x148, 0x150), so a new model
            // rereads and re-registers all five observables.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public final void setItem(@Nullable fragments.EpisodeItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x80 appears only in mask 0x180, so a new item just resets the list adapter.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public final void setData() {
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings: 0 episodeList, 1 episodeIndexLive, 2 seasonLabel, 3 hasMultipleSeasons,
        // 4 isLoadingState.
        switch (localFieldId) {
            case 0 : {
                androidx.lifecycle.MutableLiveData viewModelSeasonItems = (androidx.lifecycle.MutableLiveData) object;
                // fieldId 0 is the whole-value change that LiveData and observable fields report;
                // any other id leaves the flags untouched and returns false, so no rebind follows.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1 : {
                androidx.lifecycle.MutableLiveData viewModelPlaybackPosition = (androidx.lifecycle.MutableLiveData) object;
                return onPlaybackPositionChanged(fieldId);
            }
            case 2 : {
                androidx.databinding.ObservableField viewModelSeasonLabel = (androidx.databinding.ObservableField) object;
                return onTitleChanged(fieldId);
            }
            case 3 : {
                androidx.databinding.ObservableBoolean viewModelHasMultipleSeasons = (androidx.databinding.ObservableBoolean) object;
                return onControlsVisibleChanged(fieldId);
            }
            case 4 : {
                androidx.databinding.ObservableBoolean viewModelIsLoadingState = (androidx.databinding.ObservableBoolean) object;
                return onLoadingChanged(fieldId);
            }
        }
        return false;
    }
    /**
     * 0x2 shares mask 0x143 with episodeList, so a new position resubmits the list together with
     * the scroll target.
     */
    public final boolean onPlaybackPositionChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x4 selects only the 0x144 blocks, which reread the label and set it as the action button
     * text.
     */
    public final boolean onTitleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x8 selects the 0x148 blocks, which show or hide the action button.
     */
    public final boolean onControlsVisibleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x10 selects the 0x150 blocks, which show or hide the progress bar.
     */
    public final boolean onLoadingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives while views are being
        // updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // These defaults stand when the model or an observable is null: null list and label,
            // position 0, both flags false.
            java.lang.String viewModelSeasonLabelGet = null;
        fragments.EpisodeItem item = mItem;
        java.util.List viewModelSeasonItemsGetValue = null;
        int viewModelPlaybackPositionSafeUnbox = 0;
        boolean viewModelIsLoadingStateGet = false;
        com.ixronia.player.presentation.brightcove.BrightCoveViewModel viewModel = mViewModel;
        boolean viewModelHasMultipleSeasonsGet = false;
        androidx.lifecycle.LiveData viewModelSeasonItems = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSeasonLabel = null;
        androidx.databinding.ObservableBoolean viewModelHasMultipleSeasons = null;
        androidx.lifecycle.LiveData viewModelPlaybackPosition = null;
        java.lang.Integer viewModelPlaybackPositionGetValue = null;
        androidx.databinding.ObservableBoolean viewModelIsLoadingState = null;

        // Example: after only a seasonLabel change the snapshot is 0x4; 0x4 & 0x143 is 0, so this
        // block and the list submit are skipped and only the 0x144 blocks run.
        if ((dirtyFlags & 0x143L) != 0) {



                // With no model both sources stay null, so the registrations below drop any
                // earlier observers and the list is submitted as null at position 0.
                if (viewModel != null) {
                    // read viewModel.episodeList (the season items)
                    viewModelSeasonItems = viewModel.episodeList;
                    // read viewModel.episodeIndexLive (the playback position)
                    viewModelPlaybackPosition = viewModel.episodeIndexLive;
                }
                // Registering the current objects moves observation to a replaced model's
                // LiveData, and a null value clears the slot.
                updateLiveDataRegistration(0, viewModelSeasonItems);
                updateLiveDataRegistration(1, viewModelPlaybackPosition);


                if (viewModelSeasonItems != null) {
                    // read viewModel.seasonItems.getValue()
                    viewModelSeasonItemsGetValue = (java.util.List) viewModelSeasonItems.getValue();
                }
                if (viewModelPlaybackPosition != null) {
                    // read viewModel.playbackPosition.getValue()
                    viewModelPlaybackPositionGetValue = (java.lang.Integer) viewModelPlaybackPosition.getValue();
                }


                // read safeUnbox(viewModel.playbackPosition.getValue())
                viewModelPlaybackPositionSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPlaybackPositionGetValue);
        }
        // The label, visibility and loading blocks follow the same pattern with their own slot and
        // bit, so each observable can change without rebinding the others.
        if ((dirtyFlags & 0x144L) != 0) {



                if (viewModel != null) {
                    // read viewModel.seasonLabel
                    viewModelSeasonLabel = viewModel.seasonLabel;
                }
                // Slot 2 matches case 2 in onFieldChange, which maps changes back to bit 0x4.
                updateRegistration(2, viewModelSeasonLabel);


                if (viewModelSeasonLabel != null) {
                    // read viewModel.seasonLabel.get()
                    viewModelSeasonLabelGet = viewModelSeasonLabel.get();
                }
        }
        if ((dirtyFlags & 0x148L) != 0) {



                if (viewModel != null) {
                    // read viewModel.hasMultipleSeasons
                    viewModelHasMultipleSeasons = viewModel.hasMultipleSeasons;
                }
                updateRegistration(3, viewModelHasMultipleSeasons);


                if (viewModelHasMultipleSeasons != null) {
                    // read viewModel.hasMultipleSeasons.get()
                    viewModelHasMultipleSeasonsGet = viewModelHasMultipleSeasons.get();
                }
        }
        if ((dirtyFlags & 0x150L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoadingState
                    viewModelIsLoadingState = viewModel.isLoadingState;
                }
                updateRegistration(4, viewModelIsLoadingState);


                if (viewModelIsLoadingState != null) {
                    // read viewModel.isLoadingState.get()
                    viewModelIsLoadingStateGet = viewModelIsLoadingState.get();
                }
        }
        // Runs on 0x80 or 0x100; the item serves as the recycler view's adapter.
        if ((dirtyFlags & 0x180L) != 0) {

            this.episodeList.setAdapter(item);
        }
        if ((dirtyFlags & 0x143L) != 0) {

            // List and position go in together, so a change to either resubmits the list and the
            // scroll target.
            app.ui.RecyclerBindings.submitListAndScroll(viewModelPlaybackPositionSafeUnbox, this.episodeList, viewModelSeasonItemsGetValue);
        }
        // The listener objects never change, so they are attached only on full invalidation.
        if ((dirtyFlags & 0x100L) != 0) {

            this.backImage.setOnClickListener(closeListener);
            this.actionButton.setOnClickListener(confirmListener);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            app.ui.ImageBindingAdapter.setVisible(this.progressBar, viewModelIsLoadingStateGet);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            // Label text and button visibility come from separate bits, so each updates without
            // touching the other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, viewModelSeasonLabelGet);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            app.ui.ImageBindingAdapter.setVisible(this.actionButton, viewModelHasMultipleSeasonsGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId, android.view.View view) {
        switch(sourceId) {
            case 1: {
                // viewModel
                com.ixronia.player.presentation.brightcove.BrightCoveViewModel viewModel1 = mViewModel;
                // A click before a model is set does nothing.
                boolean viewModelJavaLangObjectNull1 = false;
                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {



                    // viewModel.navigationEvents.setValue(Close.INSTANCE)
                    viewModel1.navigationEvents.setValue(episodes.EpisodeListEvent.Close.INSTANCE);
                }
                break;
            }
            case 2: {
                // viewModel
                com.ixronia.player.presentation.brightcove.BrightCoveViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {
                    // viewModel.isSkipLocked.set(false)
                    viewModel.isSkipLocked.set(false);
                    // viewModel.isCastActive.set(false)
                    viewModel.isCastActive.set(false);
                    // viewModel.seasonList.getValue()
                    List<Season> viewModelSeasonListGetValue = viewModel.seasonList.getValue();
                    // Each season's isSelected becomes whether its id equals the current season's
                    // id; ids s1 and s2 with current season s2 give false and true, and a null
                    // current season leaves every one false.
                    if (viewModelSeasonListGetValue != null) {
                        // mark the season matching the current season as selected
                        int index = 0;
                        for (Object element : viewModelSeasonListGetValue) {
                            int nextIndex = index + 1;
                            java.lang.String currentSeasonId = null;
                            // index overflow guard
                            if (index < 0) {
                                utils.ListUtils.throwIndexOverflow();
                                throw null;
                            }
                            Season season = (Season) element;
                            java.lang.String seasonId = viewModelSeasonListGetValue.get(index).id;
                            // The current season is reread on every iteration, so each comparison
                            // uses whatever the model holds at that moment.
                            Item currentSeason = viewModel.currentSeason.getValue();
                            if (currentSeason != null) {
                                currentSeasonId = currentSeason.id;
                            }
                            season.isSelected = seasonId.equals(currentSeasonId);
                            index = nextIndex;
                        }
                    }
                    // viewModel.playerCommands.setValue(Refresh.INSTANCE)
                    viewModel.playerCommands.setValue(app.hilt.PlayerAction.Refresh.INSTANCE);
                }
                break;
            }
        }
    }
}
