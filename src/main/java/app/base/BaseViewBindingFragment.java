/*
 * Fixes the layout resource for every subclass of this BaseActivity variant bound through
 * ButtonTextViewBinding.
 */
package app.base;

import app.databinding.ButtonTextViewBinding;

import app.di.BaseActivity;
import app.di.BaseViewModel2;
import com.ixronia.vod.R;

public abstract class BaseViewBindingFragment<V extends BaseViewModel2> extends BaseActivity<ButtonTextViewBinding, V> {

    @Override
    public final int getLayoutId() {
        return R.layout.congratulations_layout;
    }
}
