/*
 * Binds a delete-profile confirmation layout to a NewTvDeleteProfileActivity, showing an avatar
 * image, a name text and a formatted confirmation message. Setting the activity, or a change
 * reported by its profileAvatar or profileName observable fields, ORs a bit into mDirtyFlags and
 * asks for a rebind. executeBindings later takes and clears those bits under the object lock and
 * refreshes only the views whose mask they touch. It registers the activity's two fields again on
 * each pass, so listening follows whichever field objects the current activity holds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.ImageBindingAdapter;
import com.ixronia.vod.R;
import com.ixronia.vod.ui.tv.add_profile.new_edit_profile.NewTvDeleteProfileActivity;

/**
 * Dirty bits: 1 profileAvatar, 2 profileName, 4 profileActivity, 8 full rebind. Mask 13 (8 + 4 + 1)
 * drives the icon and mask 14 (8 + 4 + 2) drives both texts.
 */
public final class DeleteProfileBinding2 extends DeleteProfileBinding {
   @Nullable
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   @NonNull
   public final TextView mNameText;
   @NonNull
   public final TextView mMessageText;
   /**
    * Starts with every bit set, but the constructor's call to invalidateAll replaces it with 8
    * before any binding runs.
    */
   public long mDirtyFlags = -1L;

   static {
      // The cancel and delete buttons have ids but no bound expressions, so mapBindings finds them
      // by id and puts them in slots 4 and 5.
      sViewsWithIds.put(R.id.cancel_button, 4);
      sViewsWithIds.put(R.id.delete_button, 5);
   }
   public DeleteProfileBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
      // Six slots: 0 is the root, 1 the icon, 2 the name, 3 the message, and 4 and 5 the buttons,
      // as the constructor's casts show.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
   }

   private DeleteProfileBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
      super(bindingComponent, root, (Button)bindings[4], (Button)bindings[5], (ImageView)bindings[1]);
      this.iconView.setTag((Object)null);
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      this.mNameText = (TextView)bindings[2];
      this.mNameText.setTag((Object)null);
      this.mMessageText = (TextView)bindings[3];
      this.mMessageText.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Assigns rather than ORs. Bit 8 lies in both mask 13 and mask 14, so the next pass still
         // refreshes every view.
         this.mDirtyFlags = 8L;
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
      // Only variable id 2 is accepted. Any other id returns false, so the caller can tell the
      // variable was not consumed.
      if (2 == variableId) {
         this.setProfileActivity((NewTvDeleteProfileActivity) variable);
      } else {
         variableSet = false;
      }

      return variableSet;
   }

   @Override
   public final void setProfileActivity(@Nullable NewTvDeleteProfileActivity profileActivity) {
      this.profileActivity = profileActivity;
      synchronized(this) {
         this.mDirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(2);
      super.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch(localFieldId) {
         case 0:
            // Local slot 0 is the avatar field registered in executeBindings. Only fieldId 0 marks
            // it dirty, and returning true lets the base binding schedule the rebind.
            if (fieldId == 0) {
               synchronized(this) {
                  this.mDirtyFlags |= 1L;
               }

               return true;
            }

            return false;
         case 1:
            return this.onName(fieldId);
         default:
            return false;
      }
   }

   public final boolean onName(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 2L;
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags = 0L;
      ObservableField<String> nameViewModel = null;
      String messageTextFormatted = null;
      String nameGet = null;
      synchronized(this) {
         // Snapshot and clear under the lock, so a change that arrives while the views are being
         // updated sets fresh bits for the next pass instead of being lost.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      ObservableField<String> imageUrlViewModel = null;
      String imageUrlGet = null;
      NewTvDeleteProfileActivity profileActivity = this.profileActivity;
      if ((15L & dirtyFlags) != 0L) {
         // Example: a name change alone sets bit 2. Because 2 & 13 is 0, the avatar is neither
         // re-read nor reloaded.
         if ((13L & dirtyFlags) != 0L) {
            if (profileActivity != null) {
               imageUrlViewModel = profileActivity.profileAvatar;
            }

            // Called even with null, so a previous activity's avatar field stops reporting changes
            // into slot 0.
            this.updateRegistration(0, imageUrlViewModel);
            if (imageUrlViewModel != null) {
               imageUrlGet = imageUrlViewModel.get();
            }
         }

         if ((14L & dirtyFlags) != 0L) {
            if (profileActivity != null) {
               nameViewModel = profileActivity.profileName;
            }

            this.updateRegistration(1, nameViewModel);
            if (nameViewModel != null) {
               nameGet = nameViewModel.get();
            }

            // With no activity or no name field, nameGet stays null and is passed to the format as
            // it is.
            messageTextFormatted = String.format(this.mMessageText.getResources().getString(R.string.confirmation_delete_profile_), nameGet);
         }
      }

      if ((13L & dirtyFlags) != 0L) {
         ImageBindingAdapter.loadImage(this.iconView, imageUrlGet, 0, 0, 2131231165, 0);
      }

      if ((14L & dirtyFlags) != 0L) {
         // Both texts are set in the same pass, so the name and the message always come from the
         // same nameGet.
         TextViewBindingAdapter.setText(this.mNameText, nameGet);
         TextViewBindingAdapter.setText(this.mMessageText, messageTextFormatted);
      }

   }
}
