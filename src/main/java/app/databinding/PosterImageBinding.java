/*
 * Binds a layout that holds one image view. A full invalidation, setting the profile variable (id
 * 55), or a change reported on observable slot 0 sets a bit in mDirtyFlags. Whichever bit was set,
 * executeBindings then clears the slot 0 registration and loads a null url into the image view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import app.ui.ImageBindingAdapter;
import profile.ProfileModel;

public final class PosterImageBinding extends ImageViewBinding {
   public long mDirtyFlags = -1L;

   public PosterImageBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
      // Two slots: the root at 0 and the image view at 1. No views are looked up by id.
      this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, (ViewDataBinding.IncludedLayouts)null, (SparseIntArray)null));
   }

   private PosterImageBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
      super(bindingComponent, root, (ImageView)bindings[1]);
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      this.imageView.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Bit 4 falls inside mask 7, so the call from the constructor triggers the first null
         // image load.
         this.mDirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public final boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      if (55 == variableId) {
         // The profile is only type-checked; nothing in this layout reads it.
         ProfileModel profile = (ProfileModel) variable;
         synchronized(this) {
            this.mDirtyFlags |= 2L;
         }

         this.notifyPropertyChanged(55);
         super.requestRebind();
      } else {
         variableSet = false;
      }

      return variableSet;
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch(localFieldId) {
         case 0:
            if (fieldId == 0) {
               synchronized(this) {
                  this.mDirtyFlags |= 1L;
               }

               return true;
            }

            return false;
         default:
            return false;
      }
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags = 0L;

      synchronized(this) {
         // Snapshot and clear under the lock, so any later change sets bits for a new pass.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      // Mask 7 covers all three bits: 1 for a slot change, 2 for the profile being set and 4 for a
      // full rebind.
      if ((7L & dirtyFlags) != 0L) {
         this.updateRegistration(0, (Observable)null);
         ImageBindingAdapter.loadImage(this.imageView, (String)null, 0, 0, 0, 0);
      }

   }
}
