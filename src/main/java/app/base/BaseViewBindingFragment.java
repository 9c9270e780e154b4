package app.base;

import app.databinding.ButtonTextViewBinding;

import app.di.BaseActivity;
import app.di.BaseViewModel2;

public abstract class BaseViewBindingFragment<V extends BaseViewModel2> extends BaseActivity<ButtonTextViewBinding, V> {

    @Override
    public final int getLayoutId() {
        return 2131624060;
    }
}
