/*
 * Plays a raw video resource in a VideoView, taking the resource id from the view model's
 * observable messageResId. setVariable and changes to that observable mark bits and request a
 * rebind. executeBindings then rebuilds the URI, attaches the view model as completion and error
 * listener and starts playback. Every bit lies in mask 0x7, so any change restarts the video from
 * the new URI.
 */
package app.databinding;

import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.ixronia.vod.refactor.splash.ui.tv.TvSplashViewModel;

public final class TvSplashVideoBinding extends TvSplashVideoBindingBase  {

    public TvSplashVideoBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Two tagged views, the root layout and the video view, and none found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    private TvSplashVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (VideoView) bindings[1]);
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        this.videoView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, which starts playback on the first pass.
                mDirtyFlags = 0x4L;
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
        // Id 55 is the view model; other ids return false.
        if (55 == variableId) {
            this.viewModel = (TvSplashViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(55);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds messageResId; only fieldId 0 sets bit 0x1.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TvSplashViewModel viewModel = this.viewModel;
        int viewModelMessageResIdInt0 = 0;
        long dirtyFlagsViewModel = dirtyFlags & 0x7L;

        if (dirtyFlagsViewModel != 0) {
                ObservableInt viewModelMessageResId = null;
                if (viewModel != null) {
                    // read viewModel.messageResId
                    viewModelMessageResId = viewModel.messageResId;
                }
                // Moves slot 0's listener to the current messageResId, or drops it when the view
                // model is null, so a later set reruns this pass.
                updateRegistration(0, viewModelMessageResId);

                // With no view model, the id stays 0.
                if (viewModelMessageResId != null) {
                    // read viewModel.messageResId.get()
                    viewModelMessageResIdInt0 = viewModelMessageResId.get();
                }
        }
        if (dirtyFlagsViewModel != 0) {
            VideoView videoView = this.videoView;
            // raw resource of this package, played in the video view
            Uri videoUri = Uri.parse("android.resource://" + videoView.getContext().getPackageName() + "/" + viewModelMessageResIdInt0);
            // VideoView.setAudioFocusRequest exists from API 26; AUDIOFOCUS_NONE keeps playback
            // from requesting audio focus.
            if (Build.VERSION.SDK_INT >= 26) {
                videoView.setAudioFocusRequest(android.media.AudioManager.AUDIOFOCUS_NONE);
            }
            videoView.setVideoURI(videoUri);
            // The view model serves as both the completion listener and the error listener.
            videoView.setOnCompletionListener(viewModel);
            videoView.setOnErrorListener(viewModel);
            // start runs on every pass, so each messageResId change or new view model restarts
            // playback.
            videoView.start();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.messageResId
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
