/*
 * Binds four observable strings to four text views inside a scrolling layout, rewriting only the
 * views whose source changed. Each observable owns a slot (0–3) and a dirty bit (0x1, 0x2, 0x4,
 * 0x8). Setters and change callbacks OR their bit into mDirtyFlags and schedule a rebind.
 * executeBindings then takes and clears that mask under the lock and sets text only where a view's
 * bit, or the full-refresh bit 0x10, is present. The constructor calls invalidateAll so the first
 * pass writes every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixronia.vod.R;

public final class TextHeaderBinding extends ItemTextBinding {
    /**
     * Maps the id-only layout views to indexes 5–10 of the mapped array; indexes 0–4 hold the root
     * and the four bound text views taken by the constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.headerView, 5);
        sViewsWithIds.put(R.id.contentView, 6);
        sViewsWithIds.put(R.id.profileClick, 7);
        sViewsWithIds.put(R.id.avatarView, 8);
        sViewsWithIds.put(R.id.moveView, 9);
        sViewsWithIds.put(R.id.optionsMenu, 10);
    }

    /**
     * Starts with all bits set, so hasPendingBindings reports true even before invalidateAll
     * narrows it to 0x10; every access holds the instance lock.
     */
    public long mDirtyFlags = -1L;

    public TextHeaderBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 11 is the length of the mapped array: the root, four bound views and six id-only views.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    // Takes the views mapped once from the layout so they can be handed to the superclass constructor.
    private TextHeaderBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[4]
        );
        ((ScrollView) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.descriptionView.setTag(null);
        this.buttonView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing because 0x10 alone is enough: each read and write mask in
            // executeBindings (0x11, 0x12, 0x14, 0x18) contains it.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = false;
        // Variable ids map to observables as follows: 49 to title (slot 0, bit 0x1), 54 to
        // subtitle (slot 1, 0x2), 53 to hint (slot 2, 0x4), 50 to buttonText (slot 3, 0x8); id 49
        // performs the setter steps inline.
        if (49 == variableId) {
            ObservableField<String> title = (ObservableField<String>) variable;
            // updateRegistration moves the slot's listener to the new observable, so later set()
            // calls arrive in onFieldChange with this slot; a null argument just clears the slot.
            updateRegistration(0, title);
            this.mTitle = title;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(49);
            super.requestRebind();
        } else if (54 == variableId) {
            setSubtitle((ObservableField<String>) variable);
        } else if (53 == variableId) {
            setHint((ObservableField<String>) variable);
        } else {
            // Any other id returns false, telling the caller this binding has no such variable.
            if (50 != variableId) {
                return variableSet;
            }
            setButtonText((ObservableField<String>) variable);
        }
        return true;
    }

    public final void setButtonText(@Nullable ObservableField<String> buttonText) {
        updateRegistration(3, buttonText);
        this.mButtonText = buttonText;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    public final void setSubtitle(@Nullable ObservableField<String> subtitle) {
        updateRegistration(1, subtitle);
        this.mSubtitle = subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    public final void setHint(@Nullable ObservableField<String> hint) {
        updateRegistration(2, hint);
        this.mHint = hint;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, and only fieldId 0, meaning the
        // whole value changed, marks a bit; returning true makes the base class schedule a rebind.
        // Example: subtitle.set("x") arrives as slot 1, onChangeSubtitle sets 0x2, and the next
        // pass matches only mask 0x12, so only subtitleView is rewritten.
        boolean changed = false;
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            case 1:
                return onChangeSubtitle(fieldId);
            case 2:
                return onChangeHint(fieldId);
            case 3:
                return onChangeButtonText(fieldId);
        }
        return false;
    }

    public final boolean onChangeButtonText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeHint(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSubtitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The mask is copied and zeroed under the lock, so a change that lands during the pass
        // sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelTitle = mTitle;
        ObservableField<String> viewModelSubtitle = mSubtitle;
        ObservableField<String> viewModelHint = mHint;
        ObservableField<String> viewModelButtonText = mButtonText;

        String titleViewHintGet = null;
        String viewModelTitleGet = null;
        String viewModelButtonTextGet = null;
        String subtitleViewTitleGet = null;

        // A source is read only when its bit or 0x10 is set; a null observable leaves its text
        // null, which clears the view.
        if ((dirtyFlags & 0x11L) != 0) {
            if (viewModelTitle != null) {
                viewModelTitleGet = viewModelTitle.get();
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            if (viewModelSubtitle != null) {
                subtitleViewTitleGet = viewModelSubtitle.get();
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            if (viewModelHint != null) {
                titleViewHintGet = viewModelHint.get();
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            if (viewModelButtonText != null) {
                viewModelButtonTextGet = viewModelButtonText.get();
            }
        }

        // Each write uses the same mask as its read, so the null defaults of skipped reads never
        // overwrite a view.
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleViewHintGet);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitleViewTitleGet);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionView, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.buttonView, viewModelButtonTextGet);
        }
    }
}
