/*
 * Concrete binding for the video player screen. It pushes observable state from the bound model
 * into the player view, overlay, poster, thumbnail, loading spinner and two included layouts, and
 * routes two clicks back to the model. Each observable gets a bit in mDirtyFlags: the per-slot
 * callbacks set those bits, setVariable sets 0x400 and invalidateAll sets 0x800. executeBindings
 * snapshots and clears the flags, re-reads only the dirty observables and runs only the matching
 * view setters. Two inner listeners copy the player view's current video name and position back
 * into the model.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ixronia.vod.R;
import com.ixronia.vod.ui.view.common.player.VideoPlayerView;

import app.analytics2.AnalyticsDispatcher;
import app.analytics2.AnalyticsEvent;
import app.analytics2.EventRecord;
import app.analytics2.Tracker;
import callback.ClickHandler;
import app.databinding2.BrightCoveBinding;
import app.databinding2.CastControlBindingBase;
import app.playback.PlayerUiModel;
import app.player.PlayerViewModel2;
import app.ui.ImageBindingAdapter;
import bindingadapters.BindingAdapters2;
import bindingadapters.ClickBindingAdapter;

import java.util.List;

public final class VideoPlayerBinding5 extends VideoPlayerBinding4
	implements ClickHandler.ClickListener {

    /**
     * Declares that the view in slot 0 includes two layouts, whose child bindings mapBindings puts
     * in slots 9 and 10.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    /**
     * Handed to the player view in executeBindings so it can write its state back into the model.
     */
    public final VideoNameListener videoNameListener = new VideoNameListener();
    public final VideoPositionListener videoPositionListener = new VideoPositionListener();
    /**
     * Child binding from slot 10 (the toolbar_player include); its root visibility follows the
     * model's toolbarVisible flag.
     */
    @Nullable
    public final CastControlBindingBase toolbarBinding;
    @NonNull
    public final ImageView thumbnail;
    /**
     * Source id 1, attached to rootLayout; onClick maps it to resetPlayback.
     */
    @Nullable
    public final ClickHandler playCallback;
    /**
     * Source id 2, attached to subtitleText; onClick maps it to the skip-intro action.
     */
    @Nullable
    public final ClickHandler skipIntroCallback;
    /**
     * Bits 0x1 to 0x200 follow local observable slots 0 to 9, 0x400 marks a new model and 0x800 a
     * full invalidation. Starts as all ones until the constructor's invalidateAll narrows it to
     * 0x800.
     */
    public long mDirtyFlags = -1L;

    static {
        INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(11);
        // The two layout names, their slots 9 and 10 and their resource ids line up by position.
        INCLUDED_LAYOUTS.setIncludes(0, new String[]{"layout_stream_limit", "toolbar_player"}, new int[]{9, 10}, new int[]{R.layout.layout_stream_limit, R.layout.toolbar_player});
    }

    public VideoPlayerBinding5(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Fills an 11-slot array with the layout's views and included bindings, which the private
        // constructor unpacks by index.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 11, INCLUDED_LAYOUTS, null));
    }

	private VideoPlayerBinding5(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (VideoPlayerView) bindings[1], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[2], (BrightCoveBinding) bindings[9], (ImageView) bindings[5], (ProgressBar) bindings[8], (TextView) bindings[6], (TextView) bindings[7]);
        // Fails early without a binding component, because executeBindings sets click handlers
        // through mBindingComponent.getViewBindings().
        ensureBindingComponentIsNotNull(ClickBindingAdapter.class);
        playerView.setTag(null);
        rootLayout.setTag(null);
        containerLayout.setTag(null);
        // Registers the included binding as a child of this one so its rebind requests go through
        // this binding.
        setContainedBinding(toolbar);
        posterImage.setTag(null);
        loadingProgress.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slot 10 holds the toolbar_player include declared in INCLUDED_LAYOUTS.
        toolbarBinding = (CastControlBindingBase) bindings[10];
        setContainedBinding(toolbarBinding);
        thumbnail = (ImageView) bindings[3];
        thumbnail.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        setRootTag(root);
        playCallback = new ClickHandler(this, 1);
        skipIntroCallback = new ClickHandler(this, 2);
        // Must run after both included bindings are assigned, because invalidateAll also
        // invalidates them.
        invalidateAll();

	}

	@Override
	public final void onClick(int sourceId, View view) {
	    // i becomes 1 only when a model is bound; without a model, either click does nothing.
	    int i = 0;
	    if (sourceId != 1) {
	    	if (sourceId == 2) {
		        PlayerViewModel2 viewModel = uiModel;
		        if (viewModel != null)
		            i = 1;
		        if ((i != 0)) {
		        	// Flags the skip request on the model, then records a SkipIntro analytics
		        	// event.
		        	viewModel.skipIntroClicked.setValue(true);
		        	List<? extends Tracker> trackers = AnalyticsDispatcher.trackers;
		        	AnalyticsDispatcher.dispatch(new EventRecord(AnalyticsEvent.SkipIntro));
		        }
	    	}
	    }else {

		    PlayerViewModel2 viewModel = uiModel;
		    if (viewModel != null)
		        i = 1;
		    if ((i != 0)) {
		    	// Source id 1 comes from the rootLayout click.
		    	viewModel.resetPlayback();
		    }
	    }
	}

	/**
	 * Slot 8 handler, setting bit 0x100. As in every slot handler, only fieldId 0 counts:
	 * ObservableField, ObservableBoolean and LiveData changes all arrive with fieldId 0. A true
	 * result makes the framework schedule a rebind.
	 */
	public final boolean onLayoutChanged(int fieldId) {
	    if (fieldId == 0) {
	        synchronized (this) {
	           long l = mDirtyFlags;
	           mDirtyFlags = l | 256;
	        }
	        return true;

	    } else {
	      return false;

	    }
	}

	/**
	 * Slot 9 is posterUrl; bit 0x200 makes the 0xE00 branch reload the poster.
	 */
	public final boolean onSubtitleChanged(int fieldId) {
	    if (fieldId == 0) {
	      synchronized (this) {
	           long l = mDirtyFlags;
	           mDirtyFlags = l | 512;
	      }
	      return true;
	    }
	    return false;

	}

	/**
	 * Slot 7 is the videoName LiveData; bit 0x80 re-sends the name and position to the player
	 * view.
	 */
	public final boolean onVideoNameChanged(int fieldId) {
	    if (fieldId == 0) {
	      synchronized (this) {
	           long l = mDirtyFlags;
	           mDirtyFlags = l | 128;
	      }
	      return true;

	    }else {

	      return false;

	    }
	}

	/**
	 * Slot 6 is toolbarVisible; bit 0x40 reapplies the toolbar include's visibility.
	 */
	public final boolean onToolbarVisibilityChanged(int fieldId) {
	    if (fieldId == 0) {
	      synchronized (this) {
	           long l = mDirtyFlags;
	           mDirtyFlags = l | 64;
	      }
	      return true;

	    }else {

	      return false;

	    }
	}

	@Override
	public final void executeBindings() {
	    long dirtyFlags;
	    // Snapshots and clears the flags under the lock, so changes during this pass set new bits
	    // and trigger another pass instead of being lost.
	    synchronized (this) {

	      dirtyFlags = mDirtyFlags;
	      mDirtyFlags = 0L;

	    }
	    // Read once, so every branch in this pass works with the same model.
	    PlayerUiModel viewModel = uiModel;
	    String thumbnailUrl;
	    boolean loadingVisible;
	    int videoPosition;
	    String videoName;
	    String streamLimitText;
	    int streamLimitVisibility;
	    boolean overlayVisible;
	    PlayerUiModel eventListener;
	    boolean secondaryVisible;
	    int posterPlaceholder;
	    String posterUrl;
	    int toolbarVisibility;
	    boolean skipIntroVisible;

		// 0xEFF covers every dirty bit read below; if none is set, the else branch gives every
		// value its default. Each inner mask is 0xC00 plus one field bit, so a new model or full
		// invalidation re-reads everything, while one observable change re-reads only its own
		// value. Example: overlayVisible changes, so bit 0x8 is set; only the 0xC08 branch reads
		// it, and only rootLayout's visibility setter runs.
		if ((0xEFFL & dirtyFlags) != 0L) {
			if ((dirtyFlags & 0xC01L) != 0L) {
				ObservableField<String> obs = null;
			      if (viewModel != null) {

		                obs = viewModel.thumbnailUrl;

		            }
	            // Moves slot 0's observer to the current model's field, or drops it when obs is
	            // null, so a replaced model's thumbnail no longer triggers rebinds.
	            updateRegistration(0, obs);
	            if (obs != null) {
	                thumbnailUrl = obs.get();
	            } else {
	                thumbnailUrl = null;
	            }

	        } else {
	            thumbnailUrl = null;
	        }
	      if ((dirtyFlags & 0xC02L) != 0L) {
	        ObservableBoolean observableBoolean = null;
		    if (viewModel != null) {

	                observableBoolean = viewModel.loadingVisible;
	            }

		    updateRegistration(1, observableBoolean);
		    if (observableBoolean != null) {

		        loadingVisible = observableBoolean.get();
		    } else {
		        loadingVisible = false;
		    }
	      } else {
	        loadingVisible = false;
	      }
	      // videoPosition is a plain int and is not observed; it is read only when this branch
	      // runs for the name, a new model or an invalidation.
	      if ((dirtyFlags & 0xC80L) != 0L) {
	    	LiveData<String> liveData = null;
	    	videoPosition = 0;
	    	if (viewModel != null) {
	    		videoPosition = viewModel.videoPosition;
	    		liveData = viewModel.videoName;
            }
	    	// LiveData registration; its updates reach onVideoNameChanged only while a lifecycle
	    	// owner is set, which setLifecycleOwner provides.
	    	updateLiveDataRegistration(7, liveData);
	    	if (liveData != null) {

	            videoName = liveData.getValue();
	         } else {
	            videoName = null;
	         }
	      } else {
	        videoName = null;
	        videoPosition = 0;
	      }
	      // 8 is View.GONE: the toolbar stays hidden unless toolbarVisible reads true, which
	      // changes it to 0 (View.VISIBLE).
	      toolbarVisibility = 8;
	      long streamLimitDirty = dirtyFlags & 0xC04L;
	    if (streamLimitDirty != 0L) {
	    	ObservableBoolean observableBoolean = null;
    	    if (viewModel != null) {

                observableBoolean = viewModel.streamLimitVisible;
            }
    	    updateRegistration(2, observableBoolean);

    	    boolean streamLimitVisible;
    	    if (observableBoolean != null) {

    	      streamLimitVisible = observableBoolean.get();
    	    } else {
    	      streamLimitVisible = false;
    	    }
    	    if (streamLimitDirty != 0L)
    	      if (streamLimitVisible) {
    	        dirtyFlags |= 32768L;
    	        dirtyFlags |= 8192L;
    	      } else {
    	        dirtyFlags |= 16384L;
    	        dirtyFlags |= 4096L;
    	      }

    	    // Chooses the message by state: player_limit_error when streamLimitVisible is true,
    	    // player_error otherwise; it is shown in titleText.
    	    streamLimitText = titleText.getResources().getString(streamLimitVisible ? R.string.player_limit_error : R.string.player_error);
    	    if (!streamLimitVisible) {
    	      // For example, streamLimitVisible false gives 8 (GONE), which hides the root of the
    	      // included binding in the setter below.
    	      streamLimitVisibility = 8;
    	    } else {
    	      streamLimitVisibility = 0;
    	    }
	      } else {
	    	  streamLimitText = null;
	    	  streamLimitVisibility = 0;
	      }
	    if ((dirtyFlags & 0xC08L) != 0L) {
	    	ObservableBoolean observableBoolean = null;
	    	if (viewModel != null) {

	                observableBoolean = viewModel.overlayVisible;
	            }
	    	updateRegistration(3, observableBoolean);
	    	     if (observableBoolean != null) {

	    	       overlayVisible = observableBoolean.get();
	    	     } else {
	    	       overlayVisible = false;
	    	     }

	    } else {
	      overlayVisible = false;
	    }
	      // The model itself is the player's event listener. It is re-sent only on 0x400 or 0x800,
	      // so a new model replaces the listener, while field-only changes leave it in place.
	      eventListener = (dirtyFlags & 0xC00L) != 0L && viewModel != null ? viewModel : null;

	      if ((dirtyFlags & 0xC10L) != 0L) {
	    	ObservableBoolean observableBoolean = null;
	    	if (viewModel != null) {

                observableBoolean = viewModel.secondaryVisible;
            }
	        updateRegistration(4, observableBoolean);
	        if (observableBoolean != null){

	          secondaryVisible = observableBoolean.get();
	        } else {
	          secondaryVisible = false;
	        }
	      } else {
	        secondaryVisible = false;
	      }
	      if ((dirtyFlags & 0xC20L) != 0L) {
	    	ObservableBoolean observableBoolean = null;
	    	if (viewModel != null) {

                observableBoolean = viewModel.skipIntroVisible;
            }
	        updateRegistration(5, observableBoolean);
	        if (observableBoolean != null) {

	            skipIntroVisible = observableBoolean.get();
	        } else {
	            skipIntroVisible = false;
	        }
	      } else {
	        skipIntroVisible = false;
	      }
	      long toolbarDirty = dirtyFlags & 0xC40L;
	      // The toolbar's visibility defaults to GONE and becomes VISIBLE only when the observable
	      // reads true.
	      if (toolbarDirty != 0L) {
	        ObservableBoolean observableBoolean = null;
	        if (viewModel != null) {

                observableBoolean = viewModel.toolbarVisible;
            }
	        updateRegistration(6, observableBoolean);
	        boolean toolbarShown;
	        if (observableBoolean != null) {
	          toolbarShown = observableBoolean.get();
	        } else {
	          toolbarShown = false;
	        }
	        if (toolbarDirty != 0L)
	          if (toolbarShown) {
	            dirtyFlags |= 131072L;
	          } else {
	            dirtyFlags |= 65536L;
	          }
	        if (toolbarShown) {
	          toolbarVisibility = 0;
	        }
	      } else {
	        toolbarVisibility = 0;
	      }
	      // The poster reloads on bit 0x200 or either global bit; posterPlaceholder is a plain int
	      // read alongside posterUrl.
	      if ((dirtyFlags & 0xE00L) != 0L) {
	    	ObservableField<String> obs = null;
	    	posterPlaceholder = 0;
			if (viewModel != null) {
				posterPlaceholder = viewModel.posterPlaceholder;
				obs = viewModel.posterUrl;
	        }
	        updateRegistration(9, obs);
	        if (obs != null){
	            posterUrl = obs.get();
	        } else {
	            posterUrl = null;
	        }
	      } else {
	        posterUrl = null;
	        posterPlaceholder = 0;
	      }
	    } else {
	      thumbnailUrl = null;
	      streamLimitText = null;
	      videoName = null;
	      eventListener = null;
	      loadingVisible = false;
	      streamLimitVisibility = 0;
	      overlayVisible = false;
	      videoPosition = 0;
	      secondaryVisible = false;
	      toolbarVisibility = 0;
	      skipIntroVisible = false;
	      posterUrl = null;
	      posterPlaceholder = 0;
	    }

	    // Each setter runs under the same mask that computed its value, so defaults from branches
	    // that were not dirty are never applied to a view.
	    if ((dirtyFlags & 0xC00L) != 0L)
	        VideoPlayerView.setVideoEventListener(playerView, eventListener);
	    	if ((dirtyFlags & 0xC80L) != 0L)
	    		VideoPlayerView.setVideoViewDetails(playerView, videoPosition, videoName);
	      // Only a full invalidation installs the inverse listeners and click handlers; they do
	      // not depend on the model, so a new model leaves them alone.
	      if ((dirtyFlags & 0x800L) != 0L) {
	    	  VideoPlayerView.setVideoPositionListener(playerView, videoPositionListener, this.videoNameListener);
	    	  mBindingComponent.getViewBindings().setOnClick(rootLayout, playCallback);
	    	  mBindingComponent.getViewBindings().setOnClick(subtitleText, skipIntroCallback);
	      }
	      if ((dirtyFlags & 0xC08L) != 0L) {
	    	  BindingAdapters2.setVisibleIf(rootLayout, overlayVisible, false);
	      }
	      if ((dirtyFlags & 0xC10L) != 0L)
	      {
	    	  BindingAdapters2.setVisibleIf(containerLayout, secondaryVisible, false);
	      }
	          if ((dirtyFlags & 0xC04L) != 0L) {
	    	  // streamLimitVisibility goes to the root of toolbar, the included binding passed to
	    	  // the superclass, and the matching message goes into titleText.
	    	  toolbar.getRoot().setVisibility(streamLimitVisibility);
	    	  TextViewBindingAdapter.setText(titleText, streamLimitText);
	      }
	      // The 0 for the placeholder when no model is bound comes from the defaults above.
	      if ((dirtyFlags & 0xE00L) != 0L)
	    		  ImageBindingAdapter.loadImage(posterImage, posterUrl, posterPlaceholder, 0, 0, 0);
	      if ((dirtyFlags & 0xC02L) != 0L) {
	    	  BindingAdapters2.setVisibleIf(loadingProgress, loadingVisible, false);
	      }
	      if ((dirtyFlags & 0xC40L) != 0L)
	    	  toolbarBinding.getRoot().setVisibility(toolbarVisibility);
	      if ((dirtyFlags & 0xC01L) != 0L)
	    	  ImageBindingAdapter.loadImage(thumbnail, thumbnailUrl, 0, 0, 0, 0);
	      if ((dirtyFlags & 0xC20L) != 0L)
	    	  BindingAdapters2.setVisibleIf(subtitleText, skipIntroVisible, false);
	      // Lets both included bindings run their own pending work within this pass.
	      ViewDataBinding.executeBindingsOn(toolbar);
	      ViewDataBinding.executeBindingsOn(toolbarBinding);
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
      if ((mDirtyFlags != 0L)) {
        return true;
      }
    }
    // Work is pending if this binding or either included binding has dirty state.
    if (!toolbar.hasPendingBindings())
      if (!toolbarBinding.hasPendingBindings()) {
        return false;
      }
	    return true;
	}

    /**
     * Slot 3 is overlayVisible; bit 0x8 reapplies rootLayout's visibility.
     */
    public final boolean onOverlayVisibilityChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
               long l = mDirtyFlags;
               mDirtyFlags = l | 8;
            }
            return true;
        } else {
            return false;

        }
    }

	@Override
	public final void invalidateAll() {
		synchronized(this) {
			// Plain assignment clears any field bits, because 0x800 alone already enables every
			// branch and setter.
			mDirtyFlags = 2048L;
		}
		// Included bindings are invalidated too, so the whole screen redraws.
		toolbar.invalidateAll();
	    toolbarBinding.invalidateAll();
	    requestRebind();
	}

    /**
     * Slot 4 is secondaryVisible; bit 0x10 reapplies containerLayout's visibility.
     */
    public final boolean onSecondaryVisibilityChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
               long l = mDirtyFlags;
               mDirtyFlags = l | 16;
            }
            return true;

        } else {
            return false;

        }
    }

    /**
     * Slot 5 is skipIntroVisible; bit 0x20 reapplies subtitleText's visibility.
     */
    public final boolean onSkipIntroVisibilityChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
               long l = mDirtyFlags;
               mDirtyFlags = l | 32;
            }
            return true;
        } else {
            return false;

        }
    }

    /**
     * Slot 2 is streamLimitVisible; bit 0x4 updates the included layout's visibility and the
     * titleText message.
     */
    public final boolean onIntroLabelChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
               long l = mDirtyFlags;
               mDirtyFlags = l | 4;
            }
            return true;
        } else {
            return false;

        }
    }

    /**
     * Slot 1 is loadingVisible; bit 0x2 reapplies the loading progress visibility.
     */
    public final boolean onPlayingStateChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
               long l = mDirtyFlags;
               mDirtyFlags = l | 2;
            }
            return true;

        } else {
            return false;

        }
    }

	/**
	 * Dispatches by local slot, the id given to updateRegistration, to the handler that sets that
	 * slot's dirty bit. Slot 0 (thumbnailUrl) is handled inline with bit 0x1, and unknown slots
	 * return false.
	 */
	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		boolean changed = false;
	    switch (localFieldId) {
	    default:
	      return false;
	    case 0:
	      if (fieldId == 0) {
        	  synchronized(this) {
              long l = mDirtyFlags;
	          mDirtyFlags = l | 0x1L;
        	  }
	        changed = true;
      } else {
        return changed;
      }
      return changed;
      case 9:
        return onSubtitleChanged(fieldId);
      case 8:
        return onLayoutChanged(fieldId);
      case 7:
        return onVideoNameChanged(fieldId);
      case 6:
        return onToolbarVisibilityChanged(fieldId);
      case 5:
        return onSkipIntroVisibilityChanged(fieldId);
      case 4:
        return onSecondaryVisibilityChanged(fieldId);
      case 3:
        return onOverlayVisibilityChanged(fieldId);
      case 2:
        return onIntroLabelChanged(fieldId);
      case 1:
        return onPlayingStateChanged(fieldId);
	    }
	}

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passed on to both included bindings, so their LiveData observers share this binding's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

	@Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
		// Only variable id 55 is accepted. It stores the model, sets 0x400 so every model-derived
		// value is re-read, notifies observers of this binding and schedules a rebind.
		boolean variableSet;
        if (55 == variableId) {
          uiModel = (PlayerUiModel) variable;
          synchronized (this) {
        	long l = mDirtyFlags;
            mDirtyFlags = l | 1024L;
          }
          notifyPropertyChanged(55);
          super.requestRebind();
          variableSet = true;
        } else {
          variableSet = false;
        }
        return variableSet;

    }

    /**
     * Copies playerView's current video name into the model's MutableLiveData. That LiveData is
     * registered in slot 7, so the update comes back as bit 0x80 and re-sends the name to the
     * view.
     */
    public final class VideoNameListener implements InverseBindingListener {

      @Override
      public final void onChange() {
    	PlayerViewModel2 playerViewModel;
        String currentVideoName = playerView.getCurrentVideoName();
        playerViewModel = uiModel;
        if(playerViewModel!=null) {
            MutableLiveData<String> videoName = playerViewModel.videoName;
            if(videoName!=null)
            	videoName.setValue(currentVideoName);
        }
      }
    }
    /**
     * Writes the player's position into a plain model field, which triggers nothing; the value
     * reaches the view again only when the 0xC80 branch next runs.
     */
    public final class VideoPositionListener implements InverseBindingListener {
	        @Override
	        public final void onChange() {
	        	PlayerViewModel2 playerViewModel;
		        int videoPos = playerView.getVideoPosition();
		        playerViewModel = uiModel;
		        if(playerViewModel!=null) {
		            playerViewModel.videoPosition = videoPos;
		        }
	        }
	  }

}
