package app.databinding;

import bindingadapters.BindingAdapters2;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.chaos.view.PinView;
import com.google.android.material.R;

import bindingadapters.BindingAdapters;
import app.model.search.ProfileEditViewModel;

/**
 * Keeps the PIN view's text in two-way sync with the view model's title field, and shows the
 * subtitle field in the error view.
 */
public final class PinEntryBinding
  extends PinBinding
{
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  // Writes the text typed into the PIN view back to the view model's title field
  public final InverseBindingListener inputChangedListener = new InverseBindingListener()
  {
    @Override
    public final void onChange()
    {
      String str = TextViewBindingAdapter.getTextString(pinView);
      ProfileEditViewModel localProfileEditViewModel = pinViewModel;
      if (localProfileEditViewModel != null)
      {
        ObservableField<String> localObservableField = localProfileEditViewModel.title;
        if (localObservableField != null) {
          localObservableField.set(str);
        }
      }
    }
  };
  /**
   * Dirty bits: 0x1 subtitle changed, 0x2 title changed, 0x4 view model replaced, 0x8 full rebind.
   * Starts at -1 (all bits set) until invalidateAll sets it to 0x8.
   */
  public long mDirtyFlags = -1L;
  
  static
  {
    // Maps a view id to its slot in the array from mapBindings. The slot numbers must match the
    // casts in the constructor.
    sViewsWithIds.put(R.id.guideline, 3);
    sViewsWithIds.put(com.ixronia.vod.R.id.status_image, 4);
    sViewsWithIds.put(2131428850, 5);
    sViewsWithIds.put(com.ixronia.vod.R.id.confirmButton, 6);
  }
  
  public PinEntryBinding(@NonNull View paramView, @Nullable DataBindingComponent paramDataBindingComponent)
  {
    // 7 is the size of the mapped view array. Slots 0 to 2 are found by tag, and slots 3 to 6 come
    // from sViewsWithIds.
    this(paramView, paramDataBindingComponent, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 7, null, sViewsWithIds));
  }
  
  private PinEntryBinding(View paramView, DataBindingComponent paramDataBindingComponent, Object[] arrayOfObject)
  {
    super(paramDataBindingComponent, paramView, (PinView)arrayOfObject[1], (TextView)arrayOfObject[2]);
    Button confirmButton = (Button)arrayOfObject[6];
    Guideline guideline = (Guideline)arrayOfObject[3];
    ImageView statusImage = (ImageView)arrayOfObject[4];
    TextView titleText = (TextView)arrayOfObject[5];
    pinView.setTag(null);
    ((ConstraintLayout)arrayOfObject[0]).setTag(null);
    errorView.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  /**
   * Only field id 0 marks the title as dirty (0x2). The return value tells the caller whether a
   * rebind is needed.
   */
  public final boolean setDirtyFlag(int paramInt)
  {
    if (paramInt == 0)
    {
      synchronized (this)
      {
        mDirtyFlags |= 0x2;
        return true;
      }
    }
    return false;
  }
  
  @Override
  public final void executeBindings()
  {
    long l;
    synchronized (this)
    {
      // Flags are copied and cleared under the lock, so a change that arrives during binding sets
      // fresh bits for the next pass instead of being lost.
      l = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    ProfileEditViewModel localProfileEditViewModel = pinViewModel;
    String str1;
    boolean bool;
    String str2;
    // 0xF is any pending bit. With no bits set, all values stay null or false.
    if ((0xF & l) != 0L)
    {
      if ((l & 0xD) != 0L)
      {
        ObservableField<String> localObservableField1;
        if (localProfileEditViewModel != null) {
          localObservableField1 = localProfileEditViewModel.subtitle;
        } else {
          localObservableField1 = null;
        }
        // Moves slot 0 to whichever subtitle field the current view model holds. A null field
        // drops the old registration.
        updateRegistration(0, localObservableField1);
        if (localObservableField1 != null) {
          str1 = localObservableField1.get();
        } else {
          str1 = null;
        }
        // The error text is shown unless it is an empty string
        bool = !(str1 != null ? str1.isEmpty() : false);
      }
      else
      {
        str1 = null;
        bool = false;
      }
      if ((l & 0xE) != 0L)
      {
        ObservableField<String> localObservableField2;
        if (localProfileEditViewModel != null) {
          localObservableField2 = localProfileEditViewModel.title;
        } else {
          localObservableField2 = null;
        }
        updateRegistration(1, localObservableField2);
        if (localObservableField2 != null) {
          str2 = localObservableField2.get();
        } else {
          str2 = null;
        }
      }
      else
      {
        str2 = null;
      }
    }
    else
    {
      str2 = null;
      str1 = null;
      bool = false;
    }
    // 0xE covers a title change, a new view model or a full rebind.
    if ((0xE & l) != 0L) {
      TextViewBindingAdapter.setText(pinView, str2);
    }
    // The text watcher is attached only on a full rebind, so later title updates don't add more
    // watchers.
    if ((0x8 & l) != 0L) {
      TextViewBindingAdapter.setTextWatcher(pinView, null, null, null, inputChangedListener);
    }
    // 0xD covers a subtitle change, a new view model or a full rebind. Text and visibility are
    // updated together.
    if ((l & 0xD) != 0L)
    {
      TextViewBindingAdapter.setText(errorView, str1);
      BindingAdapters2.setVisibleIf(errorView, bool, false);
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
      mDirtyFlags = 8L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    boolean bool = false;
    if (paramInt1 != 0)
    {
      if (paramInt1 != 1) {
        return false;
      }
      ObservableField localObservableField = (ObservableField)paramObject;
      return setDirtyFlag(paramInt2);
    }
    ObservableField localObservableField = (ObservableField)paramObject;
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
    // 55 is the only variable id this binding accepts. Any other id returns false and changes
    // nothing.
    if (55 == paramInt)
    {
      pinViewModel = ((ProfileEditViewModel)paramObject);
      synchronized (this)
      {
        mDirtyFlags |= 0x4;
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
