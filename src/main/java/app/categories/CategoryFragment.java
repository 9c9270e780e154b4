/*
 * Shows a category's collections inside a collapsing app bar. The CategoryViewModel drives the
 * screen, and the shared HomeViewModel decides which category to load. Once the view exists, the
 * fragment wires the app bar and back card listeners. It then checks the home page state and
 * either loads a named collections category from the network or loads the category already
 * selected on the home screen.
 */
package app.categories;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.ixronia.player.data.models.Category;

import app.R;
import app.databinding.RefreshableListBinding;

import bindingadapters.AppUtils;

import app.di.BaseViewModel2;
import app.di.DataBindingFragment;
import app.di.HomeTab;

import app.home.HomeViewModel;

import app.network.ViewModelFactory;

/**
 * View class for showing a category items card
 */
public class CategoryFragment extends DataBindingFragment {

    public static final int ZERO_INDEX;

    static {
        ZERO_INDEX = 0;
    }

    public CategoryViewModel viewModel;
    public HomeViewModel categoryViewModel;

    @Override
    public final void setup() {
        // Both models are obtained with the activity as owner, so they are shared with other
        // fragments in the same activity rather than recreated per fragment; the factories differ
        // only in their first argument.
        viewModel = new ViewModelProvider(requireActivity(), new ViewModelFactory(this, getArguments(), getClass())).get(CategoryViewModel.class);
        categoryViewModel = new ViewModelProvider(requireActivity(), new ViewModelFactory(requireActivity(), getArguments(), getClass())).get(HomeViewModel.class);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_category_details;
    }

    @Override
    public final BaseViewModel2 getViewModel() {
        return viewModel;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((RefreshableListBinding) binding).appBar.addOnOffsetChangedListener(new AppBarOffsetListener(this));
        ((RefreshableListBinding) binding).cardView.setOnClickListener(new BackClickListener(this));

        // The listeners are attached before loading, and getValue is dereferenced directly, so
        // pageState must already hold a value here.
        if (categoryViewModel.pageState.getValue().type == HomeTab.CLASSIFICATIONS) {
            ((RefreshableListBinding) binding).cardView.setVisibility(View.GONE);

            // A new Category is given only a name and loaded with fromNetwork true; in
            // loadCategory that takes the classifications request unless the category already has
            // items.
            Category category = new Category();
            category.name = AppUtils.getString(R.string.COLLECTIONS_UPPER);
            viewModel.loadCategory(category, true);
        } else {
            // If selectedCategory is null, loadCategory keeps whatever category the shared view
            // model already held.
            viewModel.loadCategory(categoryViewModel.selectedCategory, false);
        }
    }
}
