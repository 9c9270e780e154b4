/*
 * Applies new featured-row lists to the home screen with as little rebuilding as possible. When
 * the list matches the rows already shown in count and in the first row's recommendation flag,
 * each existing row's adapter is refilled in place with fresh ItemViewModels. Otherwise the list
 * is reposted to homeRows, where EpisodeListObserver rebuilds those row views.
 */
package app.home2;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.ixronia.player.data.models.ImageDesignType;
import com.ixronia.player.data.models.Item;

import com.ixronia.vod.R;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.di.ItemAdapter;
import app.di.ItemViewModel;
import app.home.HomeViewModel;
import app.model.category.CategoryRowModel;

public final class ContinueWatchingObserver implements Observer {
    public final HomeFragment fragment;
    public final HomeViewModel viewModel;

    public ContinueWatchingObserver(HomeFragment homeFragment, HomeViewModel homeViewModel) {
        this.fragment = homeFragment;
        this.viewModel = homeViewModel;
    }

    @Override
    public final void onChanged(Object value) {
        boolean tvLayout;
        List list = (List) value;
        if (list != null) {
            Log.v("continueWatchingCat", list.size() + "called");
            // Example: three new rows against three shown rows whose first rows are both
            // recommendation rows are refilled in place, while two against three, or a differing
            // flag on the first row, falls through to a rebuild. An empty list against zero rows
            // takes this path and changes nothing.
            if (list.size() == this.fragment.rows.size() && (list.isEmpty() || ((CategoryRowModel) list.get(0)).recommendation == this.fragment.rows.get(0).recommendation)) {
                for (int i = 0; i < list.size(); i++) {
                    CategoryRowModel newRow = (CategoryRowModel) list.get(i);
                    if (i < this.fragment.rows.size()) {
                        CategoryRowModel currentRow = this.fragment.rows.get(i);
                        ArrayList<Item> items = newRow.category.items;
                        ArrayList itemViewModels = new ArrayList();
                        Iterator<Item> it = items.iterator();
                        while (it.hasNext()) {
                            Item next = it.next();
                            // The layout comes from the current row's flags, not the new row's:
                            // recommendation picks the recommendation layout and tvLayout the TV
                            // variant, and all four choices use the small horizontal image design.
                            boolean recommendation = currentRow.recommendation;
                            if (recommendation) {
                                tvLayout = currentRow.tvLayout;
                                if (tvLayout) {
                                    itemViewModels.add(new ItemViewModel(next, R.layout.tv_recommendations_horizontal_small_item_layout, ImageDesignType.HORIZONTAL_SM, tvLayout, recommendation));
                                } else {
                                    itemViewModels.add(new ItemViewModel(next, R.layout.recommendations_horizontal_small_item_layout, ImageDesignType.HORIZONTAL_SM, tvLayout, recommendation));
                                }
                            } else {
                                tvLayout = currentRow.tvLayout;
                                if (tvLayout) {
                                    itemViewModels.add(new ItemViewModel(next, R.layout.tv_continue_watching_item_layout, ImageDesignType.HORIZONTAL_SM, tvLayout, recommendation));
                                } else {
                                    itemViewModels.add(new ItemViewModel(next, R.layout.continue_watching_item_layout, ImageDesignType.HORIZONTAL_SM, tvLayout, recommendation));
                                }
                            }
                        }
                        // The row model takes the new item list, then the adapter's backing list
                        // is replaced wholesale and fully redrawn.
                        currentRow.category.items = items;
                        ItemAdapter itemAdapter = currentRow.rowAdapter;
                        ArrayList adapterItems = itemAdapter.items;
                        adapterItems.clear();
                        adapterItems.addAll(itemViewModels);
                        itemAdapter.notifyDataSetChanged();
                    }
                }
                return;
            }
            // The shape changed, so the list goes to homeRows for a full rebuild of the row views.
            this.viewModel.homeRows.postValue(list);
        }
    }
}
