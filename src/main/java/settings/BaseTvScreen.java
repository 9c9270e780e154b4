package settings;

import app.databinding.PlayerControlsBinding;

import app.di.BaseActivity;
import app.di.BaseViewModel2;

public abstract class BaseTvScreen<V extends BaseViewModel2> extends BaseActivity<PlayerControlsBinding, V>  {

    @Override
    public final int getLayoutId() {
        return 2131623964;
    }
}
