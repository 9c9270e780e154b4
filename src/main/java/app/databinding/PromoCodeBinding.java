/*
 * Binds a refreshable promo-code screen to an AccountViewModel: two texts, a button whose
 * visibility follows buttonHidden, and a SwipeRefreshLayout whose listener and refreshing state
 * come from the model. The model's four observable fields are registered in slots 0 to 3, and a
 * change in each slot sets its own bit. Setting the model sets bit 16 and a full invalidation sets
 * bit 32. executeBindings snapshots the bits and updates only the matching views. Clicks on the
 * title and the button reach onClick through two ClickHandler callbacks, which read mViewModel at
 * the time of the click.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import account.AccountViewModel;
import app.di.BaseViewModel2;
import bindingadapters.BindingAdapters2;
import bindingadapters.ClickBindingAdapter;
import callback.ClickHandler;

import com.google.android.material.R;
import com.ixronia.vod.ui.view.promo_code.PromoCodeActivity;

public final class PromoCodeBinding extends ListRefreshBinding implements ClickHandler.ClickListener {
   @Nullable
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Source id 2, attached to the title. mCallback1 below is source id 1, attached to the button.
    */
   @Nullable
   public final ClickHandler mCallback2;
   @Nullable
   public final ClickHandler mCallback1;
   /**
    * Bits: 1 secondText, 2 firstText, 4 buttonHidden, 8 refreshing, 16 view model and 32 full
    * rebind.
    */
   public long mDirtyFlags = -1L;

   static {
      // Indices 5 and 6 have ids but no bound expressions. The view at index 5 is passed to super
      // as a null optional button.
      sViewsWithIds.put(R.id.guideline, 5);
      sViewsWithIds.put(com.ixronia.vod.R.id.status_image, 6);
   }
   public PromoCodeBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
   }

   private PromoCodeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
      // The 4 matches the four observable slots 0 to 3 used with updateRegistration. Root slot 0
      // is the SwipeRefreshLayout itself.
      super(bindingComponent, root, 4, (TextView)bindings[4], (Button)bindings[3], (Button)null, (SwipeRefreshLayout)bindings[0], (TextView)bindings[1], (TextView)bindings[2]);
      // executeBindings calls mBindingComponent.getViewBindings(), so the component is checked
      // here at construction rather than on the first bind.
      this.ensureBindingComponentIsNotNull(ClickBindingAdapter.class);
      this.mTitle.setTag((Object)null);
      this.mButton.setTag((Object)null);
      this.mSwipeRefresh.setTag((Object)null);
      this.mFirstText.setTag((Object)null);
      this.mSecondText.setTag((Object)null);
      this.setRootTag(root);
      // The callbacks are created once and read mViewModel only when clicked, so they need no
      // rebinding when the model changes.
      this.mCallback2 = new ClickHandler(this, 2);
      this.mCallback1 = new ClickHandler(this, 1);
      this.invalidateAll();
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Bit 32 is the only bit that attaches click listeners, so listeners are set again only
         // after a full invalidation.
         this.mDirtyFlags = 32L;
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
         // Bit 16 is in every mask from 49 to 56, so setting a model re-reads and re-registers all
         // four fields.
         this.mViewModel = (AccountViewModel) variable;
         synchronized(this) {
            this.mDirtyFlags |= 16L;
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
            // Slot 0 is secondText. Slots 1, 2 and 3 are firstText, buttonHidden and refreshing,
            // matching the updateRegistration calls in executeBindings.
            if (fieldId == 0) {
               synchronized(this) {
                  this.mDirtyFlags |= 1L;
               }

               return true;
            }

            return false;
         case 1:
            return this.onString(fieldId);
         case 2:
            return this.onBoolean2Changed(fieldId);
         case 3:
            return this.onBoolean3Changed(fieldId);
         default:
            return false;
      }
   }

   public final boolean onBoolean2Changed(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 4L;
         }

         return true;
      } else {
         return false;
      }
   }

   public final boolean onString(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 2L;
         }

         return true;
      } else {
         return false;
      }
   }

   public final boolean onBoolean3Changed(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 8L;
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags = 0L;
      boolean refreshingJavaLangObjectNull = false;
      String firstTextGet = null;
      boolean invisible = false;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      SwipeRefreshLayout.OnRefreshListener refreshListenerViewModel = null;
      ObservableBoolean refreshingViewModel = null;
      ObservableField<String> firstTextViewModel = null;
      ObservableBoolean buttonHiddenViewModel = null;
      ObservableField<String> secondTextViewModel = null;
      boolean refreshing = false;
      String secondTextGet = null;
      AccountViewModel viewModel = this.mViewModel;
      if ((63L & dirtyFlags) != 0L) {
         // Example: a secondText change sets bit 1. 1 & 49 is nonzero, but 1 & 50, 1 & 52 and 1 &
         // 56 are all 0, so only mSecondText is rewritten.
         if ((49L & dirtyFlags) != 0L) {
            if (viewModel != null) {
               secondTextViewModel = viewModel.secondText;
            }

            this.updateRegistration(0, secondTextViewModel);
            if (secondTextViewModel != null) {
               secondTextGet = secondTextViewModel.get();
            }
         }

         if ((56L & dirtyFlags) != 0L) {
            if (viewModel != null) {
               // The listener is read again together with refreshing, so setRefreshListener always
               // receives both current values.
               refreshListenerViewModel = viewModel.refreshListener;
               refreshingViewModel = viewModel.refreshing;
            }

            this.updateRegistration(3, refreshingViewModel);
            if (refreshingViewModel != null) {
               refreshing = refreshingViewModel.get();
            }
         }

         if ((50L & dirtyFlags) != 0L) {
            if (viewModel != null) {
               firstTextViewModel = viewModel.firstText;
            }

            this.updateRegistration(1, firstTextViewModel);
            if (firstTextViewModel != null) {
               firstTextGet = firstTextViewModel.get();
            }
         }

         if ((52L & dirtyFlags) != 0L) {
            if (viewModel != null) {
               buttonHiddenViewModel = viewModel.buttonHidden;
            }

            this.updateRegistration(2, buttonHiddenViewModel);
            if (buttonHiddenViewModel != null) {
               // With no model or no buttonHidden field, the value stays false, so invisible is
               // true.
               refreshingJavaLangObjectNull = buttonHiddenViewModel.get();
            }

            invisible = !refreshingJavaLangObjectNull;
         }
      }

      if ((32L & dirtyFlags) != 0L) {
         this.mBindingComponent.getViewBindings().setOnClick(this.mTitle, this.mCallback2);
         this.mBindingComponent.getViewBindings().setOnClick(this.mButton, this.mCallback1);
      }

      if ((52L & dirtyFlags) != 0L) {
         // Receives the negation of buttonHidden.
         BindingAdapters2.setVisibleIf(this.mButton, invisible, false);
      }

      if ((56L & dirtyFlags) != 0L) {
         BindingAdapters2.setRefreshListener(this.mSwipeRefresh, refreshListenerViewModel, refreshing);
      }

      if ((50L & dirtyFlags) != 0L) {
         TextViewBindingAdapter.setText(this.mFirstText, firstTextGet);
      }

      if ((49L & dirtyFlags) != 0L) {
         TextViewBindingAdapter.setText(this.mSecondText, secondTextGet);
      }

   }

   @Override
   public final void onClick(int sourceId, View callbackArg0) {
      AccountViewModel viewModel1;
      boolean viewModelJavaLangObjectNull;
      // Source 1 is the button and source 2 the title. With no view model set, a click does
      // nothing.
      switch(sourceId) {
         case 1:
            viewModel1 = this.mViewModel;
            viewModelJavaLangObjectNull = false;
            if (viewModel1 != null) {
               viewModelJavaLangObjectNull = true;
            }

            if (viewModelJavaLangObjectNull) {
               viewModel1.onButtonClick();
            }

            return;
         case 2:
            BaseViewModel2 viewModel = this.mViewModel;
            viewModelJavaLangObjectNull = false;
            if (viewModel != null) {
               viewModelJavaLangObjectNull = true;
            }

            if (viewModelJavaLangObjectNull) {
               // The view model is used through its BaseViewModel2 type to start
               // PromoCodeActivity, with null as the second argument.
               viewModel.startActivity(PromoCodeActivity.class, null);
            }
         default:
      }
   }
}
