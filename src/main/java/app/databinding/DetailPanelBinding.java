/*
 * Binds five plain values into a panel of two layouts and four labels: three strings, a selected
 * flag and a footer string. Each setter stores its value, adds its own bit to mDirtyFlags,
 * notifies listeners of its id and requests a rebind. executeBindings then updates only the views
 * tied to the bits it took. setDescription stores into title, setSubtitle into description and
 * setTitle into subtitle, so the label each setter reaches is found through the field it writes.
 * No observables are registered.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class DetailPanelBinding extends DetailPanelBindingBase  {

    public DetailPanelBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Seven tagged views fill slots 0 to 6 and none is found by id, hence the null id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }
    private DetailPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout.setTag(null);
        this.firstLayout.setTag(null);
        this.secondLayout.setTag(null);
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        this.thirdLabel.setTag(null);
        this.fourthLabel.setTag(null);
        setRootTag(root);
        // Only bit 0x20 is set, and every mask includes it, so the first pass writes all six
        // views.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids map to setters: 35 to setDescription, 11 to setSubtitle, 23 to setSelected, 9 to
        // setTitle and 43 to setFooter; any other id returns false.
        if (35 == variableId) {
            setDescription((String) variable);
        }
        else if (11 == variableId) {
            setSubtitle((String) variable);
        }
        else if (23 == variableId) {
            // The value for id 23 must be a non-null Boolean, since it is unboxed to call
            // setSelected.
            setSelected((Boolean) variable);
        }
        else if (9 == variableId) {
            setTitle((String) variable);
        }
        else if (43 == variableId) {
            setFooter((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setDescription(@Nullable String Description) {
        // Example: setDescription("Intro") stores into title and sets 0x1; only mask 0x21 matches,
        // so just fourthLabel shows Intro.
        this.title = Description;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public final void setSubtitle(@Nullable String Subtitle) {
        // Bit 0x2 leads to secondLabel through the description field.
        this.description = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public final void setSelected(boolean Selected) {
        // Bit 0x4 drives only the visibility of firstLayout.
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public final void setTitle(@Nullable String Title) {
        // Bit 0x8 leads to firstLabel through the subtitle field.
        this.subtitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public final void setFooter(@Nullable String Footer) {
        // Bit 0x10 updates both the visibility of secondLayout and the text of thirdLabel.
        this.footer = Footer;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered in any slot, so no field change can mark a bit.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = title;
        java.lang.String viewModelDescription = description;
        boolean viewModelSelected = selected;
        java.lang.String viewModelSubtitle = subtitle;
        java.lang.String viewModelFooter = footer;
        boolean footerVisible = false;
        // Each mask is one setter's bit plus the invalidateAll bit 0x20, so a full invalidation
        // passes every check.
        long dirtyFlagsTitle = dirtyFlags & 0x21L;
        long dirtyFlagsDescription = dirtyFlags & 0x22L;
        long dirtyFlagsViewModelSelected = dirtyFlags & 0x24L;
        long dirtyFlagsSubtitle = dirtyFlags & 0x28L;
        long dirtyFlagsFooter = dirtyFlags & 0x30L;

        // footerVisible depends only on null: an empty footer string still counts as present.
        if((dirtyFlagsFooter != 0)) {
                if (viewModelFooter != null) {
                    footerVisible = true;
                } else {
                    footerVisible = false;
                }
        }
        if ((dirtyFlagsViewModelSelected) != 0) {

                bindingadapters.BindingAdapters2.setVisibleIf(this.firstLayout, viewModelSelected, false);
        }
        if ((dirtyFlagsFooter) != 0) {

                bindingadapters.BindingAdapters2.setVisibleIf(this.secondLayout, footerVisible, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdLabel, viewModelFooter);
        }
        if ((dirtyFlagsSubtitle) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstLabel, viewModelSubtitle);
        }
        if ((dirtyFlagsDescription) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondLabel, viewModelDescription);
        }
        if ((dirtyFlagsTitle) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthLabel, viewModelTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): description
        flag 2 (0x4L): selected
        flag 3 (0x8L): subtitle
        flag 4 (0x10L): footer
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
