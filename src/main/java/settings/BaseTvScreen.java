/*
 * Activity base class that fixes the layout and its PlayerControlsBinding type; subclasses supply
 * only the view model type.
 */
package settings;

import app.databinding.PlayerControlsBinding;

import app.di.BaseActivity;
import app.di.BaseViewModel2;
import com.ixronia.vod.R;

public abstract class BaseTvScreen<V extends BaseViewModel2> extends BaseActivity<PlayerControlsBinding, V>  {

    @Override
    public final int getLayoutId() {
        return R.layout.action_layout;
    }
}
