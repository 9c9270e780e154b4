/*
 * Hosts a CategoryHomeFragment inside the fragment_tv_watchlist layout, backed by a
 * ClassificationsViewModel built from the intent extras. initViewModel creates the view model and
 * getViewModel returns it to the base class. onCreate adds the fragment after super.onCreate has
 * run.
 */
package com.ixronia.vod.ui.tv.watch_list

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.ui.dialog.ActivityBase
import app.tv.base.BaseTvViewModel
import app.classifications.ClassificationsViewModel
import com.ixronia.vod.R
import app.network.ViewModelFactory
import app.tv.home.CategoryHomeFragment

class TvNewestWatchlistActivity : ActivityBase() {

    lateinit var watchlistFragment: CategoryHomeFragment
    lateinit var tvCategoriesViewModel: ClassificationsViewModel


    /***
     * initialization of viewModel
     */
    override fun initViewModel() {
        tvCategoriesViewModel =
                ViewModelProvider(this, ViewModelFactory(this, getIntentExtras(), TvNewestWatchlistActivity::class.java)).get(
                    ClassificationsViewModel::class.java
                )
                            }


    override fun getLayoutId(): Int {
        return R.layout.fragment_tv_watchlist
    }

    override fun getViewModel(): BaseTvViewModel {
        return tvCategoriesViewModel
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This runs on every onCreate, including after recreation, and replace removes any
        // fragment already in watchListContainer, so only one copy stays attached.
        watchlistFragment = CategoryHomeFragment()
        supportFragmentManager.beginTransaction().replace(R.id.watchListContainer, watchlistFragment).commit()
    }
}
