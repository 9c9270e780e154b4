/*
 * Backs the promo code screen with a PromoCodeViewModel. initViewModel fetches it from a
 * ViewModelProvider owned by this activity, so a configuration change reuses the same instance,
 * and getViewModel returns that field.
 */
package com.ixronia.vod.ui.view.promo_code;

import androidx.lifecycle.ViewModelProvider;

import com.ixronia.vod.R;

import app.network.ViewModelFactory;
import app.di.BaseActivity;
import app.di.BaseViewModel2;
import promocode.PromoCodeViewModel;

public class PromoCodeActivity extends BaseActivity {
    public PromoCodeViewModel promoCodeViewModel;

    @Override
    public final void initViewModel() {
        // getExtras() is null when the launching intent has no extras, and that null is passed on
        // to the factory.
        ViewModelProvider.Factory factory = new ViewModelFactory(this, getIntent().getExtras(), getClass());
        promoCodeViewModel = new ViewModelProvider(this, factory).get(PromoCodeViewModel.class);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.promo_code_layout;
    }
    @Override
    public final BaseViewModel2 getViewModel() {
        return promoCodeViewModel;
    }
}
