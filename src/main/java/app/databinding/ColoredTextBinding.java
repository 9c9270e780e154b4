/*
 * Binds a State object to a layout that has a title TextView and a colored view: the text follows
 * state.text and the colored view's background follows state.selected. setVariable stores the
 * state and sets bit 2, invalidateAll sets bit 3, and the observable callbacks set bit 0 or bit 1.
 * executeBindings takes and clears those bits under the object's lock, re-reads only the parts
 * whose masks match, and pushes them to the views. Registration slot 0 holds state.text and slot 1
 * holds state.selected, which is how onFieldChange tells the two sources apart.
 */
package app.databinding;

import android.view.View;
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
import androidx.databinding.adapters.ViewBindingAdapter;

import com.github.javiersantos.piracychecker.R;

import app.state.State;

public final class ColoredTextBinding extends TextViewBinding  {

    // Bit 0: text, bit 1: selected, bit 2: state variable, bit 3: full rebind.
    public long dirtyFlags = -1L;
    /**
     * The view whose background color shows the selected state, taken from binding slot 2; its
     * color is recomputed whenever bit 1, 2 or 3 is set.
     */
    @NonNull
    public final View colorView;

    public ColoredTextBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private ColoredTextBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 1 of the mapped views is the title TextView handed to the base class, and slot 0 is
        // the root ConstraintLayout.
        super(bindingComponent,view, (TextView)bindings[1]);
    	
        ((ConstraintLayout)bindings[0]).setTag(null);
        this.colorView = (View)bindings[2];
        // The tags only served mapBindings to find each view, so they are cleared once the views
        // are captured.
        this.colorView.setTag(null);
        this.titleText.setTag(null);
        
        setRootTag(view);
        // Sets bit 3 so the first executeBindings reads and applies both the text and the color.
        invalidateAll();
    }
    
    /**
     * Handles changes to state.selected (registration slot 1): only field id 0, the id an
     * observable reports for a change of its own value, sets bit 1.
     */
    public final boolean onBoolChanged(int fld) {
        if (fld == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    
    @Override public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and reset under the lock, so a change that arrives while the views
        // are being updated sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        State state = this.state;
        boolean selectedGet = false;
        int backgroundColor = 0;
        ObservableBoolean stateSelected = null;
        String textGet = null;

        if ((dirtyFlags & 0xfL ) != 0) {

                // Mask 0xd is bits 0, 2 and 3: text changed, state replaced, or full rebind. For
                // example, flags 0x1 re-read the text but skip the color block below, since 0x1 &
                // 0xe is 0.
                if ((dirtyFlags & 0xdL ) != 0) {
                        ObservableField<String> stateText;
                        if (state != null) {
                            stateText = state.text;
                        } else {
                            stateText = null;
                        }
                        // Re-registers slot 0 on the current field; passing null when there is no
                        // state drops the old listener.
                        updateRegistration(0, stateText);
                        if (stateText != null) {
                            textGet = stateText.get();
                        } else {
                            textGet = null;
                        }
                } else {
                        textGet = null;
                }

                long selectedFlags = dirtyFlags & 0xeL;
                if (selectedFlags != 0) {
                        if (state != null) {
                            stateSelected = state.selected;
                        }
                        updateRegistration(1, stateSelected);
                        if (stateSelected != null) {
                            selectedGet = stateSelected.get();
                        }
                    if(selectedFlags != 0) {
                        if(selectedGet) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                        // Selected gives colorAccent; anything else, including a null state or a
                        // null selected field, gives the other color.
                        backgroundColor = ViewDataBinding.getColorFromResource(this.colorView, selectedGet ? R.color.colorAccent : 2131100533);
                }
        }
        // The view updates are gated by the same masks as the compute steps, so a view is only
        // touched when its value was just recomputed.
        if ((dirtyFlags & 0xeL) != 0) {
            ViewBindingAdapter.setBackground(this.colorView, Converters.convertColorToDrawable(backgroundColor));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, textGet);
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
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

    /**
     * Slot 0 is state.text and slot 1 is state.selected; any other slot reports no change.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            ObservableBoolean stateSelected = (ObservableBoolean) object;
            return onBoolChanged(fieldId);
        }
        ObservableField stateText = (ObservableField) object;
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet;
        // Only variable id 55 is accepted; setting it sets bit 2, which both masks include, so the
        // text and the color are both refreshed.
        if (55 == variableId) {
            this.state = (State) variable;
            synchronized(this) {
                this.dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(55);
            super.requestRebind();
            variableSet = true;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
