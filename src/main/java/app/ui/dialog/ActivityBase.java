package app.ui.dialog;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.tv.base.BaseTvActivity;
import app.tv.base.BaseTvViewModel;
import com.ixronia.vod.utils.LifeCycleComponent;

/**
 * Base of the TV screens made of one data-binding layout and one view model: onCreate creates the
 * view model, observes it, then sets the layout as the content.
 */
public abstract class ActivityBase extends BaseTvActivity {
    public ViewDataBinding binding;

    public abstract void initViewModel();

    public abstract BaseTvViewModel getViewModel();

    /**
     * Screens give their layout under either name.
     */
    public int getLayoutId() {
        return getLayoutResId();
    }

    public int getLayoutResId() {
        return 0;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewModel();
        observeViewModel(getViewModel());
        // Set before setContentView so this screen's bindings get the lifecycle component.
        DataBindingUtil.setDefaultComponent(new LifeCycleComponent(getLifecycle()));
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        binding.setLifecycleOwner(this);
    }
}
