/*
 * Shows a swipeable series of landing pages, one per LandingItem passed in the launching intent
 * under "extra_landing_details", with a tab strip that tracks the current page. onCreate stores
 * the list in LandingViewModel and binds the view model to the layout. It then builds
 * LandingPagerAdapter from the view model's items and links the tab strip to the pager. When the
 * user language is "ar", the pager is mirrored and each page's image is mirrored again.
 */
package com.ixronia.vod.ui.view.landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.PagerAdapter
import com.ixronia.vod.data.helpers.UserRepository
import app.di.BaseActivity
import com.ixronia.vod.R
import com.ixronia.vod.data.model.landing.LandingItem
import databinding.LandingActivityBinding
import databinding.LandingItemBinding
import app.network.ViewModelFactory
import landingvm.LandingViewModel

class LandingActivity : BaseActivity<LandingActivityBinding, LandingViewModel>() {

    /**
     * Being lateinit, this field throws if it is read before initViewModel assigns it.
     */
    lateinit var landingViewModel: LandingViewModel

    override fun getViewModel(): LandingViewModel {
        return landingViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.landing_activity
    }

    override fun initViewModel() {
        // ViewModelProvider keeps one LandingViewModel per activity scope, so a recreated activity
        // gets the existing instance back.
        landingViewModel = ViewModelProvider(this,
                ViewModelFactory(this, intentExtras, LandingActivity::class.java))
                .get(LandingViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val bundle: Bundle? = intent.getExtras()
        // A missing bundle or key gives null, and setItems is then skipped, which leaves the view
        // model's current items in place.
        val landingItem: ArrayList<LandingItem>? =
                if (bundle == null) null else bundle.getParcelableArrayList("extra_landing_details")
        if (landingItem != null) {
            landingViewModel!!.setItems(landingItem)
        }
        contentBinding?.setViewModel(landingViewModel)

        // Mirror the pager for right-to-left Arabic
        if (UserRepository.getInstance().getLanguage() == "ar") {
            contentBinding?.pager?.rotationY = 180f
        }else{
            contentBinding?.pager?.rotationY = 0f
        }

        // Pages come from the view model's list rather than the local one, so they reflect
        // whatever setItems last stored.
        contentBinding!!.pager.adapter = LandingPagerAdapter(landingViewModel!!.getItems())
        contentBinding!!.tabLayout.setupWithViewPager(contentBinding!!.pager, true)
    }

    class LandingPagerAdapter(val items: ArrayList<LandingItem>?) : PagerAdapter() {
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val binding: LandingItemBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(container.context), R.layout.landing_item, container, false)
            container.addView(binding.root)
            binding.item=items?.get(position)

            // The pager is already turned 180 degrees for Arabic, and turning the image another
            // 180 cancels that for the image alone, so pictures are not shown mirrored.
            if (UserRepository.getInstance().getLanguage() == "ar") {
                binding.image.rotationY = 180f
            }else{
                binding.image.rotationY = 0f
            }

            return binding.root
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

        override fun getCount(): Int {
            return items?.size ?: 0
        }
    }
}
