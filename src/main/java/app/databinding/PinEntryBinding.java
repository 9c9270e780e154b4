/*
 * Binds a PIN entry screen to a ProfileEditViewModel. The view model's title is bound two-way with
 * the PinView's text, and its subtitle is shown in an error view that hides when the subtitle is
 * empty. Dirty bits are 1 for a subtitle change, 2 for a title change, 4 for a new view model and
 * 8 for a full refresh. Typing fires inputChangedListener, which writes title. The title observer
 * then sets bit 2 through setDirtyFlag, and the next pass writes the text back to the PinView.
 */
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
      // If the view model or its title is null, the typed text is dropped.
      String text = TextViewBindingAdapter.getTextString(pinView);
      ProfileEditViewModel viewModel = pinViewModel;
      if (viewModel != null)
      {
        ObservableField<String> title = viewModel.title;
        if (title != null) {
          title.set(text);
        }
      }
    }
  };
  public long mDirtyFlags = -1L;
  
  /**
   * Registers ids for slots 3 to 6. Slot 0 is the root, and slots 1 and 2, the PinView and error
   * text, are not in this map.
   */
  static
  {
    sViewsWithIds.put(R.id.guideline, 3);
    sViewsWithIds.put(com.ixronia.vod.R.id.status_image, 4);
    sViewsWithIds.put(2131428850, 5);
    sViewsWithIds.put(com.ixronia.vod.R.id.confirmButton, 6);
  }
  
  public PinEntryBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent)
  {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  
  private PinEntryBinding(View root, DataBindingComponent bindingComponent, Object[] views)
  {
    // Slot 1 becomes the inherited pinView and slot 2 becomes errorView. The id-mapped views are
    // only read into locals.
    super(bindingComponent, root, (PinView)views[1], (TextView)views[2]);
    Button confirmButton = (Button)views[6];
    Guideline guideline = (Guideline)views[3];
    ImageView statusImage = (ImageView)views[4];
    TextView titleText = (TextView)views[5];
    pinView.setTag(null);
    ((ConstraintLayout)views[0]).setTag(null);
    errorView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  /**
   * Handles observer slot 1, the title. It marks bit 2 only for fieldId 0 and otherwise returns
   * false.
   */
  public final boolean setDirtyFlag(int fieldId)
  {
    if (fieldId == 0)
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
    long flags;
    synchronized (this)
    {
      flags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    ProfileEditViewModel viewModel = pinViewModel;
    String subtitleText;
    boolean subtitleVisible;
    String titleText;
    if ((0xF & flags) != 0L)
    {
      // 0xD covers bits 1, 4 and 8, the cases where the subtitle must be re-read.
      if ((flags & 0xD) != 0L)
      {
        ObservableField<String> subtitle;
        if (viewModel != null) {
          subtitle = viewModel.subtitle;
        } else {
          subtitle = null;
        }
        // Observer slot 0 follows the current subtitle. Its changes set bit 1 through
        // onFieldChange.
        updateRegistration(0, subtitle);
        if (subtitle != null) {
          subtitleText = subtitle.get();
        } else {
          subtitleText = null;
        }
        // The error text is shown unless it is an empty string
        subtitleVisible = !(subtitleText != null ? subtitleText.isEmpty() : false);
      }
      else
      {
        subtitleText = null;
        subtitleVisible = false;
      }
      // 0xE covers bits 2, 4 and 8, the cases where the title must be re-read.
      if ((flags & 0xE) != 0L)
      {
        ObservableField<String> title;
        if (viewModel != null) {
          title = viewModel.title;
        } else {
          title = null;
        }
        updateRegistration(1, title);
        if (title != null) {
          titleText = title.get();
        } else {
          titleText = null;
        }
      }
      else
      {
        titleText = null;
      }
    }
    else
    {
      titleText = null;
      subtitleText = null;
      subtitleVisible = false;
    }
    if ((0xE & flags) != 0L) {
      // TextViewBindingAdapter.setText leaves the view unchanged when its text already matches.
      // That stops the watcher's write-back from looping between view and model.
      TextViewBindingAdapter.setText(pinView, titleText);
    }
    if ((0x8 & flags) != 0L) {
      // The text watcher is installed only on a full refresh, normally once after the
      // constructor's invalidateAll.
      TextViewBindingAdapter.setTextWatcher(pinView, null, null, null, inputChangedListener);
    }
    if ((flags & 0xD) != 0L)
    {
      TextViewBindingAdapter.setText(errorView, subtitleText);
      BindingAdapters2.setVisibleIf(errorView, subtitleVisible, false);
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
      // Bit 8 falls inside 0xF, 0xD and 0xE, so the next pass re-reads both fields and attaches
      // the watcher.
      mDirtyFlags = 8L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    boolean changed = false;
    // Slot 0 (subtitle) sets bit 1. Slot 1 (title) goes to setDirtyFlag. Other slots return false.
    if (localFieldId != 0)
    {
      if (localFieldId != 1) {
        return false;
      }
      ObservableField field = (ObservableField)object;
      return setDirtyFlag(fieldId);
    }
    ObservableField field = (ObservableField)object;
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
    // Id 55 stores the view model and sets bit 4, and the next pass re-registers both observers on
    // the new model's fields.
    if (55 == variableId)
    {
      pinViewModel = ((ProfileEditViewModel)variable);
      synchronized (this)
      {
        mDirtyFlags |= 0x4;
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
