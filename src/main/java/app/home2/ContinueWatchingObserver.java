package app.home2;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.ixronia.player.data.models.ImageDesignType;
import com.ixronia.player.data.models.Item;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.di.ItemAdapter;
import app.di.ItemViewModel;
import app.home.HomeViewModel;
import app.model.category.CategoryRowModel;

/**
 * Updates the shown category rows in place when the layout matches. Otherwise it hands the list on
 * for a full rebuild.
 */
public final class ContinueWatchingObserver implements Observer {
    public final HomeFragment fragment;
    public final HomeViewModel viewModel;

    public ContinueWatchingObserver(HomeFragment homeFragment, HomeViewModel homeViewModel) {
        this.fragment = homeFragment;
        this.viewModel = homeViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        boolean z;
        List list = (List) obj;
        if (list != null) {
            Log.v("continueWatchingCat", list.size() + "called");
            // The same row count and the same recommendation flag on the first row count as the
            // same layout. In that case adapters are refilled and no views are rebuilt.
            if (list.size() == this.fragment.rows.size() && (list.isEmpty() || ((CategoryRowModel) list.get(0)).recommendation == this.fragment.rows.get(0).recommendation)) {
                for (int i = 0; i < list.size(); i++) {
                    CategoryRowModel categoryRowModel = (CategoryRowModel) list.get(i);
                    if (i < this.fragment.rows.size()) {
                        CategoryRowModel categoryRowModel2 = this.fragment.rows.get(i);
                        ArrayList<Item> arrayList = categoryRowModel.category.items;
                        ArrayList arrayList2 = new ArrayList();
                        Iterator<Item> it = arrayList.iterator();
                        while (it.hasNext()) {
                            Item next = it.next();
                            boolean z2 = categoryRowModel2.recommendation;
                            // The item layout comes from the existing row's recommendation and
                            // tvLayout flags, giving four combinations and four layouts, all
                            // HORIZONTAL_SM.
                            if (z2) {
                                z = categoryRowModel2.tvLayout;
                                if (z) {
                                    arrayList2.add(new ItemViewModel(next, 2131624497, ImageDesignType.HORIZONTAL_SM, z, z2));
                                } else {
                                    arrayList2.add(new ItemViewModel(next, 2131624390, ImageDesignType.HORIZONTAL_SM, z, z2));
                                }
                            } else {
                                z = categoryRowModel2.tvLayout;
                                if (z) {
                                    arrayList2.add(new ItemViewModel(next, 2131624462, ImageDesignType.HORIZONTAL_SM, z, z2));
                                } else {
                                    arrayList2.add(new ItemViewModel(next, 2131624071, ImageDesignType.HORIZONTAL_SM, z, z2));
                                }
                            }
                        }
                        // The row takes the new items, and its adapter list is replaced in place
                        // and fully refreshed.
                        categoryRowModel2.category.items = arrayList;
                        ItemAdapter itemAdapter = categoryRowModel2.rowAdapter;
                        ArrayList arrayList3 = itemAdapter.items;
                        arrayList3.clear();
                        arrayList3.addAll(arrayList2);
                        itemAdapter.notifyDataSetChanged();
                    }
                }
                return;
            }
            // On a mismatch homeRows gets the list, and EpisodeListObserver then rebuilds the
            // category rows.
            this.viewModel.homeRows.postValue(list);
        }
    }
}
