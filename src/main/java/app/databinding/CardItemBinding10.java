/*
 * Binds a profile card to a CardViewModel, showing its alias, avatar image and focus-dependent
 * background, and shows the icon while the model's observable active flag is set. setVariable and
 * the active-flag listener each set their own dirty bit. executeBindings then redoes only the
 * views that depend on the bits that changed. updateRegistration keeps this binding subscribed to
 * the active flag of whichever view model is currently set.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.ui.ImageBindingAdapter;
import bindingadapters.BindingAdapters2;
import profiles.CardViewModel;

public final class CardItemBinding10 extends CardItemBinding9 {
  /**
   * Looked up by mapBindings in slot 3 and kept here, since the base class holds only the card,
   * image and title.
   */
  @NonNull
  public final AppCompatImageView icon;

  // bit 0: viewModel.active, bit 1: viewModel, bit 2: full rebind
  public long dirtyFlags = -1L;

  public CardItemBinding10(@NonNull View rootdirtyFlags,
      @Nullable DataBindingComponent bindingComponent) {
    // No id table is needed because every one of the five views is reached through its binding
    // tag.
    this(bindingComponent, rootdirtyFlags, ViewDataBinding.mapBindings(bindingComponent, rootdirtyFlags, 5, null, null));
  }

  private CardItemBinding10(@Nullable DataBindingComponent bindingComponent,
      @NonNull View rootdirtyFlags, Object[] bindings) {
    super(bindingComponent, rootdirtyFlags, (CardView) bindings[1], (ImageView) bindings[2], (TextView) bindings[4]);
    this.card.setTag(null);
    this.image.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.icon = (AppCompatImageView) bindings[3];
    this.icon.setTag(null);
    this.title.setTag(null);
    setRootTag(rootdirtyFlags);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigned rather than ORed, since bit 2 makes every branch of executeBindings run.
        dirtyFlags = 0x4L;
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
        this.viewModel = (CardViewModel) variable;
        synchronized(this) {
            // Marks the text, image and background for refresh, and also the active registration,
            // because mask 0x7 covers this bit.
            dirtyFlags |= 0x2L;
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
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the slot that executeBindings registers for viewModel.active.
        return onChangeViewModelActive((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelActive(ObservableBoolean ViewModelActive, int fieldId) {
    // Field id 0 is the whole-object change that ObservableBoolean sends when its value is set.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    java.lang.String viewModelTitle = null;
    boolean viewModelActive = false;
    Drawable cardBackgroundDrawable = null;
    int viewModelUrlPlaceHolderProfile = 0;
    java.lang.String viewModelUrl = null;
    CardViewModel viewModel = this.viewModel;

    if ((dirtyFlags & 0x7L) != 0) {
        // Mask 0x6 means a new view model or a full rebind. A change that only toggles active
        // skips this block, so the text and image are not reloaded.
        if ((dirtyFlags & 0x6L) != 0) {
                boolean viewModelFocused = false;
                if (viewModel != null) {
                    // With a null view model these stay null or 0, and focused stays false, so the
                    // card shows its unfocused background.
                    viewModelFocused = viewModel.focused;
                    viewModelTitle = viewModel.alias;
                    viewModelUrl = viewModel.avatarImage;
                    viewModelUrlPlaceHolderProfile = viewModel.placeHolderProfile;
                }


                if((dirtyFlags & 0x6L) != 0) {
                    if(viewModelFocused) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // focused and unfocused card backgrounds
                cardBackgroundDrawable = AppCompatResources.getDrawable(card.getContext(), viewModelFocused ? 2131232006 : 2131230866);
        }

        ObservableBoolean viewModelActiveObservable = null;
        if (viewModel != null) {
            viewModelActiveObservable = viewModel.active;
        }
        // Runs whenever any bit is set, so a new view model moves the listener off the old active
        // observable and onto the new one.
        updateRegistration(0, viewModelActiveObservable);
        if (viewModelActiveObservable != null) {
            viewModelActive = viewModelActiveObservable.get();
        }
    }

    // Example: active set to true leaves dirty at 0x1. Then 0x1 & 0x6 is 0 and this block is
    // skipped, while 0x1 & 0x7 is nonzero and the icon is shown.
    if ((dirtyFlags & 0x6L) != 0) {
        ViewBindingAdapter.setBackground(this.card, cardBackgroundDrawable);
        ImageBindingAdapter.loadImage(this.image, viewModelUrl, viewModelUrlPlaceHolderProfile, 0, 0, 0);
        TextViewBindingAdapter.setText(this.title, viewModelTitle);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        BindingAdapters2.setVisibleIf(this.icon, viewModelActive, false);
    }
  }
}
