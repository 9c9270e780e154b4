/*
 * Binds a bottom-navigation layout so that a tap on the avatar image raises the profiles event on
 * the bound view model. The constructor wraps this binding in a ClickHandler and calls
 * invalidateAll, so the first executeBindings attaches that handler to the avatar. setVariable
 * only stores the view model, and onClick reads it at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.BaseViewModel2;
import app.home.HomeViewModel;
import bindingadapters.ClickBindingAdapter;
import callback.ClickHandler;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixronia.vod.R;

public final class BottomNavBinding2 extends BottomNavBinding implements ClickHandler.ClickListener {
  /**
   * Maps view ids to slots in the bindings array so mapBindings also finds views without binding
   * expressions; circle_avatar gets slot 2 and bottom_bar slot 3.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.circle_avatar, 2);
    sViewsWithIds.put(R.id.bottom_bar, 3);
  }

  @Nullable
  public final ClickHandler mboundView1;

  /**
   * Bit 0 marks a new view model and bit 1 a full rebind; the starting value of -1 reports pending
   * work until invalidateAll runs.
   */
  public long dirtyFlags = -1L;

  public BottomNavBinding2(@NonNull View rootdirtyFlags,
      @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, rootdirtyFlags, ViewDataBinding.mapBindings(bindingComponent, rootdirtyFlags, 4, null, sViewsWithIds));
  }

  private BottomNavBinding2(@Nullable DataBindingComponent bindingComponent,
      @NonNull View rootdirtyFlags, Object[] bindings) {
    super(bindingComponent, rootdirtyFlags, (BottomNavigationView) bindings[3], null, null, (ImageView) bindings[1]);
    // executeBindings calls getViewBindings() on the binding component, so one must be supplied.
    ensureBindingComponentIsNotNull(ClickBindingAdapter.class);
    this.avatarImage.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(rootdirtyFlags);
    mboundView1 = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigned rather than ORed, because a full rebind covers every other bit.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (55 == variableId) {
        this.viewModel = (HomeViewModel) variable;
        synchronized(this) {
            // executeBindings never tests bit 0, because onClick reads viewModel on each tap, so a
            // new view model needs no rebind.
            dirtyFlags |= 0x1L;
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
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        // Copying and clearing under the lock means a change made during binding sets fresh bits
        // for the next pass instead of being lost.
        this.dirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
        this.mBindingComponent.getViewBindings().setClickListener(this.avatarImage, this.mboundView1);
    }
  }

  @Override
  public final void onClick(int sourceId, View view) {
    BaseViewModel2 viewModel = this.viewModel;
    boolean viewModelJavaLangObjectNull = false;

    viewModelJavaLangObjectNull = (viewModel) != (null);
    // If no view model is set, a tap does nothing.
    if (viewModelJavaLangObjectNull) {
        viewModel.events.profilesActivityEvent.setValue(null);
    }
  }
}
