package tvlanguage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.tv.base.BaseTvViewModel;

/**
 * Base of the TV settings fragments made of one data-binding layout and one view model: onCreate
 * creates the view model and observes it, onCreateView inflates the layout as the binding.
 */
public abstract class BaseTvFragment extends Fragment {
    public ViewDataBinding binding;

    public abstract void initViewModel();

    public abstract int getLayoutId();

    public abstract BaseTvViewModel getViewModel();

    public void observeEvents(BaseTvViewModel viewModel) {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewModel();
        observeEvents(getViewModel());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }
}
