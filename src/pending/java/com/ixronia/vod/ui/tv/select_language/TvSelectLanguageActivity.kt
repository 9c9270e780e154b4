/*
 * Hosts the TV language selection layout and supplies its TvSelectLanguageViewModel to the base
 * activity through getViewModel; the view model is built by ViewModelFactory from the launching
 * intent's extras.
 */
package com.ixronia.vod.ui.tv.select_language

import androidx.lifecycle.ViewModelProvider
import com.ixronia.vod.R
import contract.ViewModelContract
import app.network.ViewModelFactory
import selectlanguage.TvSelectLanguageViewModel
import tvbase.BaseActivity

class TvSelectLanguageActivity : BaseActivity() {

    /**
     * Calling getViewModel before initViewModel throws, because this lateinit is still unassigned.
     */
    lateinit var tvSelectLanguageViewModel: TvSelectLanguageViewModel

    override fun initViewModel() {
        tvSelectLanguageViewModel = ViewModelProvider(
            this, ViewModelFactory(
                this, intent.extras,
                TvSelectLanguageActivity::class.java
            )
        ).get(TvSelectLanguageViewModel::class.java)
    }

    override fun getLayoutId(): Int = R.layout.activity_tv_select_language
    override fun getViewModel(): ViewModelContract = tvSelectLanguageViewModel
}
