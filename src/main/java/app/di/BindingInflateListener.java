/*
 * When the toolbar ViewStub inflates, this creates the activity's CastViewModel from a bundle
 * holding the owner's categories-screen flag and screen tag. It then starts the owner observing
 * the view model and binds the inflated view as a ToolbarCastBinding that uses it. The view model
 * is stored on the owner before binding, so setViewModel receives it.
 */
package app.di;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.ToolbarCastBinding;
import app.network.ViewModelFactory;
import app.text.StringTable;
import app.cast.CastViewModel;

public final class BindingInflateListener implements ViewStub.OnInflateListener {
    @Override
    public final void onInflate(final ViewStub viewStub, final View view) {
        final Bundle bundle = new Bundle();
        bundle.putBoolean(StringTable.lookup(-35481986823255L), owner.isCategoriesScreen());
        bundle.putString(StringTable.lookup(-35529231463511L), owner.getScreenTag());
        // ViewModelProvider returns the instance already in the activity's store if one exists, so
        // the factory and bundle matter only for the first creation.
        this.owner.contentHeaderViewModel = new ViewModelProvider
                (this.owner, new ViewModelFactory(owner, bundle,
                        BindingInflateListener.class)).get(CastViewModel.class);
        this.owner.observeViewModel(this.owner.contentHeaderViewModel);
        this.owner.toolbarBinding = DataBindingUtil.bind(view);
        ToolbarCastBinding binding;
        if ((binding = this.owner.toolbarBinding) != null)
            binding.setViewModel(this.owner.contentHeaderViewModel);

    }

    public BindingInflateListener(final BaseActivity activity) {
        this.owner = activity;

    }

    public final BaseActivity owner;

}
