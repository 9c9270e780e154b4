/*
 * Drives a splash screen layout from a splash view model: a background colour picked from a
 * showSplash flag, a video resource chosen by an int observable, and a formatted version title.
 * Setting the model or a change in either observable sets a bit in dirtyFlags. executeBindings
 * maps each dirty combination to the views that depend on it. A change of the int observable
 * rebuilds the video URI, hooks the model up as the player's listener and starts playback.
 */
package app.databinding;

import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.ixronia.vod.R;
import com.ixronia.vod.refactor.splash.ui.SplashViewModel;

public final class VideoPlayerBinding extends SplashLayoutBinding {

    /**
     * Bit 1 means showSplash fired, bit 2 means themeRes fired, bit 4 means the view model
     * changed, and bit 8 means a full rebind. Bits 16 and 32 are set only on the local copy in
     * executeBindings.
     */
    public long dirtyFlags = -1L;

    public VideoPlayerBinding(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        // There is no id map: all three views, at slots 0 to 2, are found through layout tags.
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 3, (ViewDataBinding.IncludedLayouts) null, null));
    }

    // The layout's views are mapped once and handed to the base binding.
    private VideoPlayerBinding(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, rootView, ((ConstraintLayout) bindings[0]), ((VideoView) bindings[1]), ((TextView) bindings[2]));
        this.rootLayout.setTag((Object) null);
        this.videoView.setTag((Object) null);
        this.titleView.setTag((Object) null);
        this.setRootTag(rootView);
        this.invalidateAll();
    }



    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is showSplash and field 1 is themeRes, matching the updateRegistration
        // slots in executeBindings.
        switch(localFieldId) {
            case 0:
                return this.onShowSplashChange((ObservableBoolean)object, fieldId);
            case 1:
                // The int observable itself is not needed, because only the field id decides
                // whether bit 2 is set.
                return this.onProgressChange(fieldId);
            default:
                return false;
        }
    }

    private boolean onShowSplashChange(ObservableBoolean observable, int field) {
        boolean handled = true;
        if(field == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            return handled;
        } else {
            handled = false;
        }

        return handled;
    }

    public final boolean onProgressChange(int field) {
        boolean handled = true;
        if(field == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
            }

            return handled;
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public final void executeBindings() {
        boolean showSplash;
        long dirtyFlags;
        synchronized(this) {
            // Flags set while the views are updated belong to the next pass, because the field is
            // cleared under the lock.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        SplashViewModel viewModel = this.viewModel;
        int videoPath = 0;
        int backgroundColor = 0;
        String titleValue = null;
        Uri videoUri = null;

        // Mask 15 covers every external bit, so a pass with none of them set skips all reads.
        if((dirtyFlags & 15L) != 0L) {
            // Mask 13 is 1, 4 or 8: only a showSplash change, a new model or a full rebind
            // re-reads the flag and the colour.
            if((dirtyFlags & 13L) != 0L) {
                ObservableBoolean showSplashObservable = viewModel != null ? viewModel.showSplash : null;
                this.updateRegistration(0, showSplashObservable);
                if(showSplashObservable != null) {
                    showSplash = showSplashObservable.get();
                } else
                    showSplash = false;

                if((dirtyFlags & 13) != 0L) {
                    if(showSplash)
                        dirtyFlags |= 32L;
                    else
                        dirtyFlags |= 16L;
                }

                // A true showSplash picks the first colour resource; false, which includes a
                // missing model, picks the second.
                backgroundColor = ViewDataBinding.getColorFromResource(this.videoView, (showSplash) ? 2131099956 : 2131100543);
            }

            // Mask 14 is 2, 4 or 8. For example, flags of 1, meaning only showSplash changed, skip
            // this block, so the video is not reloaded.
            if((dirtyFlags & 14L) != 0L) {
                ObservableInt progressObservable = viewModel != null ? viewModel.themeRes : null;
                this.updateRegistration(1, progressObservable);
                if(progressObservable != null) {
                    // The int value becomes the final path segment of the resource URI built
                    // below. It stays 0 when there is no model.
                    videoPath = progressObservable.get();
                }
            }

            // Mask 12 is 4 or 8: the version title depends only on the model being present, not on
            // either observable.
            if((dirtyFlags & 12L) != 0L) {
                String buildVersion = null;
                if(viewModel != null) {
                    buildVersion = "v5.11.1.610";
                }

                Resources resources = titleView.getResources();
                String formattedTitle = resources.getString(R.string.app_version);
                Object[] args = new Object[]{buildVersion};
                titleValue = String.format(formattedTitle, args);
            }
        }

        if((dirtyFlags & 13L) != 0L) {
            ViewBindingAdapter.setBackground(this.videoView, Converters.convertColorToDrawable(backgroundColor));
        }

        if((dirtyFlags & 14L) != 0L) {
            // Build the video URI
            String videoUriString = "android.resource://" + videoView.getContext().getPackageName() + "/" + videoPath;
            videoUri = Uri.parse(videoUriString);

            // setAudioFocusRequest exists on VideoView only from API 26, hence the guard.
            if (Build.VERSION.SDK_INT >= 26) {
                videoView.setAudioFocusRequest(android.media.AudioManager.AUDIOFOCUS_NONE);
            }
            videoView.setVideoURI(videoUri);
            videoView.setOnCompletionListener(viewModel);
            videoView.setOnErrorListener(viewModel);
            videoView.setOnPreparedListener(viewModel);

            // Playback restarts on every pass that reaches this block, that is, after each
            // themeRes change, model change or full rebind.
            videoView.start();
        }

        if((dirtyFlags & 12L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, titleValue);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object object) {
        boolean handled = true;
        if(55 == variableId) {
            // Id 55 is the view model. Bit 4 falls inside all three masks, so every dependent view
            // is refreshed.
            this.viewModel = (SplashViewModel) object;
            synchronized(this) {
                this.dirtyFlags |= 4L;
            }

            this.notifyPropertyChanged(55);
            super.requestRebind();
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 8 alone satisfies masks 13, 14 and 12, so a full rebind recomputes the colour,
            // the video and the title.
            this.dirtyFlags = 8L;
        }

        this.requestRebind();
    }
}
