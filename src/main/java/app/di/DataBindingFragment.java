/*
 * Base fragment that runs setup in onCreate, then in onCreateView inflates the subclass layout
 * through data binding and binds its BaseViewModel2. The binding is rebound on every onResume.
 * onViewCreated passes the view model to onViewModelReady and then to the host activity's
 * observeViewModel, chosen by whether the host is a BaseActivity or a BaseTvActivity.
 * Subscriptions added to disposables last until the view is destroyed.
 */
package app.di;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.tv.base.BaseTvActivity;
import app.tv.base.BaseTvViewModel;

import com.ixronia.vod.utils.LifeCycleComponent;

import io.reactivex.disposables.CompositeDisposable;

public abstract class DataBindingFragment<T extends ViewDataBinding, V extends BaseViewModel2> extends Fragment {

    public T binding;

    /**
     * Final and created once per fragment instance, so subscriptions from every view this fragment
     * creates go into the same container.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public abstract void setup();

    @LayoutRes
    public abstract int getLayoutId();

    public abstract V getViewModel();

    public void onViewModelReady(V viewModel) {
        // Hook called with the view model once the view has been created
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (requireActivity() instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity) requireActivity();
        } else if (requireActivity() instanceof BaseTvActivity) {
            BaseTvActivity baseTvActivity = (BaseTvActivity) requireActivity();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setup();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        DataBindingUtil.setDefaultComponent(new LifeCycleComponent(getLifecycle()));
        // Uses an inflater built from getContext rather than the one passed in, with no parent and
        // no attachment.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getLayoutId(), null, false);
        binding.setLifecycleOwner(this);
        binding.setVariable(55, getViewModel());
        binding.executePendingBindings();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the held subscriptions while keeping the container usable
        disposables.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Rebinds the same variable on each resume; any exception is printed and swallowed so
            // the resume still completes.
            binding.setVariable(55, getViewModel());
            binding.executePendingBindings();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewModelReady(getViewModel());
        // Hosts of any other type get no observer. A BaseTvActivity host needs a view model that
        // is also a BaseTvViewModel, or the cast throws ClassCastException.
        if (requireActivity() instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity) requireActivity();
            baseActivity.observeViewModel(getViewModel());
        } else if (requireActivity() instanceof BaseTvActivity) {
            BaseTvActivity baseActivity = (BaseTvActivity) requireActivity();
            baseActivity.observeViewModel((BaseTvViewModel) getViewModel());
        }
    }
}
