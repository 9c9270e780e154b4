/*
 * Rebuilds the category rows of the home page from a homeRows list. Each child view whose binding
 * is an EpisodeListBinding holding a CategoryRowModel is removed, and other children stay in
 * place. A row is then added for each model through HomeFragment.addRow, which also refills
 * fragment.rows.
 */
package app.home2;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import java.util.Iterator;
import java.util.List;

import app.databinding.EpisodeListBinding;
import app.databinding.MainPageBinding;
import app.model.category.CategoryRowModel;

public final class EpisodeListObserver implements Observer {
    public final HomeFragment fragment;

    public EpisodeListObserver(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onChanged(Object value) {
        List list = (List) value;
        if (list != null) {
            HomeFragment homeFragment = this.fragment;
            homeFragment.rows.clear();
            int i = 0;
            while (true) {
                if (i < ((MainPageBinding) homeFragment.binding).contentLayout.getChildCount()) {
                    ViewDataBinding binding = DataBindingUtil.getBinding(((MainPageBinding) homeFragment.binding).contentLayout.getChildAt(i));
                    if ((binding instanceof EpisodeListBinding) && (((EpisodeListBinding) binding).listModel instanceof CategoryRowModel)) {
                        ((MainPageBinding) homeFragment.binding).contentLayout.removeViewAt(i);
                        // Steps back after a removal because the next child has shifted into index
                        // i; for example, removing child 2 of 5 makes the old child 3 the new
                        // child 2, which must still be checked.
                        i--;
                    }
                    i++;
                } else {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        homeFragment.addRow((CategoryRowModel) it.next());
                    }
                    return;
                }
            }
        }
    }
}
