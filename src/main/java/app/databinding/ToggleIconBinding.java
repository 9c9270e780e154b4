/*
 * Binds a menu item view model to an icon image and a text label, showing its title and tinting
 * both views with an accent color while the item's selected flag is true. Setting the view model
 * or invalidating marks dirty bits, and observable changes arrive through onFieldChange.
 * executeBindings later snapshots the bits, re-reads only the affected values and applies them to
 * the views. The selected flag and title are observed through slots 0 and 1, while the icon
 * resource is a plain read.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import bindingadapters.BindingAdapters2;
import app.menu.MenuItem2;

import com.github.javiersantos.piracychecker.R;

/**
 * Extends CardBinding2, whose rootLayout, mPosterImage, labelView and mViewModel fields it fills
 * and drives.
 */
public final class ToggleIconBinding extends CardBinding2 {
    /**
     * Bits: 0x1 is selected (slot 0), 0x2 is title (slot 1), 0x4 a new view model and 0x8 a full
     * invalidate; 0x10 to 0x80 are set only inside executeBindings. invalidateAll in the
     * constructor replaces the -1 start value with 0x8.
     */
    public long mDirtyFlags = -1L;

    public ToggleIconBinding(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings returns three slots (root layout, image and label), with no views looked up
        // by id.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 3, null, null));
    }

    private ToggleIconBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(
            bindingComponent,
            rootView,
            (ConstraintLayout) bindings[0],
            (ImageView) bindings[1],
            (TextView) bindings[2]
        );
        this.rootLayout.setTag(null);
        this.mPosterImage.setTag(null);
        this.labelView.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 55 is accepted, and its value must be a MenuItem2 or the cast throws; this sets
        // bit 0x4, and the rebind is carried out later by executeBindings.
        if (55 == variableId) {
            this.mViewModel = (MenuItem2) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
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
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 alone suffices because every mask in executeBindings includes it.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    /**
     * Returns true if one of the variables has pending changes.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeLabelText(int fieldId) {
        // Only fieldId 0 marks bit 0x2, which the 0xe mask turns into a new title read; other ids
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Slot 0 is the selected flag (bit 0x1, recoloring via 0xd) and slot 1 the title (bit
        // 0x2); any other slot returns false.
        switch (localFieldId) {
            case 0 : {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1 :
                return onChangeLabelText(fieldId);
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes and clears the bits under the lock so changes arriving during the pass schedule
        // another one instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final MenuItem2 hasViewModel = mViewModel;
        int iconTintColor;
        java.lang.String propertyLabelText;
        int labelTextColor;
        int viewModeliconRes;
        if ((dirtyFlags & 0xfL) != 0L) {

            // 0xd covers selected, a new view model and invalidate; the icon tint and the label
            // color both depend on the selected value read here.
            long selectedFlags = dirtyFlags & 0xdL;
            if (selectedFlags != 0L) {

                    // read viewModel != null ? viewModel.selected : null
                    ObservableBoolean viewModelSelected;
                    if (hasViewModel != null) {
                        viewModelSelected = hasViewModel.selected;
                    } else {
                        viewModelSelected = null;
                    }
                    updateRegistration(0, viewModelSelected);
                    boolean viewModelSelectedBoolean;
                    if (viewModelSelected != null) {
                        viewModelSelectedBoolean = viewModelSelected.get();
                    } else {
                        viewModelSelectedBoolean = false;
                    }
                if (selectedFlags != 0L) {
                    long textColorFlags;
                    long tintFlag;
                    if (viewModelSelectedBoolean) {
                            textColorFlags = dirtyFlags | 0x20L;
                            tintFlag = 128L;
                    }
                    else {
                            textColorFlags = dirtyFlags | 0x10L;
                            tintFlag = 64L;
                    }
                    dirtyFlags = textColorFlags | tintFlag;
                }

                    // Example: selected true gives colorAccent for both the label and the icon
                    // tint; false, or no view model, gives the other color resource for both.
                    if (viewModelSelectedBoolean) {
                        labelTextColor = ViewDataBinding.getColorFromResource(this.labelView, R.color.colorAccent);
                    } else {
                        labelTextColor = ViewDataBinding.getColorFromResource(this.labelView, 2131099799);
                    }
                    iconTintColor = viewModelSelectedBoolean ? ViewDataBinding.getColorFromResource(mPosterImage, R.color.colorAccent)
                            : ViewDataBinding.getColorFromResource(mPosterImage, 2131099799);
            } else {
                iconTintColor = 0;
                labelTextColor = 0;
            }
            // iconRes is a plain field with no observable, so it is re-read only when the view model
            // is set or everything is invalidated. Without a view model it is 0.
            if ((dirtyFlags & 0xcL) != 0L && hasViewModel != null) {
                    // read viewModel.iconRes
                    viewModeliconRes = hasViewModel.iconRes;
            } else {
                viewModeliconRes = 0;
            }
            // 0xe covers title changes, a new view model and invalidate; the title is registered
            // in slot 1 so later edits arrive as onFieldChange(1, ...).
            if ((dirtyFlags & 0xeL) != 0L) {

                    // read viewModel != null ? viewModel.title : null
                    ObservableField<String> viewModelLabel;
                    if (hasViewModel != null) {
                        viewModelLabel = hasViewModel.title;
                    } else {
                        viewModelLabel = null;
                    }
                    updateRegistration(1, viewModelLabel);
                    if (viewModelLabel != null) {
                        propertyLabelText = viewModelLabel.get();
                    } else {
                        propertyLabelText = null;
                    }
            } else {
                propertyLabelText = null;
            }
        } else {
            labelTextColor = 0;
            iconTintColor = 0;
            propertyLabelText = null;
            viewModeliconRes = 0;
        }
        // iconRes is 0 with no view model, and that 0 is passed to setImageResource as is.
        if ((dirtyFlags & 0xcL) != 0L) {
                BindingAdapters2.setImageResource(this.mPosterImage, viewModeliconRes);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            // setImageTintList exists only from API 21, so older devices keep the untinted icon
            // while the label is still recolored.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.mPosterImage.setImageTintList(Converters.convertColorToColorStateList(iconTintColor));
            }
            this.labelView.setTextColor(labelTextColor);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
                TextViewBindingAdapter.setText(this.labelView, propertyLabelText);
        }
    }
}
