/*
 * Drives a toolbar from a CastViewModel: the title follows the name field, an image depends on an
 * empty name and the icon flag, visibility and background follow two flags, loading switches which
 * icon shows, and the cast button gets a listener built from the view model. setViewModel,
 * onFieldChange and invalidateAll only set bits in dirtyFlags and request a rebind;
 * executeBindings then updates just the affected views. Clicks on the two icons come back through
 * onCallbackClick, which calls into the view model.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.mediarouter.app.MediaRouteButton;

import com.google.android.material.R;

import bindingadapters.BindingAdapters2;
import bindingadapters.ClickBindingAdapter;
import callback.OnClickListener;
import app.di.BaseViewModel2;
import app.di.CastStateForwarder;
import app.cast.CastViewModel;

public final class ToolbarBinding2 extends ToolbarCastBinding implements OnClickListener.Listener {
   @Nullable
   public static final SparseIntArray viewsWithIds = new SparseIntArray();
   /**
    * Pending-work bits: 1 name field, 2 isVisible, 4 isSelected, 8 isLoading, 16 showIcon field,
    * 32 view model replaced, 64 full invalidation. Higher bits are only set on the local copy in
    * executeBindings to record branches.
    */
   public long dirtyFlags = -1L;
   @Nullable
   public final OnClickListener dismissCallback;
   @Nullable
   public final OnClickListener clearCallback;

   static {
      viewsWithIds.put(R.id.parent, 6);
   }

   public ToolbarBinding2(@NonNull View view, @Nullable DataBindingComponent component) {
      // Seven slots: indices 0 to 5 are the tagged views passed below, and index 6 is the parent
      // view found by id.
      this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, viewsWithIds));
   }

   private ToolbarBinding2(DataBindingComponent component, View view, Object[] bindings) {
      super(component, view, (MediaRouteButton)bindings[5], (ImageView)bindings[1], (ImageView)bindings[4], (ImageView)bindings[3], (Toolbar)bindings[0], (TextView)bindings[2]);
      // Fails fast when no binding component is supplied, since executeBindings reaches the click
      // adapter through mBindingComponent.
      this.ensureBindingComponentIsNotNull(ClickBindingAdapter.class);
      this.castButton.setTag(null);
      this.image.setTag(null);
      this.leftIcon.setTag(null);
      this.rightIcon.setTag(null);
      this.toolbar.setTag(null);
      this.title.setTag(null);
      this.setRootTag(view);
      // The callbacks are created before invalidateAll so that the first pass, under bit 64, has
      // them to attach.
      this.dismissCallback = new OnClickListener(this, 2);
      this.clearCallback = new OnClickListener(this, 1);
      this.invalidateAll();
   }

   @Override
   public final void onCallbackClick(int callbackId, View view) {
      if(callbackId != 1) {
         if(callbackId == 2) {
            BaseViewModel2 viewModel = this.mViewModel;
            if(viewModel != null) {
               viewModel.clearSelectedItem();
            }
         }
      } else {
         BaseViewModel2 viewModel = this.mViewModel;
         if(viewModel != null) {
            // Id 1, the right icon: clears the selection's current value instead of calling
            // clearSelectedItem as id 2 does.
            viewModel.selectionState.current.setValue(null);
         }
      }
   }

   @Override
   public final void setViewModel(@Nullable CastViewModel viewModel) {
      this.mViewModel = viewModel;
      synchronized(this) {
         this.dirtyFlags |= 32L;
      }

      // Notifies the same property id that setVariable accepts, then schedules a rebind under bit
      // 32.
      this.notifyPropertyChanged(55);
      super.requestRebind();
   }

   /**
    * Slot 3; a change marks bit 8 so the icon visibilities are redone.
    */
   public final boolean onIsLoadingChanged(int changeId) {
      if(changeId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 8L;
            return true;
         }
      }
      return false;
   }

   public final boolean onIsSelectedChanged(int changeId) {
      if(changeId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 4L;
            return true;
         }
      }
      return false;
   }

   public final boolean onIsVisibleChanged(int changeId) {
      if(changeId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 2L;
            return true;
         }
      }
      return false;
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // Read and cleared under the lock so changes that arrive mid-pass set fresh bits and
         // trigger another pass.
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      CastViewModel viewModel = this.mViewModel;
      String name;
      boolean nameEmpty;
      boolean showTitle;
      int toolbarVisibility;
      CastStateForwarder castStateForwarder;
      Drawable toolbarBackground;
      int rightIconVisibility;
      boolean showLeftIcon;
      // 127 is any input bit. Each sub-mask is the input's own bit plus 32 and 64, so a new view
      // model or a full invalidation recomputes everything.
      if((dirtyFlags & 127L) != 0L) {
         // 113 adds bit 16 to the name's bits, because the image visibility depends on both the
         // name and the showIcon field.
         if((dirtyFlags & 113L) != 0L) {
            ObservableField<String> nameField;
            if(viewModel != null) {
               nameField = viewModel.name;
            } else {
               nameField = null;
            }

            this.updateRegistration(0, nameField);
            if(nameField != null) {
               name = nameField.get();
            } else {
               name = null;
            }

            if(name != null) {
               // A null name counts as not empty, so it gives showTitle true and keeps showIcon
               // false; only an empty string leads to reading showIcon.
               nameEmpty = name.isEmpty();
            } else {
               nameEmpty = false;
            }

            if(nameEmpty) {
               dirtyFlags |= 1024L;
            } else {
               dirtyFlags |= 512L;
            }

            if((dirtyFlags & 97L) != 0L) {
               showTitle = !nameEmpty;
            } else {
               showTitle = false;
            }
         } else {
            nameEmpty = false;
            name = null;
            showTitle = false;
         }

         if((dirtyFlags & 98L) != 0L) {
            ObservableBoolean isVisible;
            if(viewModel != null) {
               isVisible = viewModel.isVisible;
            } else {
               isVisible = null;
            }

            this.updateRegistration(1, isVisible);
            boolean visible;
            if(isVisible != null) {
               visible = isVisible.get();
            } else {
               visible = false;
            }

            dirtyFlags |= visible ? 4096L : 2048L;
            if(visible) {
               toolbarVisibility = 0;
            } else {
               toolbarVisibility = 8;
            }
         } else {
            toolbarVisibility = 0;
         }

         if((dirtyFlags & 96L) != 0L && viewModel != null) {
            // A new forwarder is built on each view model change or invalidation, and null is
            // passed when there is no view model.
            castStateForwarder = new CastStateForwarder(viewModel);
         } else {
            castStateForwarder = null;
         }

         if((dirtyFlags & 100L) != 0L) {
            ObservableBoolean isSelected;
            if(viewModel != null) {
               isSelected = viewModel.isSelected;
            } else {
               isSelected = null;
            }

            this.updateRegistration(2, isSelected);
            boolean selected;
            if(isSelected != null) {
               selected = isSelected.get();
            } else {
               selected = false;
            }

            dirtyFlags |= selected ? 16384L : 8192L;
            if(!selected) {
               // Selected clears the background by passing null; not selected loads a fixed
               // drawable from the toolbar's context.
               toolbarBackground = AppCompatResources.getDrawable(this.toolbar.getContext(), 2131231687);
            } else {
               toolbarBackground = null;
            }
         } else {
            toolbarBackground = null;
         }

         if((dirtyFlags & 104L) != 0L) {
            ObservableBoolean isLoading;
            if(viewModel != null) {
               isLoading = viewModel.isLoading;
            } else {
               isLoading = null;
            }

            this.updateRegistration(3, isLoading);
            boolean loading;
            if(isLoading != null) {
               loading = isLoading.get();
            } else {
               loading = false;
            }

            dirtyFlags |= loading ? 256L : 128L;
            // Loading true makes the right icon VISIBLE and passes false for the left icon; not
            // loading makes the right icon GONE and passes true.
            rightIconVisibility = loading ? 0 : 8;
            showLeftIcon = !loading;
         } else {
            rightIconVisibility = 0;
            showLeftIcon = false;
         }
      } else {
         nameEmpty = false;
         showTitle = false;
         toolbarVisibility = 0;
         name = null;
         castStateForwarder = null;
         toolbarBackground = null;
         rightIconVisibility = 0;
         showLeftIcon = false;
      }

      // the icon flag is only read while the name is empty
      boolean showIcon;
      if((dirtyFlags & 1024L) != 0L) {
         ObservableField<Boolean> showIconField;
         if(viewModel != null) {
            showIconField = viewModel.showIcon;
         } else {
            showIconField = null;
         }

         this.updateRegistration(4, showIconField);
         // safeUnbox turns a null field or a null value into false.
         showIcon = ViewDataBinding.safeUnbox(showIconField != null ? showIconField.get() : null);
      } else {
         showIcon = false;
      }

      long nameDirtyFlags = dirtyFlags & 113L;
      // Example: a change only to isVisible leaves nameDirtyFlags at 0, so showIcon is false here
      // but the image is not touched either.
      if(nameDirtyFlags == 0L || !nameEmpty) {
         showIcon = false;
      }

      if((dirtyFlags & 96L) != 0L) {
         BindingAdapters2.setCastButtonListener(this.castButton, castStateForwarder);
      }

      if(nameDirtyFlags != 0L) {
         BindingAdapters2.setVisibleIf(this.image, showIcon, false);
      }

      if((dirtyFlags & 64L) != 0L) {
         // Click listeners are attached only under bit 64, that is on invalidateAll, since both
         // callbacks are final and never replaced.
         this.mBindingComponent.getViewBindings().setOnClick(this.leftIcon, this.dismissCallback);
         this.mBindingComponent.getViewBindings().setOnClick(this.rightIcon, this.clearCallback);
      }

      if((dirtyFlags & 104L) != 0L) {
         BindingAdapters2.setVisibleIf(this.leftIcon, showLeftIcon, false);
         this.rightIcon.setVisibility(rightIconVisibility);
      }

      if((dirtyFlags & 100L) != 0L) {
         ViewBindingAdapter.setBackground(this.toolbar, toolbarBackground);
      }

      if((dirtyFlags & 98L) != 0L) {
         this.toolbar.setVisibility(toolbarVisibility);
      }

      if((dirtyFlags & 97L) != 0L) {
         // Title text and its visibility are written together; an empty name gives empty text with
         // showTitle false.
         TextViewBindingAdapter.setText(this.title, name);
         BindingAdapters2.setVisibleIf(this.title, showTitle, false);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   public final boolean onNameChanged(int changeId) {
      if(changeId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 16L;
            return true;
         }
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 64L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int changeId) {
      switch(localFieldId) {
      case 0:
         if(changeId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 1L;
            }
            return true;
         }
         return false;
      case 1:
         return this.onIsVisibleChanged(changeId);
      case 2:
         return this.onIsSelectedChanged(changeId);
      case 3:
         return this.onIsLoadingChanged(changeId);
      case 4:
         return this.onNameChanged(changeId);
      default:
         return false;
      }
   }

   @Override
   public final boolean setVariable(int variableId, @Nullable Object variable) {
      if(55 == variableId) {
         this.setViewModel((CastViewModel)variable);
         return true;
      } else {
         return false;
      }
   }
}
