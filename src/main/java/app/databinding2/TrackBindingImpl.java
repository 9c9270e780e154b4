/*
 * Shows one TrackModel: the label shows the track's name, and the track's isSelected
 * ObservableField controls the icon's visibility and the label's text color. setTrack and changes
 * to that field both set dirty bits and request a rebind. executeBindings reads and clears the
 * bits under the lock, then touches only the affected views. Slot 0 is re-registered on every
 * pass, so switching tracks moves observation to the new track's field.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixronia.player.R;
import com.ixronia.player.data.models.TrackModel;

public final class TrackBindingImpl extends TrackBinding {
    // Bits: 1 isSelected, 2 track, 4 full rebind
    public long dirtyFlags;
    @NonNull
    public final AppCompatImageView iconView;

    public TrackBindingImpl(@NonNull View view, @Nullable DataBindingComponent component) {
        // Three binding slots: the root LinearLayout (0), the label (1) and the icon (2).
        this(component, view, mapBindings(component, view, 3, null, null));
    }

    private TrackBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (TextView) bindings[1]);
        // Overwritten by invalidateAll at the end of the constructor, which leaves only bit 4.
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        this.iconView = (AppCompatImageView) bindings[2];
        this.iconView.setTag(null);
        this.label.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setTrack(@Nullable TrackModel trackModel) {
        this.track = trackModel;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        // Announces the track under variable id 28, matching the id that setVariable accepts.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        TrackModel trackModel;
        ObservableField<Boolean> observableField;
        boolean selected;
        int visibility;
        String name;
        long extraFlag;
        int colorRes;
        int textColor;
        TextView textView;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        trackModel = this.track;
        // Mask 7 is all three bits, and mask 6 is track (2) plus full rebind (4). If only
        // isSelected toggles, the flags are 1. The icon and the color are refreshed, getName is
        // not called, and the label text stays as it is.
        long selectionFlags = flags & 7;
        if (selectionFlags != 0) {
            visibility = 0;
            if ((flags & 6) != 0) {
                if (trackModel != null) {
                    name = trackModel.getName();
                } else {
                    name = null;
                }
            } else {
                name = null;
            }
            if (trackModel != null) {
                // isSelected() is read whenever any bit is set, even when only the name changed,
                // so the registration always follows the current model.
                observableField = trackModel.isSelected();
            } else {
                observableField = null;
            }
            updateRegistration(0, observableField);
            if (observableField != null) {
                selected = ViewDataBinding.safeUnbox(observableField.get());
            } else {
                // A null model or a null field value unboxes to false, so the row renders as
                // unselected.
                selected = ViewDataBinding.safeUnbox((Boolean) null);
            }
            if (selectionFlags != 0) {
                if (selected) {
                    flags |= 16;
                    extraFlag = 64;
                } else {
                    flags |= 8;
                    extraFlag = 32;
                }
                flags |= extraFlag;
            }
            // When not selected, GONE (8) hides the icon; otherwise it stays VISIBLE (0).
            if (!selected) {
                visibility = 8;
            }
            if (selected) {
                textView = label;
                colorRes = R.color.color_FFFFFFFF;
            } else {
                textView = label;
                colorRes = R.color.color_a7a9ac;
            }
            textColor = getColorFromResource(textView, colorRes);
        } else {
            name = null;
            visibility = 0;
            textColor = 0;
        }
        if ((flags & 7) != 0) {
            iconView.setVisibility(visibility);
            label.setTextColor(textColor);
        }
        if ((flags & 6) != 0) {
            TextViewBindingAdapter.setText(label, name);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 falls inside masks 7 and 6, so it alone refreshes the icon visibility, the
            // text color and the text.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        ObservableField selectedField = (ObservableField) object;
        // Only field id 0 from the isSelected field counts; returning true makes the base class
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object object) {
        boolean handled;
        // Any other variable id returns false and leaves the track unchanged.
        if (28 == variableId) {
            setTrack((TrackModel) object);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}
