/*
 * Binds a layout with an icon, a title and a clickable root to the SettingsViewModel held in the
 * inherited viewModel field. A dirty mask records what changed: bit 1 is a live-data field, bit 2
 * is a new view model and bit 4 is a full refresh. setVariable, onFieldChange and invalidateAll
 * set bits and request a rebind. executeBindings later reads and clears the mask under the
 * instance lock, then updates only the views whose bits are set.
 */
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

public final class ButtonBinding
  extends ImageTitleBinding
  implements ClickHandler.ClickListener
{
  /**
   * Starts with every bit set. The constructor's invalidateAll then replaces this with the single
   * full-refresh bit.
   */
  public long mDirtyFlags = -1L;
  @NonNull
  public final ConstraintLayout rootLayout;
  @Nullable
  public final ClickHandler clickListener;
  
  public ButtonBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent)
  {
    // Collects three views into an array: slot 0 is the root ConstraintLayout, slot 1 is the title
    // and slot 2 is the icon, as the private constructor reads them.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }
  
  private ButtonBinding(View root, DataBindingComponent bindingComponent, Object[] views)
  {
    super(root, (ImageView)views[2], (TextView)views[1], bindingComponent);
    // executeBindings reaches setOnClick through mBindingComponent.getViewBindings(), so a
    // component supplying ClickBindingAdapter must exist before any binding pass.
    ensureBindingComponentIsNotNull(ClickBindingAdapter.class);
    icon.setTag(null);
    rootLayout = ((ConstraintLayout)views[0]);
    rootLayout.setTag(null);
    title.setTag(null);
    setRootTag(root);
    // Passes this binding as the listener with source id 1, so clicks on rootLayout come back to
    // _internalCallbackOnClick.
    clickListener = new ClickHandler(this, 1);
    invalidateAll();
  }
  
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg)
  {
    SettingsViewModel settingsViewModel = viewModel;
    if (settingsViewModel != null)
    {
      settingsViewModel.getClass();
      throw null;
    }
  }
  
  @Override
  public final void executeBindings()
  {
    long flags;
    synchronized (this)
    {
      // Snapshot and clear under the lock. A change that arrives during this pass sets fresh bits
      // and gets its own later pass instead of being lost.
      flags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    long changedFlags = flags & 0x7;
    boolean iconVisible;
    int titleColor;
    if (changedFlags != 0L)
    {
      updateLiveDataRegistration(0, null);
      // safeUnbox turns a null Boolean into false. With false, flags gains bit 8 and titleColor
      // comes from the second resource. For example, flags 4 gives changedFlags 4, which sets bit
      // 8 and picks that resource.
      iconVisible = ViewDataBinding.safeUnbox((Boolean)null);
      if (changedFlags != 0L) {
        // Bits 8 and 16 only record which branch was taken. Nothing later in this method reads
        // them.
        flags |= iconVisible ? 16L : 8L;
      }
      titleColor = ViewDataBinding.getColorFromResource(title, iconVisible ? R.color.white : 2131099951);
    }
    else
    {
      iconVisible = false;
      titleColor = 0;
    }
    if ((0x7 & flags) != 0L)
    {
      BindingAdapters2.setVisibleIf(icon, iconVisible, false);
      title.setTextColor(titleColor);
    }
    // The click listener is attached only on a full refresh (bit 4). Replacing the view model does
    // not reattach it.
    if ((0x4 & flags) != 0L) {
      mBindingComponent.getViewBindings().setOnClick(rootLayout, clickListener);
    }
    if ((flags & 0x6) != 0L) {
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
      // Assigns rather than ORs. Bit 4 matches all three masks in executeBindings (0x7, 0x4 and
      // 0x6), so it refreshes everything anyway.
      mDirtyFlags = 4L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    boolean changed = false;
    // Only observer slot 0 is tracked. fieldId 0 means the whole observed value changed, which
    // marks bit 1.
    if (localFieldId != 0) {
      return false;
    }
    MutableLiveData liveData = (MutableLiveData)object;
    if (fieldId == 0)
    {
      synchronized (this)
      {
        mDirtyFlags |= 0x1;
        changed = true;
      }
    }
    return changed;
  }
  
  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)
  {
    boolean accepted;
    // Id 55 is the view model. Any other id returns false so the caller knows this binding has no
    // such variable.
    if (55 == variableId)
    {
      viewModel = ((SettingsViewModel)variable);
      synchronized (this)
      {
        mDirtyFlags |= 0x2;
      }
      notifyPropertyChanged(55);
      super.requestRebind();
      accepted = true;
    }
    else
    {
      accepted = false;
    }
    return accepted;
  }
}
