/*
 * Base fragment for screens hosted by a BaseTvActivity. onAttach keeps the host, and onCreate runs
 * the subclass setup. onCreateView inflates the subclass layout through data binding, binds the
 * view model and calls onViewBound. Once the view exists, onViewCreated passes the view model to
 * onViewModelReady and then to the host's observeViewModel. onCreateView is final, so subclasses
 * supply only the layout id, the view model and setup, and cannot change the binding order.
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

public abstract class ActivityBoundFragment<T extends ViewDataBinding, V extends BaseTvViewModel> extends Fragment {
    /**
     * Set in onAttach. The cast throws ClassCastException if the host activity is not a
     * BaseTvActivity.
     */
    public BaseTvActivity activityListener;

    public T binding;

    public abstract void setup();

    @LayoutRes
    public abstract int getLayoutId();

    public abstract V getViewModel();

    public void onViewBound() {
        // Called at the end of onCreateView; does nothing by default
    }

    public void onViewModelReady(V viewModel) {
        // Hook called with the view model once the view has been created
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activityListener = (BaseTvActivity) requireActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Exceptions from super.onCreate or setup are printed and rethrown, so view creation
        // does not go ahead after a failed setup.
        try {
            super.onCreate(savedInstanceState);
            setup();
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        DataBindingUtil.setDefaultComponent(new LifeCycleComponent(getLifecycle()));
        // Inflated with no parent and without attaching; the fragment manager attaches the
        // returned root to the container.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), null, false);
        binding.setLifecycleOwner(this);
        // getViewModel is called here and twice more in onViewCreated, so it should return the
        // same instance each time for the layout, the hook and the host to share one model.
        binding.setVariable(55, getViewModel());
        binding.executePendingBindings();
        onViewBound();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewModelReady(getViewModel());
        activityListener.observeViewModel(getViewModel());
    }
}
