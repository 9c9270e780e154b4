/*
 * Promotions screen. It binds the promos layout to a ContentDetailViewModel and shows a
 * SearchGridFragment as the base activity's main fragment in headerView. It also places a
 * BrowseGridFragment in promoLayout and fills that grid with one header item titled by the promos
 * string, selected, with click and selection listeners attached.
 */
package com.ixronia.vod.ui.tv.promos;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.lifecycle.ViewModelProvider;

import app.tv.browse.BrowseGridFragment;
import app.tv.browse.ContentDetailViewModel;
import app.tv.browse.SearchGridFragment;

import com.ixronia.vod.R;

import app.databinding.ItemInfoBinding;

import menu.HeaderItem;

import app.network.ViewModelFactory;

import app.presenters.TextIconPresenter;

import app.tv.base.BaseTvActivity;

public class TvPromosActivity extends BaseTvActivity {

    public SearchGridFragment promoPresenter;
    public BrowseGridFragment promoFragment;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ItemInfoBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_tv_promos);
        ContentDetailViewModel viewModel = new ViewModelProvider(this, new ViewModelFactory(this, getIntentExtras(), getClass())).get(ContentDetailViewModel.class);
        binding.setItem(viewModel);
        binding.executePendingBindings();

        promoPresenter = new SearchGridFragment();
        promoFragment = new BrowseGridFragment();
        // showMainFragment further down displays this fragment in the headerView container set on
        // the next line.
        mainFragment = promoPresenter;
        containerId = R.id.headerView;
        // commitNow runs the transaction synchronously, so promoFragment is attached before
        // getString and setAdapter are called on it below. Fragment.getString throws when the
        // fragment is not attached to a context.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.promoLayout, promoFragment, "promosFragment")
                .commitNow();
        showMainFragment();

        // fill the promos grid with its single title item
        if (promoFragment.rowAdapter == null) {
            promoFragment.setAdapter(promoFragment.rowAdapter = new ArrayObjectAdapter(new TextIconPresenter()));
        }
        promoFragment.rowAdapter.clear();
        promoFragment.rowAdapter.add(new HeaderItem(promoFragment.getString(R.string.promos)));
        // Position 0 is that single header item.
        promoFragment.setSelectedPosition(0);
        promoFragment.setOnItemViewClickedListener(new BrowseGridFragment.ItemClickListener());
        promoFragment.setOnItemViewSelectedListener(new BrowseGridFragment.ItemSelectedListener());
    }

}
