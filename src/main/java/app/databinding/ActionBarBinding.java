/*
 * Binds an action bar layout made of a root LinearLayout, a button, a logo image and a profile
 * picture. The constructor maps the views, creates one ClickHandler with itself as listener, and
 * invalidates everything. executeBindings then attaches that handler to the button through the
 * binding component. A click reaches handleClick, which calls routeToStart on whatever view model
 * is current at that moment, so a later setViewModel affects clicks without reattaching the
 * listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingadapters.ClickBindingAdapter;
import callback.ClickHandler;
import com.ixronia.vod.R;
import app.di.BaseViewModel2;
import settings.SettingsViewModel;

public final class ActionBarBinding extends ActionButtonBinding3 implements ClickHandler.ClickListener {
    @Nullable
    public static final SparseIntArray VIEW_IDS;
    /**
     * Starts with every bit set, so the binding counts as pending until invalidateAll narrows it.
     * Bit 1 means a new view model and bit 2 means a full rebind.
     */
    public long mDirtyFlags = -1L;
    @Nullable
    public final ClickHandler clickListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.action_logo, 2);
        VIEW_IDS.put(R.id.profile_picture, 3);
    }

    public ActionBarBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Four slots: index 0 is the root and 1 the action button, both found by tag; 2 is the
        // logo and 3 the profile picture, both taken from VIEW_IDS.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, VIEW_IDS));
    }

    // Receives the views mapped from the layout, indexed as in VIEW_IDS.
    private ActionBarBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (Button) bindings[1]);
        AppCompatImageView imageView = (AppCompatImageView) bindings[2];
        TextView textView = (TextView) bindings[3];
        // Fails at construction when no binding component was given, because executeBindings calls
        // getViewBindings on it.
        ensureBindingComponentIsNotNull(ClickBindingAdapter.class);
        this.actionButton.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override // callback.ClickHandler.ClickListener
    public final void handleClick(int sourceId, View view) {
        BaseViewModel2 viewModel = this.mViewModel;
        // The model is read at click time, so a click before any model is set, or after it is set
        // to null, does nothing.
        if (viewModel != null) {
            viewModel.routeToStart();
        }
    }

    @Override // app.databinding.ActionButtonBinding3
    public final void setViewModel(@Nullable SettingsViewModel settingsViewModel) {
        this.mViewModel = settingsViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only a full rebind (bit 2) attaches the listener; setting the view model sets bit 1,
        // which changes no view here.
        if ((flags & 2) != 0) {
            this.mBindingComponent.getViewBindings().setClickListener(this.actionButton, this.clickListener);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever marks this binding dirty.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // 55 is the only variable this layout accepts; any other id returns false as not handled.
        if (55 != variableId) {
            return false;
        }
        setViewModel((SettingsViewModel) variable);
        return true;
    }
}
