/*
 * Hosts the subscription screen. setup builds the view model from the activity's intent extras,
 * and getLayoutId and getViewModel hand the layout and that model to the base class. Once the view
 * exists, the layout binding receives the same view model.
 */
package com.ixronia.vod.ui.tv.settings.fragment.subscription

import androidx.databinding.ViewDataBinding
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.tv.base.BaseTvViewModel
import com.ixronia.vod.R
import app.databinding.TvSubscriptionBinding
import app.di.ActivityBoundFragment
import app.network.ViewModelFactory

class TvSubscriptionFragment : ActivityBoundFragment<ViewDataBinding, BaseTvViewModel>() {

    lateinit var tvSubscriptionViewModel: TvSubscriptionViewModel


    /**
     * tvSubscriptionViewModel is lateinit, so setup has to run before getViewModel or
     * onViewCreated read it, or those reads throw.
     */
    override fun setup() {
        tvSubscriptionViewModel = ViewModelProvider(
            this, ViewModelFactory(
                this,
                requireActivity().intent.extras,
                TvSubscriptionFragment::class.java
            )
        )
            .get(TvSubscriptionViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.tv_subscription_fragment
    }

    override fun getViewModel(): BaseTvViewModel {
        return tvSubscriptionViewModel
    }


    /**
     * The cast assumes tv_subscription_fragment inflates to TvSubscriptionBinding; any other
     * binding type fails here with a ClassCastException.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (binding as TvSubscriptionBinding).setViewModel(tvSubscriptionViewModel)
    }
}
