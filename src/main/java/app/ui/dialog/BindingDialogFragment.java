/*
 * Base dialog fragment that inflates a data-binding layout with a lifecycle-aware binding
 * component, binds the subclass's view model, and shows it without a title on a transparent
 * window. Subclasses that are ConfirmationDialogFragment instances are cancelable and pass back
 * presses to the host; all others ignore back presses, outside touches and cancel.
 * showAllowingStateLoss is an alternative to show() that tolerates a host whose state is already
 * saved. The binding component becomes DataBindingUtil's process-wide default in onCreateView and
 * is withdrawn in onDestroy.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.activity.ComponentActivity;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.di.BaseActivity;
import app.di.BaseViewModel2;
import app.dialog.ConfirmationDialogFragment;

import com.ixronia.vod.utils.LifeCycleComponent;

import java.lang.reflect.Field;
import java.util.Objects;

public abstract class BindingDialogFragment<T extends ViewDataBinding, V extends BaseViewModel2> extends DialogFragment {
    public boolean isBackCancelable() {
        return this instanceof ConfirmationDialogFragment;
    }

    public T binding;
    private LifeCycleComponent bindingComponent;

    @LayoutRes
    public abstract int getLayoutId();

    public abstract V getViewModel();


    /**
     * Uses reflection to set DialogFragment's private dismissed and shown-by-me flags as show()
     * would, then commits with state loss allowed, so showing after the host saved its state does
     * not throw IllegalStateException. If either field is missing, the flags are left as they were
     * and the fragment is still added.
     */
    public final void showAllowingStateLoss(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            Field mDismissed = DialogFragment.class.getDeclaredField("mDismissed");
            Field mShownByMe = DialogFragment.class.getDeclaredField("mShownByMe");
            mDismissed.setAccessible(true);
            mShownByMe.setAccessible(true);
            mDismissed.setBoolean(this, false);
            mShownByMe.setBoolean(this, true);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            //ignore
        }
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();

    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if(context instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity)context;
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
    }

    @Override
    @NonNull
    public final Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        Objects.requireNonNull(activity);
        // A plain Dialog whose back press goes to the host activity only when isBackCancelable;
        // otherwise the press is swallowed and the dialog stays open.
        return new Dialog(activity, getTheme()) {
            @Override
            public final void onBackPressed() {
                if (isBackCancelable()) {
                    ComponentActivity hostActivity = getActivity();
                    Objects.requireNonNull(hostActivity);
                    hostActivity.onBackPressed();

                }
            }
        };
    }

    @Override
    @Nullable
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        bindingComponent = new LifeCycleComponent(getLifecycle());
        // The default must be set before inflate, which takes no component argument and so picks
        // up the global default.
        DataBindingUtil.setDefaultComponent(bindingComponent);
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        binding.setVariable(55, getViewModel());
        binding.executePendingBindings();
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        if(getDialog().getWindow() != null)
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Example: a ConfirmationDialogFragment gets true for both calls, so back and outside
        // touches dismiss it; any other subclass gets false.
        getDialog().setCancelable(isBackCancelable());
        getDialog().setCanceledOnTouchOutside(isBackCancelable());
        return binding.getRoot();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Resets the global default component set in onCreateView while it is still this dialog's,
        // then releases the binding's views.
        if (DataBindingUtil.getDefaultComponent() == bindingComponent) {
            DataBindingUtil.setDefaultComponent(null);
        }
        binding.unbind();
        // Drops the reference so the destroyed view tree can be collected.
        binding = null;
    }
}
