/*
 * Binds a BrightCoveViewModel to four views: a root ConstraintLayout, a logo image and two text
 * views. Each observed view-model field owns a listener slot and a dirty bit: slot 0 isEpisodeView
 * sets 0x1, 1 isLive 0x2, 2 logoUrl 0x4, 3 isOverlayHidden 0x8, 4 episodeSubtitle 0x10, 5
 * descriptionText 0x20. setViewModel adds 0x40 and invalidateAll adds 0x80. Change callbacks and
 * setters only raise bits and request a rebind, and executeBindings later consumes the bits and
 * refreshes just the views whose inputs changed.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.ui.ImageBindingAdapter;

import com.ixronia.player.presentation.brightcove.BrightCoveViewModel;

public final class BrightCoveBindingImpl extends BrightCoveItemBinding {

    /**
     * Looks up the four views of the layout; index 0 is the root layout, and the others go to the
     * parent constructor as the image and text views.
     */
    public BrightCoveBindingImpl(@NonNull View view, @Nullable DataBindingComponent component) { this(view, component, mapBindings(component, view, 4, null, null)); }
    private BrightCoveBindingImpl(View view, DataBindingComponent component, Object[] bindings) {
        super(view, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2], component);
        // Clears the tags that mapBindings used to locate the views; the root view is then tagged
        // as belonging to this binding.
        this.titleView.setTag(null);
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleView.setTag(null);
        this.setRootTag(view);

        // Sets 0x80, which is part of every field mask, so the first executeBindings computes all
        // expressions.
        this.invalidateAll();
    }
    @Override
    public final void setViewModel(@Nullable BrightCoveViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 0x40L;
        }

        // Id 6 is the same variable id that setVariable accepts for the view model.
        this.notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Slot 5 handler; its bit 0x20 gates the titleView text, which is read from descriptionText.
     */
    public final boolean onChangeSubtitleText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 1 handler for isLive; its bit 0x2 gates the root layout's visibility.
     */
    public final boolean onChangeLoadingState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 3 handler for isOverlayHidden; its bit 0x8 also gates the root layout's visibility.
     */
    public final boolean onChangeEnabledState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }
    @Override
    public final void executeBindings() {
        long dirty;
        // Snapshot and clear under the lock, so a change that arrives while the views update
        // raises fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        BrightCoveViewModel viewModel = this.viewModel;
        boolean episodeView;
        boolean live;
        boolean hasLogo;
        String subtitle;
        String description;
        String logoUrl;
        // 0xff covers every input bit; with none set, all values take defaults and no view is
        // written, because each write below is gated by its own mask.
        if ((dirty & 0xffL) != 0L) {
            // 0xc1 is 0x80, 0x40 and 0x1, so this runs on a full invalidation, a new view model or
            // an isEpisodeView change; a missing view model or field reads as false.
            if ((dirty & 0xc1L) != 0L) {
                ObservableBoolean episodeViewField = viewModel != null ? viewModel.isEpisodeView : null;
                this.updateRegistration(0, episodeViewField);
                episodeView = episodeViewField != null ? episodeViewField.get() : false;
            }
            else {
                episodeView = false;
            }
            // The mask 0xca includes 0x8, so a change to isOverlayHidden reruns this block; the
            // overlay's visibility depends on the recomputed live value.
            if ((dirty & 0xcaL) != 0L) {
                ObservableBoolean liveField = viewModel != null ? viewModel.isLive : null;
                this.updateRegistration(1, liveField);
                // A missing field counts as false, which means not live.
                live = liveField != null ? liveField.get() : false;
                // The hidden-overlay flag is only read while live
                if (live) {
                    dirty |= 0x200L;
                }
                else {
                    dirty |= 0x100L;
                }
            }
            else {
                live = false;
            }
            if ((dirty & 0xc4L) != 0L) {
                ObservableField<String> logoField = viewModel != null ? viewModel.logoUrl : null;
                this.updateRegistration(2, logoField);
                logoUrl = logoField != null ? logoField.get() : null;
                // Only an empty string makes hasLogo false; a null URL leaves it true. For
                // example, "" gives false and "a.png" gives true.
                hasLogo = !(logoUrl != null ? logoUrl.isEmpty() : false);
            }
            else {
                logoUrl = null;
                hasLogo = false;
            }
            if ((dirty & 0xd0L) != 0L) {
                LiveData subtitleData = viewModel != null ? viewModel.episodeSubtitle : null;
                this.updateLiveDataRegistration(4, subtitleData);
                // The LiveData value is cast to String and is null until a value has been set.
                subtitle = subtitleData != null ? (String) subtitleData.getValue() : null;
            }
            else {
                subtitle = null;
            }
            if ((dirty & 0xe0L) != 0L) {
                ObservableField<String> descriptionField = viewModel != null ? viewModel.descriptionText : null;
                this.updateRegistration(5, descriptionField);
                description = descriptionField != null ? descriptionField.get() : null;
            }
            else {
                description = null;
            }
        }
        else {
            episodeView = false;
            hasLogo = false;
            subtitle = null;
            description = null;
            live = false;
            logoUrl = null;
        }
        boolean overlayVisible;
        // The hidden flag is registered and read only when live came out true in this pass;
        // otherwise overlayVisible starts false.
        if ((dirty & 0x200L) != 0L) {
            ObservableBoolean hiddenField = viewModel != null ? viewModel.isOverlayHidden : null;
            this.updateRegistration(3, hiddenField);
            overlayVisible = !(hiddenField != null ? hiddenField.get() : false);
        }
        else {
            overlayVisible = false;
        }
        int visibility;
        // Live true with hidden false gives View.VISIBLE (0), while live false or hidden true
        // gives View.GONE (8). The 0 in the else branch is never applied, because the
        // setVisibility write below uses the same mask.
        if ((dirty & 0xcaL) != 0L) {
            if (!live) {
                overlayVisible = false;
            }
            dirty |= overlayVisible ? 0x800L : 0x400L;
            if (overlayVisible) {
                visibility = 0;
            }
            else {
                visibility = 8;
            }
        }
        else {
            visibility = 0;
        }
        if ((dirty & 0xe0L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, description);
        }
        if ((dirty & 0xc4L) != 0L) {
            ImageBindingAdapter.loadImage(this.imageView, logoUrl, 0, 0, 0, 0);
            // The image is loaded and its visibility toggled together on any 0xc4 change.
            ImageBindingAdapter.setVisible(this.imageView, hasLogo);
        }
        if ((dirty & 0xcaL) != 0L) {
            this.rootLayout.setVisibility(visibility);
        }
        if ((dirty & 0xd0L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
        if ((dirty & 0xc1L) != 0L) {
            // subtitleView's visibility follows isEpisodeView, while its text follows
            // episodeSubtitle, so the two update independently.
            ImageBindingAdapter.setVisible(this.subtitleView, episodeView);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including bits raised but not yet consumed, counts as pending.
            if (this.dirtyFlags == 0) {
                return false;
            }
        }

        return true;
    }
    /**
     * Slot 2 handler for logoUrl; its bit 0x4 drives the image load and the image's visibility.
     */
    public final boolean onChangeTitleText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigning replaces any pending bits without loss, since 0x80 is in every field mask
            // and the next pass recomputes all inputs.
            this.dirtyFlags = 128L;

        }

        this.requestRebind();
    }
    /**
     * Slot 4 handler for episodeSubtitle; its bit 0x10 drives the subtitleView text.
     */
    public final boolean onChangeDescriptionState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }
    /**
     * Routes a listener slot to its dirty bit. Only fieldId 0, meaning the whole observable
     * changed, marks anything; other ids return false and leave the bits unchanged.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch ((localFieldId)) {
            case 0: {
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 1L;
                        return true;
                    }
                }
                return false;
            }
            case 1: {
                return this.onChangeLoadingState(fieldId);
            }
            case 2: {
                return this.onChangeTitleText(fieldId);
            }
            case 3: {
                return this.onChangeEnabledState(fieldId);
            }
            case 4: {
                return this.onChangeDescriptionState(fieldId);
            }
            case 5: {
                return this.onChangeSubtitleText(fieldId);
            }
            default: {
                return false;
            }
        }
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = false;
        if (6 == variableId) {
            this.setViewModel(((BrightCoveViewModel) variable));
            handled = true;
        }

        return handled;
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces the value with 0x80
     * before any binding pass.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;
}
