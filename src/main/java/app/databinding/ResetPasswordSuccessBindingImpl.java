/*
 * Binds a ResetPasswordViewModel and its hosting activity to a reset-password success screen. The
 * constructor creates three ClickHandlers with ids 1 to 3, and each one reports back through
 * onClick, which calls into the activity or the view model. Dirty bits are 1 isDone, 2
 * errorMessage, 4 activity, 8 view model and 16 full invalidate. executeBindings attaches the
 * click handlers only on a full invalidate, sets the visibility of messageText2 and actionsLayout
 * from isDone, and sets messageText from errorMessage.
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
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixronia.vod.R;
import com.ixronia.vod.ui.view.reset_password_success.ResetPasswordSuccessActivity;
import app.di.BaseActivity;
import app.resetpassword.ResetPasswordViewModel;
import callback.ClickHandler;
import bindingadapters.BindingAdapters2;
import bindingadapters.ViewBindings;

public final class ResetPasswordSuccessBindingImpl extends ActivityResetPasswordSuccessBinding implements ClickHandler.ClickListener {

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // These ids get slots 6 to 8 so the views can be found by id; none of them has a binding
        // expression.
        viewIds.put(R.id.actionsLayout, 6);
        viewIds.put(R.id.resetPasswordContainer, 7);
        viewIds.put(R.id.team, 8);
    }

    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 16.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final TextView messageText2;

    @NonNull
    public final LinearLayout actionsLayout;

    @Nullable
    public final ClickHandler messageListener;

    @Nullable
    public final ClickHandler submitListener;

    @Nullable
    public final ClickHandler backListener;

    public ResetPasswordSuccessBindingImpl(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 9, null, viewIds));
    }

    // Receives the views mapped from the layout by their binding index.
    private ResetPasswordSuccessBindingImpl(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, (AppCompatImageView) bindings[1], (Button) bindings[5], (TextView) bindings[4]);
        // Fails early when no DataBindingComponent was supplied, because executeBindings calls
        // getViewBindings on it.
        ensureBindingComponentIsNotNull(ViewBindings.class);
        
        logoImage.setTag(null);
        submitButton.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        // Kept as fields so executeBindings can attach a click handler and set visibility on them.
        messageText2 = (TextView) bindings[2];
        messageText2.setTag(null);
        actionsLayout = (LinearLayout) bindings[3];
        actionsLayout.setTag(null);
        messageText.setTag(null);
        setRootTag(rootView);
        // The second argument is the id that onClick switches on: 1 is back, 2 is message and 3 is
        // submit.
        messageListener = new ClickHandler(this, 2);
        submitListener = new ClickHandler(this, 3);
        backListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(int clickId, View view) {
        // The activity and view model are read when the click happens. A click before either one
        // is set does nothing.
        BaseActivity controller;
        ResetPasswordViewModel viewModel;
        switch (clickId) {
            case 1:
                controller = this.activity;
                if (controller != null) {
                    controller.onBackPressed();
                }
                break;
            case 2:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    // Passes the view model's own lastError back to it.
                    viewModel.showError(viewModel.lastError);
                }
                break;
            case 3:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.openLogin();
                }
                break;
        }
    }

    @Override
    public final void setActivity(@Nullable ResetPasswordSuccessActivity activity) {
        this.activity = activity;
        synchronized (this) {
            // Bit 4 is in none of the masks in executeBindings, because onClick reads the activity
            // directly.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public final boolean markBit2Dirty(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change that arrives during the pass
        // schedules a new pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        
        String errorMessage = null;
        boolean isDone = false;
        ObservableBoolean isDoneObservable = null;
        ObservableField<String> errorObservableField = null;
        ResetPasswordViewModel viewModel = this.viewModel;
        
        // 0x1B is 1 + 2 + 8 + 16, so reading is skipped when only the activity bit is set.
        if ((0x1BL & dirtyFlags) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                isDoneObservable = viewModel != null ? viewModel.isDone : null;
                // Re-registers local slot 0 on the current isDone. When the view model is null,
                // the listener is dropped and isDone stays false.
                updateRegistration(0, isDoneObservable);
                if (isDoneObservable != null) {
                    isDone = isDoneObservable.get();
                }
            }
            if ((dirtyFlags & 0x1AL) != 0) {
                errorObservableField = viewModel != null ? viewModel.errorMessage : null;
                updateRegistration(1, errorObservableField);
                if (errorObservableField != null) {
                    errorMessage = errorObservableField.get();
                }
            }
        }
        
        // Runs only on a full invalidate, since the handlers are final and need attaching just
        // once per invalidate.
        if ((0x10L & dirtyFlags) != 0) {
            mBindingComponent.getViewBindings().setOnClick(logoImage, backListener);
            mBindingComponent.getViewBindings().setOnClick(submitButton, submitListener);
            mBindingComponent.getViewBindings().setOnClick(messageText2, messageListener);
        }
        
        // 0x19 is 1 + 8 + 16, so both views follow isDone whenever it changes or a new view model
        // arrives.
        if ((0x19L & dirtyFlags) != 0) {
            BindingAdapters2.setVisibleIf(messageText2, isDone, false);
            BindingAdapters2.setInvisibleIf(actionsLayout, isDone, false, null);
        }
        
        if ((0x1AL & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(messageText, errorMessage);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only bit 16. Every mask includes 16, so the next pass runs every block.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 (isDone) sets bit 1 and slot 1 (errorMessage) sets bit 2. Both respond only to
        // fieldId 0.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            case 1:
                return markBit2Dirty(fieldId);
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Variable id 2 goes to setActivity, which sets bit 4. Id 55 stores the view model and
        // sets bit 8.
        if (2 == variableId) {
            setActivity((ResetPasswordSuccessActivity) value);
            return true;
        }
        if (55 == variableId) {
            this.viewModel = (ResetPasswordViewModel) value;
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(55);
            super.requestRebind();
            return true;
        }
        return false;
    }
}
