/*
 * Binds a profile detail layout to a ProfilesViewModel2. item.title sets the title text and
 * visibility, editMode switches between confirmButton and iconView, and showLanguage controls
 * titleText. setItem and the three change handlers set bits in mDirtyFlags and request a rebind.
 * executeBindings takes the bits under the lock, reads only the observables whose mask is hit,
 * re-registers them in slots 0 to 2, then writes only the views those bits affect.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.list.ProfilesViewModel2;
import bindingadapters.BindingAdapters2;
import com.ixronia.vod.R;

public class ItemDetailBinding extends ButtonPanelBinding
{

    /**
     * Places views that have ids but no expressions at slots 5 to 11 of the binding array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(0x7f0b01e8, 5);
        sViewsWithIds.put(0x7f0b0524, 6);
        sViewsWithIds.put(0x7f0b009f, 7);
        sViewsWithIds.put(0x7f0b05b8, 8);
        sViewsWithIds.put(0x7f0b0128, 9);
        sViewsWithIds.put(R.id.lb_container, 10);
        sViewsWithIds.put(R.id.inner_frame, 11);
    }

    public long mDirtyFlags;
    /**
     * Filled from slot 4; only its visibility is driven, by item.showLanguage.
     */
    @NonNull
    public final TextView titleText;

    public ItemDetailBinding(@NonNull final View root, @Nullable final DataBindingComponent bindingComponent)
    {
        // Twelve slots: 0 is the root, 1 titleView, 2 iconView, 3 confirmButton, 4 titleText, and
        // 5 to 11 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, ItemDetailBinding.sViewsWithIds));
    }

    private ItemDetailBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings)
    {
        super(bindingComponent, root, (Button) bindings[3], (FrameLayout) bindings[10], (AppCompatImageView) bindings[2], (TextView) bindings[1], (View) bindings[9]);
        // All bits stay set until invalidateAll replaces them with 0x10.
        mDirtyFlags = -1;
        confirmButton.setTag(null);
        iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        titleText = (TextView) bindings[4];
        titleText.setTag(null);
        titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // 0x10 overlaps every mask in executeBindings, forcing all three groups of views to
            // refresh.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId)
    {
        // Slots match updateRegistration: 0 is title, 1 editMode and 2 showLanguage; a true return
        // makes ViewDataBinding schedule a rebind.
        switch (localFieldId)
        {
            case 0:
                // field id 0 means any property of the observable changed
                if (fieldId == 0)
                {
                    synchronized (this)
                    {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                return onChangeItemEditMode(fieldId);
            case 2:
                return onChangeItemShowLanguage(fieldId);
        }
        return false;
    }

    /**
     * Any editMode change sets 0x2, which reaches confirmButton and iconView through mask 0x1a.
     */
    public final boolean onChangeItemEditMode(final int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * showLanguage changes set 0x4 and reach only titleText through mask 0x1c.
     */
    public final boolean onChangeItemShowLanguage(final int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)
    {
        boolean variableSet = true;
        // 55 is the id of the item variable
        if (55 == variableId)
        {
            // Delegating means binding by variable id and direct setItem calls mark the same 0x8
            // bit.
            setItem((ProfilesViewModel2) variable);
        }
        else
        {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x8 overlaps all three masks, so a new item refreshes every bound view;
     * updateRegistration in the next executeBindings swaps out the old item's observables.
     */
    @Override
    public void setItem(@Nullable final ProfilesViewModel2 item)
    {
        mItem = item;
        synchronized (this)
        {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void executeBindings()
    {
        long dirtyFlags = 0;
        synchronized (this)
        {
            // Copying and clearing under the lock means changes made during this pass set new bits
            // and get their own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProfilesViewModel2 item = mItem;
        String itemTitleGet = null;
        int visibleIfItemEditModeVisible = 0;
        boolean itemEditModeGet = false;
        boolean visibleItemShowLanguage = false;
        boolean visibleItemTitle = false;

        if ((dirtyFlags & 0x1fL) != 0)
        {
            if ((dirtyFlags & 0x19L) != 0)
            {
                ObservableField<String> itemTitle = null;
                if (item != null)
                {
                    // read item.title
                    itemTitle = item.title;
                }
                // Slot 0 now follows the current item's title; with a null item the slot is
                // cleared and itemTitleGet stays null.
                updateRegistration(0, itemTitle);

                // Example: a title of "" gives visibleItemTitle false, so titleView is hidden; a
                // null title or null item gives true with empty text, and "Profile 1" gives true
                // with that text.
                if (itemTitle != null)
                {
                    // read item.title.get()
                    itemTitleGet = itemTitle.get();
                }

                // visible unless the title is an empty string
                visibleItemTitle = !(itemTitleGet != null && itemTitleGet.isEmpty());
            }
            if ((dirtyFlags & 0x1aL) != 0)
            {
                ObservableBoolean itemEditMode = null;
                if (item != null)
                {
                    // read item.editMode
                    itemEditMode = item.editMode;
                }
                // Example: editMode true gives GONE for iconView and passes true to setVisibleIf
                // for confirmButton; false gives VISIBLE and passes false.
                updateRegistration(1, itemEditMode);

                // ObservableBoolean.get() returns a primitive, so only a null item or field leaves
                // itemEditModeGet at its false default.
                if (itemEditMode != null)
                {
                    // read item.editMode.get()
                    itemEditModeGet = itemEditMode.get();
                }
                // read !(item.editMode.get())
                boolean notItemEditMode = !itemEditModeGet;

                if ((dirtyFlags & 0x1aL) != 0)
                {
                    if (notItemEditMode)
                    {
                        dirtyFlags |= 0x40L;
                    }
                    else
                    {
                        dirtyFlags |= 0x20L;
                    }
                }

                // read item.editMode.get() ? View.GONE : View.VISIBLE
                visibleIfItemEditModeVisible = notItemEditMode ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1cL) != 0)
            {
                ObservableBoolean itemShowLanguage = null;
                if (item != null)
                {
                    // read item.showLanguage
                    itemShowLanguage = item.showLanguage;
                }
                // Slot 2 follows showLanguage; a null item or field leaves visibleItemShowLanguage
                // false.
                updateRegistration(2, itemShowLanguage);

                if (itemShowLanguage != null)
                {
                    // read item.showLanguage.get()
                    visibleItemShowLanguage = itemShowLanguage.get();
                }
            }
        }
        // Writes happen after all reads, each guarded by the mask used for its read, so an
        // unchanged input never touches its views.
        if ((dirtyFlags & 0x1aL) != 0)
        {
            BindingAdapters2.setVisibleIf(this.confirmButton, itemEditModeGet, false);
            this.iconView.setVisibility(visibleIfItemEditModeVisible);
        }
        if ((dirtyFlags & 0x1cL) != 0)
        {
            BindingAdapters2.setVisibleIf(this.titleText, visibleItemShowLanguage, false);
        }
        if ((dirtyFlags & 0x19L) != 0)
        {
            // Text and visibility are set together, so an empty title is both cleared and hidden.
            TextViewBindingAdapter.setText(this.titleView, itemTitleGet);
            BindingAdapters2.setVisibleIf(this.titleView, visibleItemTitle, false);
        }
    }

    /* flag mapping
        flag 0 (0x1L): item.title
        flag 1 (0x2L): item.editMode
        flag 2 (0x4L): item.showLanguage
        flag 3 (0x8L): item
        flag 4 (0x10L): null
        flag 5 (0x20L): item.editMode.get() is true
        flag 6 (0x40L): item.editMode.get() is false
    flag mapping end*/
}
