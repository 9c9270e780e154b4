/*
 * Hosts the support screen, which binds no data of its own. setup creates a TvSupportViewModel
 * through ViewModelFactory with the activity's extras, and getLayoutId and getViewModel hand the
 * layout and that model to the base class.
 */
package com.ixronia.vod.ui.tv.settings.fragment.support

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.tv.base.BaseTvViewModel
import com.ixronia.vod.R
import app.di.ActivityBoundFragment
import app.network.ViewModelFactory

class TvSupportFragment : ActivityBoundFragment<ViewDataBinding, BaseTvViewModel>() {

    lateinit var tvSupportViewModel: TvSupportViewModel


    override fun setup() {
        tvSupportViewModel = ViewModelProvider(this, ViewModelFactory(this, requireActivity().intent.extras, TvSupportFragment::class.java))
                .get(TvSupportViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.tv_support_fragment
    }

    override fun getViewModel(): BaseTvViewModel {
        return tvSupportViewModel
    }
}
