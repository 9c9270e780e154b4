/*
 * Binds a sponsor view model to a single image view. It loads the image URL of the model's sponsor
 * whenever the view model is set or the binding is fully invalidated.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.contentdetails.SponsorViewModel;
import app.ui.ImageBindingAdapter;

import com.ixronia.player.data.models.Sponsor;

public final class SponsorItemBindingImpl extends app.databinding.ImageItemBinding {

    /**
     * Bit 0x1 means view model replaced and 0x2 means full refresh; the constructor's
     * invalidateAll overwrites the -1 start with 0x2.
     */
    public long mDirtyFlags = -1L;

    public SponsorItemBindingImpl(
            @NonNull View rootReference,
            @Nullable DataBindingComponent bindingComponent
    ) {
        // Two slots, root and image, are both found by binding tag, so no id map is passed.
        this(bindingComponent, rootReference,
                ViewDataBinding.mapBindings(bindingComponent, rootReference, 2, null, null));
    }

    private SponsorItemBindingImpl(DataBindingComponent bindingComponent, View rootReference, Object[] bindings) {
        super(bindingComponent, rootReference, (ImageView) bindings[1]);

        posterImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(rootReference);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlagsTemp;
        synchronized (this) {
            mDirtyFlagsTemp = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        SponsorViewModel viewModel = this.viewModel;
        String imageUrl = null;

        // Mask 3 is either bit. A null view model or sponsor leaves imageUrl null, and that null
        // is still passed to loadImage.
        if ((mDirtyFlagsTemp & 3L) != 0) {

            if (viewModel != null) {
                Sponsor sponsor = viewModel.sponsor;

                if (sponsor != null) {
                    imageUrl = sponsor.image;
                }
            }
        }

        if ((mDirtyFlagsTemp & 3L) != 0) {
            ImageBindingAdapter.loadImage(this.posterImage, imageUrl, 0, 0, 0, 0);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the sponsor is read from a plain field, so a change inside the same view
        // model shows only after setVariable or invalidateAll.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variableValue) {
        boolean variableSet = true;
        // Variable id 55 is the sponsor view model, and the cast throws ClassCastException for any
        // other type; other ids return false.
        if (55 == variableId) {
            this.viewModel = (SponsorViewModel) variableValue;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(55);
            super.requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
