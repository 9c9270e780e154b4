/*
 * Binds a video player layout to a BrightCoveViewModel, turning the model's observable flags,
 * LiveData and text into view visibility, an error message, a preview image and click actions.
 * Each observable is registered under a local field id. When it changes, onFieldChange sets the
 * matching bit in mDirtyFlags and the framework schedules executeBindings. executeBindings takes
 * and clears the bits under the lock, recomputes only the values whose masks match, writes only
 * the views whose masks match, and then runs the four included layout bindings. invalidateAll and
 * setViewModel set the coarse bits that make every view-model-dependent block run.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.brightcove.player.view.BrightcoveExoPlayerVideoView;
import com.ixronia.player.R;
import com.ixronia.player.presentation.brightcove.BrightCoveViewModel;
import app.ui.ImageBindingAdapter;
import callback.BindingClickListener;

public final class VideoPlayerBinding extends BrightcovePlayerBinding implements BindingClickListener.ClickHandler {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(21);

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @Nullable
  public final BrightCoveItemBinding contentDescriptionLayout;

  @NonNull
  public final ImageView iconPlay;

  @NonNull
  public final View contentDescriptionBackground;

  @NonNull
  public final TextView errorText;

  /**
   * These listeners forward clicks to _internalCallbackOnClick with source ids 1, 2 and 3, and
   * they are attached to views only on a full rebind.
   */
  @Nullable
  public final BindingClickListener mCallback1;

  @Nullable
  public final BindingClickListener mCallback2;

  @Nullable
  public final BindingClickListener mCallback3;

  static {
    // The four included layouts sit under the root view at index 0 and take binding slots 12 to
    // 15, in the same order as the names and layout resources listed with them.
    sIncludes.setIncludes(0, 
        new String[] {"layout_content_description", "layout_stream_limit", "toolbar_player_tv", "live_toolbar"},
        new int[] {12, 13, 14, 15},
        new int[] {R.layout.layout_content_description, R.layout.layout_stream_limit,
            R.layout.toolbar_player_tv, R.layout.live_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.brightcove_video_view, 16);
    sViewsWithIds.put(R.id.progressSkipIntro, 17);
    sViewsWithIds.put(R.id.tv_skip_intro, 18);
    sViewsWithIds.put(R.id.progressNextEpisode, 19);
    sViewsWithIds.put(R.id.tv_next_episode, 20);
  }

  // one bit per observed field (see onFieldChange), 0x8000 for the view model, 0x10000 for a full rebind
  public long mDirtyFlags = -1L;

  public VideoPlayerBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // mapBindings walks the view tree once and returns 21 entries, one per tag or ID slot, which
    // the private constructor casts by index; an index that points at a view of another type fails
    // with a ClassCastException at inflation.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private VideoPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
        (BrightcoveExoPlayerVideoView) bindings[16],
        (Button) bindings[10],
        (ConstraintLayout) bindings[7],
        (ConstraintLayout) bindings[2],
        (View) bindings[1],
        (ConstraintLayout) bindings[0],
        (FrameLayout) bindings[6],
        (FrameLayout) bindings[5],
        (BrightCoveBinding) bindings[13],
        (CategoryTabBarBinding) bindings[15],
        (ProgressBar) bindings[11],
        (ProgressBar) bindings[19],
        (ProgressBar) bindings[17],
        (SubtitleInfoBindingBase) bindings[14],
        (LinearLayoutCompat) bindings[8]);
    // The binding tags are cleared once the views are mapped, while the root view gets the fixed
    // string tag set a few lines below.
    this.retryButton.setTag(null);
    this.playerControlsOverlay.setTag(null);
    this.loadingContainer.setTag(null);
    this.dimView.setTag(null);
    this.videoPlayerLayout.setTag("video_player");
    this.playerFrame.setTag(null);
    this.overlay.setTag(null);
    setContainedBinding(this.streamLimitLayout);
    setContainedBinding(this.toolbarLayout);
    this.skipIntroFrame.setTag(null);
    this.contentDescriptionLayout = (BrightCoveItemBinding) bindings[12];
    setContainedBinding(this.contentDescriptionLayout);
    this.iconPlay = (ImageView) bindings[3];
    this.iconPlay.setTag(null);
    this.contentDescriptionBackground = (View) bindings[4];
    this.contentDescriptionBackground.setTag(null);
    this.errorText = (TextView) bindings[9];
    this.errorText.setTag(null);
    setContainedBinding(this.controlsLayout);
    this.liveState.setTag(null);
    // setRootTag lets this binding be found again from its root view.
    setRootTag(root);
    mCallback1 = new BindingClickListener(this, 1);
    mCallback2 = new BindingClickListener(this, 2);
    mCallback3 = new BindingClickListener(this, 3);
    // Ending with invalidateAll sets the full-rebind bit, so the first executeBindings writes
    // every view and attaches the click listeners.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
            // This is an assignment, not an OR, so pending field bits are dropped; that is
            // harmless because 0x10000 is part of each view-update mask in executeBindings and
            // already forces those updates.
            mDirtyFlags = 0x10000L;
    }
    // The included bindings keep their own dirty state, so they are invalidated as well;
    // executeBindingsOn at the end of executeBindings only runs what they have pending.
    contentDescriptionLayout.invalidateAll();
    streamLimitLayout.invalidateAll();
    controlsLayout.invalidateAll();
    toolbarLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // This binding's own flags are read under the same lock the setters use, and pending work
        // in any included binding also counts.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (contentDescriptionLayout.hasPendingBindings()) {
        return true;
    }
    if (streamLimitLayout.hasPendingBindings()) {
        return true;
    }
    if (controlsLayout.hasPendingBindings()) {
        return true;
    }
    if (toolbarLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 6 is the view model's variable id, the same id passed to notifyPropertyChanged and to
    // controlsLayout.setVariable; any other id returns false so the caller knows nothing was set.
    if (6 == variableId) {
      setViewModel((BrightCoveViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(@Nullable BrightCoveViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // 0x8000 appears in every mask that reads the view model, so a new model, or null,
        // recomputes all values; the click listeners are not touched, since they test 0x10000
        // alone.
        mDirtyFlags |= 0x8000L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Passing the owner to each included binding makes their LiveData observations follow the same
    // lifecycle as this binding.
    super.setLifecycleOwner(lifecycleOwner);
    contentDescriptionLayout.setLifecycleOwner(lifecycleOwner);
    streamLimitLayout.setLifecycleOwner(lifecycleOwner);
    controlsLayout.setLifecycleOwner(lifecycleOwner);
    toolbarLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the index given to updateRegistration in executeBindings, and each case sets
    // bit 1 << localFieldId; for example, a change on local field 5 sets 0x20, which makes the
    // title block recompute. Only fieldId 0, a change of the whole observable, is accepted; any
    // other field id or unknown local id returns false and requests no rebind.
    switch (localFieldId) {
      case 0 :
        if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      case 1 :
        return onChangeViewModelLiveFlag(fieldId);
      case 2 :
        return onChangeTabBarBinding(fieldId);
      case 3 :
        return onChangeViewModelControlsVisible(fieldId);
      case 4 :
        return onChangeViewModelBufferingFlag(fieldId);
      case 5 :
        return onChangeViewModelTitle(fieldId);
      case 6 :
        return onChangeViewModelLiveData(fieldId);
      case 7 :
        return onChangeViewModelFullScreen(fieldId);
      case 8 :
        return onChangeViewModelIsError(fieldId);
      case 9 :
        return onChangeViewModelSkipIntro(fieldId);
      case 10 :
        return onChangeToolbarLayout(fieldId);
      case 11 :
        return onChangeViewModelNextEpisode(fieldId);
      case 12 :
        return onChangeErrorContentDescriptionLayout(fieldId);
      case 13 :
        return onChangeViewModelLimitReached(fieldId);
      case 14 :
        return onChangeViewModelEpisodeEnded(fieldId);
    }
    return false;
  }

  /**
   * Each onChange method repeats the pattern of case 0 for a single local field id, differing only
   * in the bit; here registration 1 maps to 0x2.
   */
  public final boolean onChangeViewModelLiveFlag(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeTabBarBinding(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeViewModelControlsVisible(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeViewModelBufferingFlag(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeViewModelTitle(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeViewModelLiveData(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeViewModelFullScreen(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeViewModelIsError(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeViewModelSkipIntro(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeToolbarLayout(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeViewModelNextEpisode(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x800L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeErrorContentDescriptionLayout(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1000L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeViewModelLimitReached(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2000L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeViewModelEpisodeEnded(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4000L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // The flags are copied and cleared under the lock, so a change that arrives while views are
    // being written sets fresh bits for the next pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0L;
    }
    // The model is read once into a local, so every block in this pass sees the same instance even
    // if setViewModel runs meanwhile.
    BrightCoveViewModel viewModel = mViewModel;
    boolean videoErrorValue;
    boolean episodeLoaded;
    boolean limitReached;
    boolean loading;
    int toolbarVisibility;
    boolean live;
    boolean nextEpisodeReady;
    boolean seekVisible;
    String errorMessage;
    int streamLimitVisibility;
    boolean notLoading;
    String previewImage;

    // 0x1ebfb combines the full-rebind and view-model bits with every observable bit read below,
    // so the value blocks are skipped entirely when only 0x4, 0x400 or 0x1000 changed.
    if ((dirtyFlags & 0x1ebfbL) != 0L) {
        // Each block tests the view-model and full-rebind bits plus its own field bits, here 0x1
        // for the seek flag and 0x8 for the controls flag. It then registers the observable, so
        // later changes reach onFieldChange, and reads its value.
        if ((dirtyFlags & 0x18009L) != 0L) {
            LiveData<Boolean> viewModelSeekVisible = null;
            if (viewModel != null) {
                viewModelSeekVisible = viewModel.isSeekVisible;
            }
            updateLiveDataRegistration(0, viewModelSeekVisible);
            // safeUnbox turns a missing LiveData value into false.
            seekVisible = ViewDataBinding.safeUnbox(viewModelSeekVisible != null ? viewModelSeekVisible.getValue() : null);
            // onFieldChange never sets bits from 0x20000 upward; they record the outcome of a
            // condition within this pass, so the controls-flag block below knows whether any
            // result needs that flag.
            dirtyFlags |= seekVisible ? 0x40000L : 0x20000L;
        } else {
            seekVisible = false;
        }
        if ((dirtyFlags & 0x1800aL) != 0L) {
            ObservableBoolean viewModelLiveFlag = null;
            if (viewModel != null) {
                viewModelLiveFlag = viewModel.isLive;
            }
            updateRegistration(1, viewModelLiveFlag);
            live = viewModelLiveFlag != null && viewModelLiveFlag.get();
            // 0x1000000 records that the stream is live, one of the four outcomes that cause the
            // controls flag to be read.
            dirtyFlags |= live ? 0x1000000L : 0x800000L;
        } else {
            live = false;
        }
        if ((dirtyFlags & 0x18010L) != 0L) {
            ObservableBoolean viewModelLoadingState = null;
            if (viewModel != null) {
                viewModelLoadingState = viewModel.isLoadingState;
            }
            updateRegistration(4, viewModelLoadingState);
            // isLoadingState drives the live state view through local field 4 here, and the skip
            // intro frame through local field 8 further down.
            notLoading = !(viewModelLoadingState != null && viewModelLoadingState.get());
        } else {
            notLoading = false;
        }
        if ((dirtyFlags & 0x18020L) != 0L) {
            ObservableField<String> viewModelTitle = null;
            if (viewModel != null) {
                viewModelTitle = viewModel.previewSubtitle;
            }
            updateRegistration(5, viewModelTitle);
            previewImage = viewModelTitle != null ? viewModelTitle.get() : null;
        } else {
            previewImage = null;
        }
        if ((dirtyFlags & 0x18040L) != 0L) {
            LiveData<Boolean> viewModelVideoError = null;
            if (viewModel != null) {
                viewModelVideoError = viewModel.videoError;
            }
            updateLiveDataRegistration(6, viewModelVideoError);
            Boolean videoError = viewModelVideoError != null ? viewModelVideoError.getValue() : null;
            videoErrorValue = videoError != null ? videoError : false;
        } else {
            videoErrorValue = false;
        }
        if ((dirtyFlags & 0x18080L) != 0L) {
            ObservableBoolean viewModelControlsVisible = null;
            if (viewModel != null) {
                viewModelControlsVisible = viewModel.isControlsVisible;
            }
            updateRegistration(7, viewModelControlsVisible);
            boolean controlsVisible = viewModelControlsVisible != null && viewModelControlsVisible.get();
            dirtyFlags |= controlsVisible ? 0x4000000L : 0x2000000L;
            toolbarVisibility = controlsVisible ? View.VISIBLE : View.GONE;
        } else {
            // This VISIBLE default never reaches the toolbar, because the toolbar is updated only
            // under the same mask that runs the branch above.
            toolbarVisibility = View.VISIBLE;
        }
        if ((dirtyFlags & 0x18100L) != 0L) {
            ObservableBoolean viewModelLoadingState = null;
            if (viewModel != null) {
                viewModelLoadingState = viewModel.isLoadingState;
            }
            updateRegistration(8, viewModelLoadingState);
            loading = viewModelLoadingState != null && viewModelLoadingState.get();
        } else {
            loading = false;
        }
        if ((dirtyFlags & 0x18208L) != 0L) {
            ObservableBoolean viewModelNextEpisode = null;
            if (viewModel != null) {
                viewModelNextEpisode = viewModel.isNextEpisodeReady;
            }
            updateRegistration(9, viewModelNextEpisode);
            nextEpisodeReady = viewModelNextEpisode != null && viewModelNextEpisode.get();
            dirtyFlags |= nextEpisodeReady ? 0x10000000L : 0x8000000L;
        } else {
            nextEpisodeReady = false;
        }
        if ((dirtyFlags & 0x18800L) != 0L) {
            ObservableBoolean viewModelAutoAdvanceDone = null;
            if (viewModel != null) {
                viewModelAutoAdvanceDone = viewModel.isAutoAdvanceDone;
            }
            updateRegistration(11, viewModelAutoAdvanceDone);
            boolean autoAdvanceDone = viewModelAutoAdvanceDone != null && viewModelAutoAdvanceDone.get();
            if (autoAdvanceDone) {
                dirtyFlags |= 0x400000L | 0x40000000L;
            }
            else {
                dirtyFlags |= 0x200000L | 0x20000000L;
            }
            // The auto-advance flag picks one of two string resources and also decides the stream
            // limit layout: when the flag is true the limit text is shown with the layout VISIBLE;
            // when it is false the loading error text is used and the layout is GONE.
            errorMessage = errorText.getResources().getString(autoAdvanceDone ? R.string.player_limit : R.string.player_error_loading);
            streamLimitVisibility = autoAdvanceDone ? View.VISIBLE : View.GONE;
        } else {
            errorMessage = null;
            streamLimitVisibility = View.VISIBLE;
        }
        if ((dirtyFlags & 0x1a000L) != 0L) {
            ObservableBoolean viewModelLimitReached = null;
            if (viewModel != null) {
                // The value read here is isFullscreen, and it drives the loading container at the
                // end of the method.
                viewModelLimitReached = viewModel.isFullscreen;
            }
            updateRegistration(13, viewModelLimitReached);
            limitReached = viewModelLimitReached != null && viewModelLimitReached.get();
        } else {
            limitReached = false;
        }
        if ((dirtyFlags & 0x1c008L) != 0L) {
            ObservableBoolean viewModelEpisodeEnded = null;
            if (viewModel != null) {
                viewModelEpisodeEnded = viewModel.isEpisodeLoaded;
            }
            updateRegistration(14, viewModelEpisodeEnded);
            // episodeLoaded drives the dim view directly and, combined with hidden controls, the
            // controls layout.
            episodeLoaded = viewModelEpisodeEnded != null && viewModelEpisodeEnded.get();
            dirtyFlags |= episodeLoaded ? 0x400000000L : 0x200000000L;
        } else {
            episodeLoaded = false;
        }
    } else {
        // Java requires each local to be definitely assigned; none of these defaults reaches a
        // view, because every view update below tests a mask that would have run the block above.
        errorMessage = null;
        previewImage = null;
        episodeLoaded = false;
        streamLimitVisibility = View.VISIBLE;
        seekVisible = false;
        notLoading = false;
        videoErrorValue = false;
        nextEpisodeReady = false;
        live = false;
        toolbarVisibility = View.VISIBLE;
        loading = false;
        limitReached = false;
    }

    // the controls flag is only read when one of the views depending on it may be shown
    boolean controlsHidden;
    // For example, when only the seek flag is true, 0x40000 is set, the mask 0x411040000 matches,
    // and isControlsVisible is registered as local field 3 and read. When all four outcomes are
    // false, controlsHidden stays false and every combined value below is false without the flag
    // being read.
    if ((dirtyFlags & 0x411040000L) != 0L) {
        ObservableBoolean viewModelControlsVisible = null;
        if (viewModel != null) {
            viewModelControlsVisible = viewModel.isControlsVisible;
        }
        updateRegistration(3, viewModelControlsVisible);
        controlsHidden = !(viewModelControlsVisible != null && viewModelControlsVisible.get());
    } else {
        controlsHidden = false;
    }
    int contentDescriptionVisibility;
    if ((dirtyFlags & 0x18009L) != 0L) {
        // The content description and its background are shown only when seeking is visible and
        // the controls are hidden; otherwise both are GONE.
        boolean showContentDescription = seekVisible && controlsHidden;
        dirtyFlags |= showContentDescription ? 0x100000L : 0x80000L;
        contentDescriptionVisibility = showContentDescription ? View.VISIBLE : View.GONE;
    } else {
        contentDescriptionVisibility = View.VISIBLE;
    }
    // The overlay and the player frame are shown only when their own mask matched, their own flag
    // is true and the controls are hidden.
    boolean showOverlay = (dirtyFlags & 0x1800aL) != 0L && live && controlsHidden;
    boolean showPlayerFrame = (dirtyFlags & 0x18208L) != 0L && nextEpisodeReady && controlsHidden;
    int controlsVisibility;
    if ((dirtyFlags & 0x1c008L) != 0L) {
        boolean showControls = episodeLoaded && controlsHidden;
        dirtyFlags |= showControls ? 0x100000000L : 0x80000000L;
        controlsVisibility = showControls ? View.VISIBLE : View.GONE;
    } else {
        controlsVisibility = View.VISIBLE;
    }

    // Listeners are attached only on the full-rebind bit, so a new view model reuses them; the
    // callbacks read mViewModel at click time.
    if ((dirtyFlags & 0x10000L) != 0) {
        this.retryButton.setOnClickListener(mCallback3);
        this.playerFrame.setOnClickListener(mCallback2);
        this.overlay.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x18040L) != 0) {
        ImageBindingAdapter.setVisible(this.playerControlsOverlay, videoErrorValue);
    }
    if ((dirtyFlags & 0x1a000L) != 0) {
        ImageBindingAdapter.setVisible(this.loadingContainer, limitReached);
    }
    if ((dirtyFlags & 0x1c000L) != 0) {
        ImageBindingAdapter.setVisible(this.dimView, episodeLoaded);
    }
    if ((dirtyFlags & 0x18208L) != 0) {
        ImageBindingAdapter.setVisible(this.playerFrame, showPlayerFrame);
    }
    if ((dirtyFlags & 0x1800aL) != 0) {
        ImageBindingAdapter.setVisible(this.overlay, showOverlay);
    }
    if ((dirtyFlags & 0x18800L) != 0) {
        this.streamLimitLayout.getRoot().setVisibility(streamLimitVisibility);
        TextViewBindingAdapter.setText(this.errorText, errorMessage);
    }
    if ((dirtyFlags & 0x18000L) != 0) {
        // The model is pushed into three of the included bindings whenever a new model or a full
        // rebind is marked.
        this.streamLimitLayout.setViewModel(viewModel);
        this.contentDescriptionLayout.setViewModel(viewModel);
        this.controlsLayout.setVariable(6, viewModel);
    }
    if ((dirtyFlags & 0x18080L) != 0) {
        this.toolbarLayout.getRoot().setVisibility(toolbarVisibility);
    }
    if ((dirtyFlags & 0x18100L) != 0) {
        ImageBindingAdapter.setVisible(this.skipIntroFrame, loading);
    }
    if ((dirtyFlags & 0x18009L) != 0) {
        this.contentDescriptionLayout.getRoot().setVisibility(contentDescriptionVisibility);
        this.contentDescriptionBackground.setVisibility(contentDescriptionVisibility);
    }
    if ((dirtyFlags & 0x18020L) != 0) {
        ImageBindingAdapter.loadImage(this.iconPlay, previewImage, 0, 0, 0, 0);
    }
    if ((dirtyFlags & 0x1c008L) != 0) {
        this.controlsLayout.getRoot().setVisibility(controlsVisibility);
    }
    if ((dirtyFlags & 0x18010L) != 0) {
        ImageBindingAdapter.setVisible(this.liveState, notLoading);
    }
    // The included bindings run after their variables and root visibility were set above, so they
    // bind against the current model in this same pass.
    executeBindingsOn(contentDescriptionLayout);
    executeBindingsOn(streamLimitLayout);
    executeBindingsOn(controlsLayout);
    executeBindingsOn(toolbarLayout);
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // The source ids match the listeners built in the constructor: 1 on the overlay skips the
    // intro, 2 on the player frame advances to the next episode, and 3 on the retry button
    // prepares playback. With no view model, a click does nothing.
    switch(sourceId) {
      case 2: {
        // localize variables for thread safety
        com.ixronia.player.presentation.brightcove.BrightCoveViewModel viewModel = mViewModel;
        if (viewModel != null) {
          viewModel.advanceToNextEpisode();
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        com.ixronia.player.presentation.brightcove.BrightCoveViewModel viewModel = mViewModel;
        if (viewModel != null) {
          viewModel.preparePlayback();
        }
        break;
      }
      case 1: {
        // localize variables for thread safety
        com.ixronia.player.presentation.brightcove.BrightCoveViewModel viewModel = mViewModel;
        if (viewModel != null) {
          viewModel.skipIntro();
        }
        break;
      }
    }
  }
}
