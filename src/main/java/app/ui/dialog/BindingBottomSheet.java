/*
 * Base bottom sheet that inflates a data-binding layout, hands it the subclass's view model, and
 * shows it fully expanded with no title on a transparent window. onCreateDialog builds the sheet
 * and attaches BottomSheetShowListener. onCreateView then inflates the binding and configures the
 * dialog that already exists, and onDestroyView unbinds. Back, cancel and outside-touch behaviour
 * depend on whether the instance is a SeasonsDialogFragment2.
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

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.di.BaseActivity;
import app.di.BaseViewModel2;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixronia.vod.ui.base.dialog.seasons.SeasonsDialogFragment2;
import com.ixronia.vod.utils.LifeCycleComponent;

public abstract class BindingBottomSheet<T extends ViewDataBinding, V extends BaseViewModel2> extends BottomSheetDialogFragment  {

    public T binding;

    @LayoutRes
    public abstract int getLayoutId();

    public abstract V getViewModel();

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
        // Back is forwarded to the host activity only for SeasonsDialogFragment2; for every other
        // subclass the override does nothing, so back neither dismisses the sheet nor reaches the
        // activity.
        Dialog dialog =  new BottomSheetDialog(requireActivity(),  getTheme()) {
            @Override
            public final void onBackPressed() {
                if(BindingBottomSheet.this instanceof SeasonsDialogFragment2)
                    requireActivity().onBackPressed();
            }
        };
        dialog.setOnShowListener(new BottomSheetShowListener());
        return dialog;
    }

    @Override
    @Nullable
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passed to inflate, so the new binding observes this fragment's lifecycle.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false, new LifeCycleComponent(getLifecycle()));
        // Binds the view model to variable id 55, then flushes at once so the views hold its
        // values before the dialog is shown.
        binding.setVariable(55, getViewModel());
        binding.executePendingBindings();
        // getDialog() must be non-null from here on; using this fragment without its dialog throws
        // NullPointerException.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        if(getDialog().getWindow() != null)
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Only SeasonsDialogFragment2 can be dismissed by the back key or by an outside touch.
        getDialog().setCancelable(this instanceof SeasonsDialogFragment2);
        getDialog().setCanceledOnTouchOutside(this instanceof SeasonsDialogFragment2);


        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        if(binding != null)
            binding.unbind();
        super.onDestroyView();
    }


}
