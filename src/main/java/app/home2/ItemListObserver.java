/*
 * Rebuilds the whole home content stack from a rows list. Under the fragment lock it empties rows
 * and removes every child of contentLayout. It then adds each model of the seven recognised row
 * types through addRow, skipping any other type, and scrolls back to the top. A null value changes
 * nothing.
 */
package app.home2;

import androidx.lifecycle.Observer;

import java.util.Iterator;
import java.util.List;

import app.databinding.MainPageBinding;
import app.di.BaseItemViewModel;
import app.model.category.CategoryGridRowModel;
import app.model.category.CategoryGridViewModel;
import app.model.category.CategoryRowViewModel;
import app.model.category.CollectionRowModel;
import app.model.category.LargeGridViewModel;
import app.model.category.LiveCategoryRowModel;
import app.model.category.SmallGridViewModel;

public final class ItemListObserver implements Observer {
    public final HomeFragment fragment;

    public ItemListObserver(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onChanged(Object value) {
        List list = (List) value;
        if (list != null) {
            // The lock is held only while clearing; each add that follows takes the same lock
            // again inside addRow.
            synchronized (this.fragment) {
                HomeFragment homeFragment = this.fragment;
                homeFragment.rows.clear();
                ((MainPageBinding) homeFragment.binding).contentLayout.removeAllViews();
            }
            Iterator it = list.iterator();
            while (it.hasNext()) {
                BaseItemViewModel baseItemViewModel = (BaseItemViewModel) it.next();
                // Every recognised type goes through the same addRow call, and each model supplies
                // its own layout and position.
                if (baseItemViewModel instanceof SmallGridViewModel) {
                    this.fragment.addRow(baseItemViewModel);
                } else if (baseItemViewModel instanceof LargeGridViewModel) {
                    this.fragment.addRow(baseItemViewModel);
                } else if (baseItemViewModel instanceof CategoryGridRowModel) {
                    this.fragment.addRow(baseItemViewModel);
                } else if (baseItemViewModel instanceof CategoryRowViewModel) {
                    this.fragment.addRow(baseItemViewModel);
                } else if (baseItemViewModel instanceof LiveCategoryRowModel) {
                    this.fragment.addRow(baseItemViewModel);
                } else if (baseItemViewModel instanceof CategoryGridViewModel) {
                    this.fragment.addRow(baseItemViewModel);
                } else if (baseItemViewModel instanceof CollectionRowModel) {
                    this.fragment.addRow(baseItemViewModel);
                }
            }
            MainPageBinding mainPageBinding2 = (MainPageBinding) this.fragment.binding;
            // Brings the rebuilt stack back to its first row.
            mainPageBinding2.scrollView.scrollTo(0, 0);
        }
    }
}
