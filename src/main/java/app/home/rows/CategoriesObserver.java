/*
 * Rebuilds the home content area whenever the row list changes. It removes every existing row
 * view, then appends one bound view per row, in list order, through HomeFragment.addItemView.
 */
package app.home.rows;

import androidx.lifecycle.Observer;

import app.databinding.MainScreenBinding;

import app.di.BaseItemViewModel;

import java.util.List;

public final class CategoriesObserver implements Observer<List<BaseItemViewModel>> {
    public final HomeFragment fragment;

    public CategoriesObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(List<BaseItemViewModel> rowList) {
        ((MainScreenBinding) fragment.binding).contentLayout.removeAllViews();
        // Null entries and rows of any other type match neither check and get no view.
        for (BaseItemViewModel row : rowList) {
            if (row instanceof HorizontalCategoryRow) {
                HomeFragment.addItemView(fragment, (HorizontalCategoryRow) row);
            } else if (row instanceof VerticalCategoryRow) {
                HomeFragment.addItemView(fragment, (VerticalCategoryRow) row);
            }
        }
    }
}
