/*
 * Connects a layout that holds a button and a title text to a title-bearing view model.
 * setVariable and field-change callbacks only set bits in dirtyFlags and ask for a rebind.
 * executeBindings then reads and clears those bits, copies the title into the text view, and
 * attaches the click handler only on a full invalidation. A click goes through onClick, which
 * sends the current view model back to its start route.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.base.BaseTitleViewModel;
import callback.OnClickListener;
import app.di.BaseViewModel2;

import bindingadapters.ClickBindingAdapter;
import bindingadapters.ViewBindings;
import com.ixronia.vod.R;

public final class ActionButtonBinding extends ButtonTextViewBinding implements OnClickListener.Listener {

    /**
     * Maps layout view ids to slots in the array that mapBindings fills. The constructor reads
     * slots 0 to 2; slots 3 to 6 hold views with no bound expressions.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.status_image, 3);
        viewIds.put(2131428959, 4);
        viewIds.put(2131428837, 5);
        viewIds.put(2131428052, 6);
    }
    /**
     * Bit 1 means the title observable fired, bit 2 means the view model was replaced, and bit 4
     * means a full rebind. The field starts as -1, with every bit set, until invalidateAll in the
     * constructor sets it to 4.
     */
    public long dirtyFlags = -1L;
    @Nullable
    public final OnClickListener clickHandler;

    public ActionButtonBinding(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        // The 7 is the length of the bindings array, which covers slots 0 to 6.
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 7, (ViewDataBinding.IncludedLayouts) null, viewIds));
    }

    // The layout's views are mapped once and handed to the base binding.
    private ActionButtonBinding(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, rootView, ((Button) bindings[2]) , ((TextView) bindings[1]));
        // executeBindings dereferences mBindingComponent to get the click adapter, so the
        // component has to be present.
        this.ensureBindingComponentIsNotNull(ViewBindings.class);
        this.button.setTag((Object)null);
        ScrollView scrollView = (ScrollView) bindings[0];
        scrollView.setTag((Object)null);
        this.textView.setTag((Object)null);
        this.setRootTag(rootView);
        // The handler calls back into onClick with source id 1, which onClick ignores.
        this.clickHandler = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object object) {
        boolean handled = true;
        // Variable id 55 is the view model. Any other id returns false, so the caller can offer it
        // to another binding.
        if(55 == variableId) {
            this.mViewModel = (BaseTitleViewModel) object;
            synchronized(this) {
                this.dirtyFlags |= 2L;
            }

            this.notifyPropertyChanged(55);
            super.requestRebind();
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title observable that executeBindings registers with
        // updateRegistration(0, ...).
        if(localFieldId == 0) {
            return this.onTitleChange((ObservableField)object, fieldId);
        } else {
            return false;
        }
    }

    private boolean onTitleChange(ObservableField<String> field, int fieldId) {
        boolean handled = true;
        // Field id 0 signals that the whole observable changed. Other property ids are ignored.
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            return handled;
        } else {
            handled = false;
        }

        return handled;
    }
    @Override
    public final void onClick(int sourceId, View view) {
        // The field is copied to a local once, so a view model swapped in during the click is not
        // read twice.
        BaseViewModel2 viewModel = this.mViewModel;
        boolean  canDismiss = viewModel != null;

        if(canDismiss) {
            viewModel.routeToStart();
        }

    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are read and cleared under the lock. Changes that arrive while binding
            // runs then set fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        BaseTitleViewModel viewModel = this.mViewModel;
        String titleValue = null;
        // Mask 7 covers all three bits. For example, when only the title changes the flags are 1,
        // so 1 & 7 is nonzero and the text is read again.
        if((dirtyFlags & 7L) != 0L) {
            ObservableField<?> titleObservable = viewModel != null ? viewModel.title : null;
            // Registering slot 0 moves the change listener to the current title observable.
            // Passing null drops it when there is no view model.
            this.updateRegistration(0, titleObservable);
            if(titleObservable != null) {
                titleValue = (String) titleObservable.get();
            }
        }

        // Only bit 4 attaches the listener. A title-only pass (flags 1) gives 1 & 4 == 0 and
        // leaves the existing listener in place.
        if((dirtyFlags & 4) != 0L) {
            DataBindingComponent binding = this.mBindingComponent;
            ClickBindingAdapter viewBindings = binding.getViewBindings();
            Button buttonView = this.button;

            viewBindings.setClickListener(buttonView, this.clickHandler);
        }

        if((dirtyFlags & 7L)  != 0L) {
            TextViewBindingAdapter.setText(this.textView, titleValue);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 4L;
        }

        // Setting only bit 4 is enough, because every check in executeBindings includes bit 4.
        this.requestRebind();
    }
}
