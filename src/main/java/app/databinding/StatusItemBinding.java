/*
 * Binds one CommandsViewModel, held in item, to a status row: background, icon, title text and
 * colour, button text and button visibility. Six LiveData values are watched through local field
 * slots 0 to 5, each mapped to its own dirty bit. A new item adds bit 0x40 and a full refresh adds
 * 0x80. executeBindings re-reads and re-registers only the values whose own bit, the item bit or
 * the refresh bit is set, then writes only the matching views, so a single LiveData change costs
 * one view update.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import bindingadapters.BindingAdapters2;
import app.commands.CommandsType;
import app.commands.CommandsViewModel;

import com.brightcove.player.R;

public final class StatusItemBinding extends ProfileItemBinding4  {

    /**
     * Bound from mapBindings slot 3. It shows item.titleText and takes the alert colour along with
     * title.
     */
    @NonNull
    public final TextView titleView;

    public StatusItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // All five views are found by binding tags, since no id map is passed: slot 0 is the root
        // layout, 1 container, 2 icon, 3 titleView and 4 title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }
    private StatusItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            );
        this.container.setTag(null);
        this.icon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Field initializers have run by now, so the all-ones start value becomes just 0x80 before
        // the first full pass is scheduled.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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
            // The item field is assigned directly and flagged with 0x40. Every per-value mask
            // includes that bit, so a new item re-reads all six LiveData values.
            if (55 == variableId) {
                this.item = (CommandsViewModel) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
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
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings: 0 titleText,
        // 1 badgeIcon, 2 commandType, 3 icon, 4 buttonText, 5 buttonVisible. They set bits 0x1
        // through 0x20 in that order.
        switch (localFieldId) {
            case 0 :
                // Slot 0 is handled inline; as in the helpers below, only property id 0, a value
                // change, sets its bit.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onChangeBackgroundLiveData(fieldId);
            case 2 :
                return onChangeAlertStateLiveData(fieldId);
            case 3 :
                return onChangeIconLiveData(fieldId);
            case 4 :
                return onChangeStatusTextLiveData(fieldId);
            case 5 :
                return onChangeFlagLiveData(fieldId);
        }
        return false;
    }
    /**
     * Slot 5, buttonVisible: sets bit 0x20, which the visibility mask 0xe0 tests.
     */
    public final boolean onChangeFlagLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, badgeIcon: sets bit 0x2, which the background mask 0xc2 tests.
     */
    public final boolean onChangeBackgroundLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, commandType: sets bit 0x4, which drives both text colours through mask 0xc4.
     */
    public final boolean onChangeAlertStateLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, icon: sets bit 0x8 for the image mask 0xc8.
     */
    public final boolean onChangeIconLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, buttonText: sets bit 0x10 for the title text mask 0xd0.
     */
    public final boolean onChangeStatusTextLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits under the lock lets a change that arrives mid-pass set
            // new bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemTextGetValue = null;
        int titleTextColor = 0;
        int titleViewTextColor = 0;
        Drawable itemIconGetValue = null;
        String itemStatusTextGetValue = null;
        boolean itemFlagGetValue = false;
        Drawable itemBackgroundGetValue = null;
        CommandsViewModel item = this.item;

        // 0xff is bits 0 to 7, which covers every value source plus the item and refresh bits.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each mask is one value bit plus 0x40 and 0x80; for example, 0xc1 is 0x80, 0x40 and
            // 0x1. After a titleText change alone, dirtyFlags is 0x1, so this block runs and the
            // other five are skipped.
            if ((dirtyFlags & 0xc1L) != 0) {
                    // read item.titleText
                LiveData<String> itemTextLiveData = null;
                if (item != null) {
                    itemTextLiveData = item.getTitleText();
                }
                // Registering even a null LiveData in slot 0 drops the observer left on a previous
                // item's value.
                updateLiveDataRegistration(0, itemTextLiveData);


                if (itemTextLiveData != null) {
                    itemTextGetValue = itemTextLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    // read item.badgeIcon
                LiveData<Drawable> itemBackgroundLiveData = null;
                if (item != null) {
                    itemBackgroundLiveData = item.getBadgeIcon();
                }
                updateLiveDataRegistration(1, itemBackgroundLiveData);


                if (itemBackgroundLiveData != null) {
                    itemBackgroundGetValue = itemBackgroundLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    // read item.commandType
                LiveData<CommandsType> itemAlertStateLiveData = null;
                if (item != null) {
                    itemAlertStateLiveData = item.getCommandType();
                }
                updateLiveDataRegistration(2, itemAlertStateLiveData);

                CommandsType itemAlertStateGetValue = null;
                if (itemAlertStateLiveData != null) {
                    itemAlertStateGetValue = itemAlertStateLiveData.getValue();
                }

                // With no item, a null commandType LiveData or a null value, alert stays false and
                // both views get white.
                boolean alert = false;
                if (itemAlertStateGetValue != null) {
                    alert = itemAlertStateGetValue.isAlert();
                }
            if((dirtyFlags & 0xc4L) != 0) {
                if(alert) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }


                // The same alert decision picks one colour resource for each view, resolved
                // through that view's resources: true picks resource 2131099684 and false picks
                // white.
                titleTextColor = alert ? ViewDataBinding.getColorFromResource(title, 2131099684) : ViewDataBinding.getColorFromResource(title, R.color.white);
                titleViewTextColor = alert ? ViewDataBinding.getColorFromResource(titleView, 2131099684) : ViewDataBinding.getColorFromResource(titleView, R.color.white);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    // read item.icon
                LiveData<Drawable> itemIconLiveData = null;
                if (item != null) {
                    itemIconLiveData = item.icon;
                }
                updateLiveDataRegistration(3, itemIconLiveData);


                if (itemIconLiveData != null) {
                    itemIconGetValue = itemIconLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    // read item.buttonText
                LiveData<String> itemStatusTextLiveData = null;
                if (item != null) {
                    itemStatusTextLiveData = item.getButtonText();
                }
                updateLiveDataRegistration(4, itemStatusTextLiveData);


                if (itemStatusTextLiveData != null) {
                    itemStatusTextGetValue = itemStatusTextLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    // read item.buttonVisible
                LiveData<Boolean> itemFlagLiveData = null;
                if (item != null) {
                    itemFlagLiveData = item.getButtonVisible();
                }
                updateLiveDataRegistration(5, itemFlagLiveData);


                // safeUnbox turns a missing LiveData or a null value into false, so the visibility
                // call always receives a plain boolean.
                itemFlagGetValue = ViewDataBinding.safeUnbox(itemFlagLiveData != null ? itemFlagLiveData.getValue() : null);
            }
        }

        // The writes reuse the masks from the read phase, so a view is written only when the value
        // it shows was re-read in this pass.
        if ((dirtyFlags & 0xc2L) != 0) {
            ViewBindingAdapter.setBackground(this.container, itemBackgroundGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.icon, itemIconGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, itemTextGetValue);
        }
        // Both text colours depend only on commandType, so they are set together.
        if ((dirtyFlags & 0xc4L) != 0) {
            this.titleView.setTextColor(titleViewTextColor);
            this.title.setTextColor(titleTextColor);
        }
        // title takes its text from buttonText, while titleView shows item.titleText.
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.title, itemStatusTextGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // The buttonVisible flag is applied to title, the view that shows buttonText.
            BindingAdapters2.setVisibleIf(this.title, itemFlagGetValue, false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.titleText
        flag 1 (0x2L): item.badgeIcon
        flag 2 (0x4L): item.commandType
        flag 3 (0x8L): item.icon
        flag 4 (0x10L): item.buttonText
        flag 5 (0x20L): item.buttonVisible
        flag 6 (0x40L): item
        flag 7 (0x80L): null
        flag 8 (0x100L): item.commandType is not an alert (title colour)
        flag 9 (0x200L): item.commandType is an alert (title colour)
        flag 10 (0x400L): item.commandType is not an alert (titleView colour)
        flag 11 (0x800L): item.commandType is an alert (titleView colour)
    flag mapping end*/
}
