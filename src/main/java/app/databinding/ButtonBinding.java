package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.brightcove.player.R;

import bindingadapters.BindingAdapters;
import bindingadapters.BindingAdapters2;
import bindingadapters.ClickBindingAdapter;
import callback.ClickHandler;
import settings.SettingsViewModel;

/**
 * Icon-and-title row whose root layout routes clicks through a ClickHandler back into this
 * binding.
 */
public final class ButtonBinding
  extends ImageTitleBinding
  implements ClickHandler.ClickListener
{
  public long mDirtyFlags = -1L;
  @NonNull
  public final ConstraintLayout rootLayout;
  @Nullable
  public final ClickHandler clickListener;
  
  public ButtonBinding(@NonNull View paramView, @Nullable DataBindingComponent paramDataBindingComponent)
  {
    this(paramView, paramDataBindingComponent, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 3, null, null));
  }
  
  private ButtonBinding(View paramView, DataBindingComponent paramDataBindingComponent, Object[] arrayOfObject)
  {
    super(paramView, (ImageView)arrayOfObject[2], (TextView)arrayOfObject[1], paramDataBindingComponent);
    // Fails during construction when the binding component cannot supply ClickBindingAdapter,
    // because executeBindings calls mBindingComponent.getViewBindings().
    ensureBindingComponentIsNotNull(ClickBindingAdapter.class);
    icon.setTag(null);
    rootLayout = ((ConstraintLayout)arrayOfObject[0]);
    rootLayout.setTag(null);
    title.setTag(null);
    setRootTag(paramView);
    clickListener = new ClickHandler(this, 1);
    invalidateAll();
  }
  
  @Override
  public final void _internalCallbackOnClick(int paramInt, View paramView)
  {
    SettingsViewModel localSettingsViewModel = viewModel;
    if (localSettingsViewModel != null)
    {
      localSettingsViewModel.getClass();
      throw null;
    }
  }
  
  @Override
  public final void executeBindings()
  {
    long l1;
    synchronized (this)
    {
      l1 = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // 0x7 covers a live data change (0x1), a new view model (0x2) or a full rebind (0x4).
    long l2 = l1 & 0x7;
    boolean bool;
    int i;
    if (l2 != 0L)
    {
      // Slot 0 is registered with null, and unboxing null gives false. So the icon is hidden and
      // the title takes the non-white colour.
      updateLiveDataRegistration(0, null);
      bool = ViewDataBinding.safeUnbox((Boolean)null);
      if (l2 != 0L) {
        // Records which colour branch was taken in the local copy only. mDirtyFlags is left
        // unchanged.
        l1 |= bool ? 16L : 8L;
      }
      i = ViewDataBinding.getColorFromResource(title, bool ? R.color.white : 2131099951);
    }
    else
    {
      bool = false;
      i = 0;
    }
    if ((0x7 & l1) != 0L)
    {
      BindingAdapters2.setVisibleIf(icon, bool, false);
      title.setTextColor(i);
    }
    // The click listener is attached only on a full rebind, not each time the view model changes.
    if ((0x4 & l1) != 0L) {
      mBindingComponent.getViewBindings().setOnClick(rootLayout, clickListener);
    }
    if ((l1 & 0x6) != 0L) {
      TextViewBindingAdapter.setText(title, null);
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      // 0x4 is the full-rebind bit, and it is the only bit that attaches the click listener.
      mDirtyFlags = 4L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    boolean bool = false;
    // Only slot 0, the live data registration, is watched.
    if (paramInt1 != 0) {
      return false;
    }
    MutableLiveData localMutableLiveData = (MutableLiveData)paramObject;
    if (paramInt2 == 0)
    {
      synchronized (this)
      {
        mDirtyFlags |= 0x1;
        bool = true;
      }
    }
    return bool;
  }
  
  @Override
  public final boolean setVariable(int paramInt, @Nullable Object paramObject)
  {
    boolean bool;
    if (55 == paramInt)
    {
      viewModel = ((SettingsViewModel)paramObject);
      synchronized (this)
      {
        mDirtyFlags |= 0x2;
      }
      notifyPropertyChanged(55);
      super.requestRebind();
      bool = true;
    }
    else
    {
      bool = false;
    }
    return bool;
  }
}
