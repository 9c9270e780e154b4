/*
 * Shows a FAQ list whose items are toggled by clicks. The view model's faqItems LiveData feeds the
 * list adapter, and each emission also rebinds the activity and view model to the layout and
 * flushes the bindings at once. Click handlers read the item index from the clicked view's tag and
 * pass it to toggleItem.
 */
package com.ixronia.vod.ui.tv.faq

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import bindingadapters.removeUnderline
import com.ixronia.vod.R
import app.di.BaseActivity
import app.di.BaseViewModel2
import app.databinding.FaqBinding
import app.network.ViewModelFactory
import faqlist.FaqAdapter
import app.faq.FaqViewModel

class FaqActivity : BaseActivity<FaqBinding, BaseViewModel2>() {

    /**
     * Assigned in initViewModel, and getViewModel throws if it is called before that.
     */
    lateinit var faqViewModel: FaqViewModel
    val faqAdapter = FaqAdapter()


    companion object {
        const val INITIAL_TAB = 0

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_faq
    }

    override fun getViewModel(): BaseViewModel2 {
        return faqViewModel
    }

    override fun initViewModel() {
        faqViewModel =
            ViewModelProvider(
                this,
                ViewModelFactory(
                    this,
                    intentExtras,
                    FaqActivity::class.java
                )
            ).get(FaqViewModel::class.java)
    }

    /**
     * Expects the view's tag to hold the item index: a tag of 2 parses to toggleItem(2), while a
     * null or non-numeric tag makes toInt throw NumberFormatException.
     */
    fun onClickBtn(v: View) {
        (v.tag.let {
            it.toString().toInt()
        }).also { faqViewModel.toggleItem(it) }


    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        (contentBinding as FaqBinding).faqList.adapter = faqAdapter

        contentBinding.run {with(this as FaqBinding) { contactButton.removeUnderline() } }

        // Tied to this activity's lifecycle, so each new list reaches the adapter only while the
        // screen is active.
        faqViewModel.faqItems.observe(this, { list ->
            faqViewModel.showLoading.get().toString()

            faqAdapter.submitList(list)

            (contentBinding as FaqBinding).also { binding ->
                binding.setActivity(this@FaqActivity)
                binding.setViewModel(faqViewModel)

                binding.notifyChange()
                // Applies the new bindings immediately instead of waiting for the next frame.
                binding.executePendingBindings()
            }
        })

    }

}
