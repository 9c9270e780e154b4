/*
 * Shows category selection on TV: initViewModel builds ClassificationsViewModel through
 * ViewModelFactory with the intent extras, getViewModel returns it, and onCreate places a
 * ClassificationsFragment in the categories_sel container.
 */
package com.ixronia.vod.ui.tv.categories

import android.os.Bundle
import app.classifications.ClassificationsFragment
import app.classifications.ClassificationsViewModel
import app.tv.base.BaseTvViewModel
import app.ui.dialog.ActivityBase
import androidx.lifecycle.ViewModelProvider
import com.ixronia.vod.R
import app.network.ViewModelFactory

class TvCategoriesActivity : ActivityBase() {
    lateinit var tvCategoriesViewModel: ClassificationsViewModel
    lateinit var categoryFragment: ClassificationsFragment
    override fun initViewModel() {
        tvCategoriesViewModel = ViewModelProvider(
            this,
            ViewModelFactory(
                this,
                getIntentExtras(),
                TvCategoriesActivity::class.java
            )
        ).get(ClassificationsViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_tv_categories
    }

    override fun getViewModel(): BaseTvViewModel? {
        return tvCategoriesViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each onCreate makes a new fragment, and replace swaps out any fragment already in the
        // container, including one restored after recreation.
        categoryFragment = ClassificationsFragment()

        supportFragmentManager.beginTransaction()
            .replace(R.id.categories_sel, categoryFragment).commit()


    }
}
