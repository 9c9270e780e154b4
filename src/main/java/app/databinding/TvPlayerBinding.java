/*
 * Binds a CategoryModel to a TV player screen: a player view, poster images, title and subtitle
 * text, a loading view, a divider panel, two clickable text views and three included layouts with
 * their own bindings. executeBindings registers each observable of the model under a numbered
 * slot, and onFieldChange turns a change in slot n into dirty bit 1<<n. Setting the model adds
 * 0x8000 and invalidateAll sets 0x10000, and each view update is gated by its slot bit plus those
 * two. The description, the panel and the header and footer also depend on the isLive flag.
 * Rebinds, invalidation, pending checks and the lifecycle owner are passed on to the included
 * bindings.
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
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.ixronia.vod.R;
import com.ixronia.vod.ui.view.common.player.VideoPlayerView;

import app.databinding2.BrightCoveBinding;
import app.player.PlayerViewModel2;
import app.analytics2.AnalyticsDispatcher;
import app.analytics2.AnalyticsEvent;
import app.analytics2.EventRecord;
import app.analytics2.Tracker;
import app.ui.ImageBindingAdapter;
import bindingadapters.BindingAdapters2;
import bindingadapters.ClickBindingAdapter;
import callback.ClickHandler;
import viewmodel.CategoryModel;

import java.util.List;

public final class TvPlayerBinding extends VideoDetailsBinding implements ClickHandler.ClickListener {
    /**
     * Declares the three included layouts under root slot 0, bound to slots 14, 15 and 16.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Guarded by synchronized(this). Bit 1<<n stands for slot n (0 to 14), 0x8000 for a new model
     * and 0x10000 for a full refresh. Higher bits exist only in executeBindings' local copy.
     */
    public long mDirtyFlags;
    @NonNull
    public final ImageView posterView;
    /**
     * Click handler with source id 2, attached to durationText.
     */
    @Nullable
    public final ClickHandler callback2;
    @NonNull
    public final View dividerTop;
    /**
     * Click handler with source id 1, attached to descriptionText.
     */
    @Nullable
    public final ClickHandler callback1;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final ConstraintLayout containerLayout;

    public TvPlayerBinding(@NonNull View view, @Nullable DataBindingComponent component) {
        // 17 slots: 0 to 13 are this layout's views, and 14 to 16 are the included bindings.
        this(component, view, ViewDataBinding.mapBindings(component, view, 17, sIncludes, null));
    }

    private TvPlayerBinding(@Nullable DataBindingComponent component, @NonNull View view, Object[] bindings) {
        super(component, view, (ConstraintLayout) bindings[3], (TextView) bindings[12], (View) bindings[1], (ConstraintLayout) bindings[0], (BrightCoveBinding) bindings[14], (CategoryTabBarBinding) bindings[16], (VideoPlayerView) bindings[2], (ProgressBar) bindings[7], (ImageView) bindings[10], (TextView) bindings[11], (TextInfoBinding) bindings[15], (TextView) bindings[13], (TextView) bindings[8]);
        this.mDirtyFlags = -1L;
        // Throws when no binding component is given, since executeBindings reaches the click
        // adapter through mBindingComponent.
        ensureBindingComponentIsNotNull(ClickBindingAdapter.class);
        this.root.setTag(null);
        this.titleText.setTag(null);
        this.divider.setTag(null);
        // Gets the tag video_player, while the other views have their binding markers cleared to
        // null.
        this.content.setTag("video_player");
        // Makes this binding the parent of each include, so their rebind requests go through it.
        setContainedBinding(this.controls);
        setContainedBinding(this.header);
        this.player.setTag(null);
        this.loading.setTag(null);
        this.poster.setTag(null);
        this.posterView = (ImageView) bindings[4];
        this.posterView.setTag(null);
        this.dividerTop = (View) bindings[5];
        this.dividerTop.setTag(null);
        this.dividerBottom = (View) bindings[6];
        this.dividerBottom.setTag(null);
        this.containerLayout = (ConstraintLayout) bindings[9];
        this.containerLayout.setTag(null);
        this.subtitleText.setTag(null);
        setContainedBinding(this.footer);
        this.durationText.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(view);
        // Created before invalidateAll, so the pass that attaches them under bit 0x10000 has
        // non-null handlers.
        this.callback2 = new ClickHandler(this, 2);
        this.callback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Source 2 resets playback. Source 1 sets skipIntroClicked to true and dispatches a
        // SkipIntro analytics event. With no model bound, or with any other source id, nothing
        // happens.
        boolean hasModel = false;
        if (sourceId != 1) {
            if (sourceId == 2) {
                PlayerViewModel2 playerViewModel = this.model;
                if (playerViewModel != null) {
                    hasModel = true;
                }
                if (hasModel) {
                    playerViewModel.resetPlayback();
                }
            }
        } else {
            CategoryModel playerViewModel2 = this.model;
            if (playerViewModel2 != null) {
                hasModel = true;
            }
            if (hasModel) {
                playerViewModel2.skipIntroClicked.setValue(true);
                List<? extends Tracker> list = AnalyticsDispatcher.trackers;
                AnalyticsDispatcher.dispatch(new EventRecord(AnalyticsEvent.SkipIntro));
            }
        }
    }

    /**
     * Slot 10 handler, setting bit 1024.
     */
    public final boolean onChangeStreamLimit(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1024;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 handler, setting bit 16.
     */
    public final boolean onChangeLiveToolbar(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 handler, setting bit 8.
     */
    public final boolean onChangeToolbar(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9 holds toolbarVisible. Bit 512 re-reads it and updates the divider, header and footer.
     */
    public final boolean onChangeLiveFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 512;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Takes and clears the bits in one locked step, so a change arriving mid-pass is kept for
        // the next pass.
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CategoryModel categoryModel = this.model;
        String imageUrl;
        boolean loadingVisible;
        int streamLimitVisibility;
        CategoryModel videoEventListener;
        boolean rootVisible;
        boolean descriptionShown;
        String title;
        boolean toolbarVisible;
        String posterUrl;
        boolean posterVisible;
        boolean panelShown;
        boolean subtitleVisible;
        String subtitle;
        // 0x1fbe7 holds slot bits 0, 1, 2, 5 to 9 and 11 to 14 plus the model and refresh bits.
        // Bits 3, 4 or 10 alone skip every model read.
        if ((flags & 0x1fbe7L) != 0) {
            // Each block tests its slot bit with 0x18000, re-registers that slot to the current
            // model's observable and reads it. A null model or field gives null or false.
            if ((flags & 0x18001L) != 0) {
                ObservableField<String> imageUrlField = categoryModel != null ? categoryModel.imageUrl : null;
                updateRegistration(0, imageUrlField);
                imageUrl = imageUrlField != null ? imageUrlField.get() : null;
            } else {
                imageUrl = null;
            }
            if ((flags & 0x18002L) != 0) {
                ObservableBoolean loadingField = categoryModel != null ? categoryModel.loading : null;
                updateRegistration(1, loadingField);
                loadingVisible = loadingField != null ? loadingField.get() : false;
            } else {
                loadingVisible = false;
            }
            if ((flags & 0x18020L) != 0) {
                ObservableBoolean streamLimitField = categoryModel != null ? categoryModel.streamLimitVisible : null;
                updateRegistration(5, streamLimitField);
                boolean streamLimitShown = streamLimitField != null ? streamLimitField.get() : false;
                flags |= streamLimitShown ? 0x4000000L : 0x2000000L;
                // 0 is View.VISIBLE and 8 is View.GONE, so the controls include shows only when
                // the stream-limit flag is true.
                streamLimitVisibility = streamLimitShown ? 0 : 8;
            } else {
                streamLimitVisibility = 0;
            }
            // The player gets the model itself as its event listener, only on a new model or a
            // refresh.
            videoEventListener = (flags & 0x18000L) != 0 && categoryModel != null ? categoryModel : null;
            if ((flags & 0x18040L) != 0) {
                ObservableBoolean rootVisibleField = categoryModel != null ? categoryModel.rootVisible : null;
                updateRegistration(6, rootVisibleField);
                rootVisible = rootVisibleField != null ? rootVisibleField.get() : false;
            } else {
                rootVisible = false;
            }
            // The mask adds bit 4 (slot 2, isLive) because the description's visibility also
            // depends on it.
            if ((flags & 0x18084L) != 0) {
                ObservableBoolean descriptionField = categoryModel != null ? categoryModel.descriptionVisible : null;
                updateRegistration(7, descriptionField);
                descriptionShown = descriptionField != null ? descriptionField.get() : false;
                // Local bit 0x40000 marks a shown description, which later causes isLive to be
                // read.
                flags |= descriptionShown ? 0x40000L : 0x20000L;
            } else {
                descriptionShown = false;
            }
            if ((flags & 0x18100L) != 0) {
                ObservableField<String> titleField = categoryModel != null ? categoryModel.title : null;
                updateRegistration(8, titleField);
                title = titleField != null ? titleField.get() : null;
            } else {
                title = null;
            }
            if ((flags & 0x18204L) != 0) {
                ObservableBoolean toolbarField = categoryModel != null ? categoryModel.toolbarVisible : null;
                updateRegistration(9, toolbarField);
                toolbarVisible = toolbarField != null ? toolbarField.get() : false;
                // these bits decide below whether the live flag is read
                if (toolbarVisible) {
                    flags |= 0x400000L | 0x100000000L;
                } else {
                    flags |= 0x200000L | 0x80000000L;
                }
            } else {
                toolbarVisible = false;
            }
            if ((flags & 0x18800L) != 0) {
                ObservableField<String> posterUrlField = categoryModel != null ? categoryModel.posterUrl : null;
                updateRegistration(11, posterUrlField);
                posterUrl = posterUrlField != null ? posterUrlField.get() : null;
                // A null URL counts as non-empty. Example: null gives visible, an empty string
                // hidden, any other URL visible.
                posterVisible = !(posterUrl != null ? posterUrl.isEmpty() : false);
            } else {
                posterUrl = null;
                posterVisible = false;
            }
            if ((flags & 0x19004L) != 0) {
                LiveData<Boolean> panelData = categoryModel != null ? categoryModel.panelVisible : null;
                updateLiveDataRegistration(12, panelData);
                panelShown = ViewDataBinding.safeUnbox(panelData != null ? panelData.getValue() : null);
                // Local bit 0x100000 marks a shown panel, another trigger for reading isLive.
                flags |= panelShown ? 0x100000L : 0x80000L;
            } else {
                panelShown = false;
            }
            if ((flags & 0x1a000L) != 0) {
                ObservableBoolean subtitleVisibleField = categoryModel != null ? categoryModel.subtitleVisible : null;
                updateRegistration(13, subtitleVisibleField);
                subtitleVisible = subtitleVisibleField != null ? subtitleVisibleField.get() : false;
            } else {
                subtitleVisible = false;
            }
            if ((flags & 0x1c000L) != 0) {
                LiveData<String> subtitleData = categoryModel != null ? categoryModel.subtitle : null;
                updateLiveDataRegistration(14, subtitleData);
                subtitle = subtitleData != null ? subtitleData.getValue() : null;
            } else {
                subtitle = null;
            }
        } else {
            subtitle = null;
            descriptionShown = false;
            imageUrl = null;
            rootVisible = false;
            toolbarVisible = false;
            loadingVisible = false;
            streamLimitVisibility = 0;
            videoEventListener = null;
            subtitleVisible = false;
            title = null;
            posterVisible = false;
            panelShown = false;
            posterUrl = null;
        }
        boolean live;
        boolean notLive;
        // 0x100540000 gathers the local bits for toolbar visible, panel shown and description
        // shown. isLive is registered and read only when one of them holds, otherwise live and
        // notLive stay false.
        if ((flags & 0x100540000L) != 0) {
            ObservableBoolean liveField = categoryModel != null ? categoryModel.isLive : null;
            updateRegistration(2, liveField);
            live = liveField != null ? liveField.get() : false;
            if ((flags & 0x100140000L) != 0) {
                notLive = !live;
            } else {
                notLive = false;
            }
        } else {
            live = false;
            notLive = false;
        }
        boolean descriptionVisible;
        // Shown only when its own flag is true and the model is not live. Example: flag true with
        // isLive false shows it, while isLive true hides it.
        if ((flags & 0x18084L) != 0 && descriptionShown) {
            descriptionVisible = notLive;
        } else {
            descriptionVisible = false;
        }
        int panelVisibility;
        if ((flags & 0x19004L) != 0) {
            // Panel shown and not live gives 0 for both dividers and the container, otherwise 8.
            boolean panelVisible = panelShown ? notLive : false;
            flags |= panelVisible ? 0x1000000L : 0x800000L;
            panelVisibility = panelVisible ? 0 : 8;
        } else {
            panelVisibility = 0;
        }
        int headerVisibility;
        int footerVisibility;
        if ((flags & 0x18204L) != 0) {
            // A hidden toolbar hides both header and footer. Otherwise exactly one of them shows:
            // the header when live, the footer when not. Example: toolbar true and isLive true
            // give header 0 and footer 8.
            if (!toolbarVisible) {
                live = false;
                notLive = false;
            }
            flags |= live ? 0x10000000L : 0x8000000L;
            flags |= notLive ? 0x40000000L : 0x20000000L;
            headerVisibility = live ? 0 : 8;
            footerVisibility = notLive ? 0 : 8;
        } else {
            footerVisibility = 0;
            headerVisibility = 0;
        }
        if ((flags & 0x18040L) != 0) {
            BindingAdapters2.setVisibleIf(this.root, rootVisible, false);
        }
        if ((flags & 0x18100L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((flags & 0x18200L) != 0) {
            BindingAdapters2.setVisibleIf(this.divider, toolbarVisible, false);
        }
        if ((flags & 0x18020L) != 0) {
            this.controls.getRoot().setVisibility(streamLimitVisibility);
        }
        if ((flags & 0x18204L) != 0) {
            this.header.getRoot().setVisibility(headerVisibility);
            this.footer.getRoot().setVisibility(footerVisibility);
        }
        // Only a new model or a refresh rebinds the includes' model and the player listener.
        if ((flags & 0x18000L) != 0) {
            this.header.setTabs(categoryModel);
            VideoPlayerView.setVideoEventListener(this.player, videoEventListener);
            this.footer.setModel(categoryModel);
        }
        if ((flags & 0x18002L) != 0) {
            BindingAdapters2.setVisibleIf(this.loading, loadingVisible, false);
        }
        if ((flags & 0x18800L) != 0) {
            ImageBindingAdapter.loadImage(this.poster, posterUrl, 0, 0, 0, 0);
            BindingAdapters2.setVisibleIf(this.poster, posterVisible, false);
        }
        if ((flags & 0x18001L) != 0) {
            ImageBindingAdapter.loadImage(this.posterView, imageUrl, 0, 0, 0, 0);
        }
        if ((flags & 0x19004L) != 0) {
            this.dividerTop.setVisibility(panelVisibility);
            this.dividerBottom.setVisibility(panelVisibility);
            this.containerLayout.setVisibility(panelVisibility);
        }
        if ((flags & 0x1c000L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
        if ((flags & 0x1a000L) != 0) {
            BindingAdapters2.setVisibleIf(this.subtitleText, subtitleVisible, false);
        }
        // 0x10000 comes only from invalidateAll, so click handlers are attached on that full pass
        // only.
        if ((flags & 0x10000L) != 0) {
            this.mBindingComponent.getViewBindings().setOnClick(this.durationText, this.callback2);
            this.mBindingComponent.getViewBindings().setOnClick(this.descriptionText, this.callback1);
        }
        if ((flags & 0x18084L) != 0) {
            BindingAdapters2.setVisibleIf(this.descriptionText, descriptionVisible, false);
        }
        // Runs the includes' pending bindings after this layout's own updates.
        ViewDataBinding.executeBindingsOn(this.controls);
        ViewDataBinding.executeBindingsOn(this.footer);
        ViewDataBinding.executeBindingsOn(this.header);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending if this binding has bits set or any include reports pending work.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.controls.hasPendingBindings()) {
            return true;
        }
        if (this.footer.hasPendingBindings()) {
            return true;
        }
        return this.header.hasPendingBindings();
    }

    /**
     * Slot 8 holds title. Bit 256 updates titleText.
     */
    public final boolean onChangeTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 0x10000, which is in the mask of each view update, and
            // invalidates each include too.
            this.mDirtyFlags = 65536;
        }
        this.controls.invalidateAll();
        this.footer.invalidateAll();
        this.header.invalidateAll();
        requestRebind();
    }

    /**
     * Slot 12 holds the panelVisible LiveData. Bit 4096 updates both dividers and the container.
     */
    public final boolean onChangeLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4096;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 holds isLive. Bit 4 recomputes the description, the panel, the header and the footer.
     */
    public final boolean onChangeLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 11 holds posterUrl. Bit 2048 reloads the poster and its visibility.
     */
    public final boolean onChangeSubtitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2048;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 14 holds the subtitle LiveData. Bit 16384 updates subtitleText's text.
     */
    public final boolean onChangeStatusText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16384;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 13 holds subtitleVisible. Bit 8192 updates subtitleText's visibility.
     */
    public final boolean onChangeVisibleFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8192;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case n sets bit 1<<n. Each handler reacts only to field id 0, the whole-observable
        // change, and unknown slots return false. Slot 0 is imageUrl and drives posterView.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            case 1:
                return onChangePlaying(fieldId);
            case 2:
                return onChangeLoading(fieldId);
            case 3:
                return onChangeToolbar(fieldId);
            case 4:
                return onChangeLiveToolbar(fieldId);
            case 5:
                return onChangeControls(fieldId);
            case 6:
                return onChangeBuffering(fieldId);
            case 7:
                return onChangeFullscreen(fieldId);
            case 8:
                return onChangeTitle(fieldId);
            case 9:
                return onChangeLiveFlag(fieldId);
            case 10:
                return onChangeStreamLimit(fieldId);
            case 11:
                return onChangeSubtitle(fieldId);
            case 12:
                return onChangeLiveData(fieldId);
            case 13:
                return onChangeVisibleFlag(fieldId);
            case 14:
                return onChangeStatusText(fieldId);
            default:
                return false;
        }
    }

    /**
     * Slot 6 holds rootVisible. Bit 64 updates the root's visibility.
     */
    public final boolean onChangeBuffering(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7 holds descriptionVisible. Bit 128 updates descriptionText.
     */
    public final boolean onChangeFullscreen(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 holds streamLimitVisible. Bit 32 updates the controls root.
     */
    public final boolean onChangeControls(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 holds loading. Bit 2 updates the loading view.
     */
    public final boolean onChangePlaying(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The includes get the same owner, so their LiveData observers follow this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.controls.setLifecycleOwner(lifecycleOwner);
        this.footer.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 55 is accepted, and a value that is not a CategoryModel fails the cast. Bit
        // 0x8000 then refreshes every model-dependent view.
        if (55 != variableId) {
            return false;
        }
        this.model = (CategoryModel) variable;
        synchronized (this) {
            this.mDirtyFlags |= 32768;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
        return true;
    }

    static {
        // 17 matches the slot count passed to mapBindings, and the includes hang off slot 0, the
        // root.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, new String[]{"layout_stream_limit", "toolbar_tv_player", "live_toolbar_tv_player"}, new int[]{14, 15, 16}, new int[]{R.layout.layout_stream_limit, R.layout.toolbar_tv_player, R.layout.live_toolbar_tv_player});
    }
}
