/*
 * Binds a SubscriptionViewModel to an error screen whose card, when clicked, asks the model to
 * show a logout confirmation dialog. The click listener is a ClickHandler created once with source
 * index 1 and attached to the card only on a full invalidate. Because onClick reads mViewModel at
 * click time, swapping the model needs no rebind of the card. An included subscription-error
 * layout is held as a contained child, and invalidation, pending checks, lifecycle owner and
 * execution are forwarded to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import callback.ClickHandler;
import app.di.BaseViewModel2;
import app.subscription.SubscriptionViewModel;
import bindingadapters.ClickBindingAdapter;
import com.ixronia.vod.R;

public final class SubscriptionErrorBinding extends SocialLoginBinding implements ClickHandler.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    @Nullable
    public static final SparseIntArray VIEW_IDS;
    static {
        INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(4);
        // Root index 0 hosts the included error layout in slot 2. The error text is mapped to slot
        // 3, and the card sits at slot 1.
        INCLUDED_LAYOUTS.setIncludes(0, new String[]{"layout_subscription_error"}, new int[]{2}, new int[]{R.layout.layout_subscription_error});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.error_text, 3);
    }

    public long mDirtyFlags = -1L;
    @Nullable
    public final LayoutSubscriptionErrorBinding userSettingsHandler;
    @NonNull
    public final CardView errorCard;
    @Nullable
    public final ClickHandler clickListener;

    public SubscriptionErrorBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    private SubscriptionErrorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        TextView errorText = (TextView) bindings[3];
        // Fails at construction when no binding component is supplied, since executeBindings
        // reaches the click adapter through mBindingComponent.
        ensureBindingComponentIsNotNull(ClickBindingAdapter.class);
        ((LinearLayout) bindings[0]).setTag(null);
        userSettingsHandler = (LayoutSubscriptionErrorBinding) bindings[2];
        // Registering the include as a contained child routes its rebind requests through this
        // binding.
        setContainedBinding(userSettingsHandler);
        errorCard = (CardView) bindings[1];
        errorCard.setTag(null);
        setRootTag(root);
        // Built before invalidateAll so the field is already set when the first pass attaches it.
        // Source index 1 is the value onClick receives.
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (userSettingsHandler.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only bit executeBindings acts on, so a full invalidate is what attaches
            // the click listener.
            mDirtyFlags = 2L;
        }
        userSettingsHandler.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        userSettingsHandler.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setViewModel(@Nullable SubscriptionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 1 is not tested in executeBindings. onClick reaches the new model through
            // mViewModel, so the rebind requested here only runs the child binding.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Example: after setViewModel alone, dirtyFlags is 1 and 1 & 2 is 0, so the card keeps the
        // listener it already has.
        if ((dirtyFlags & 2L) != 0L) {
            mBindingComponent.getViewBindings().setOnClick(errorCard, clickListener);
        }
        executeBindingsOn(userSettingsHandler);
    }

    @Override
    public final void onClick(int sourceIndex, View callbackArg) {
        // The model is read when the click happens, so a null model turns the click into a no-op.
        // sourceIndex is not consulted, since one handler serves the single card.
        BaseViewModel2 ViewModel = this.mViewModel;
        boolean ViewModelNotNull = ViewModel != null;
        if (ViewModelNotNull) {
            ViewModel.showLogoutConfirmationDialog();
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Only id 55 is accepted. A value of another type fails the cast.
        if (55 == variableId) {
            setViewModel((SubscriptionViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
