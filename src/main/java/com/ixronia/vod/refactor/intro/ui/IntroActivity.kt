/*
 * Intro screen that inflates its data-binding layout into the base activity's container and fills
 * a pager with landing items from the view model's config preferences. It then observes three view
 * model streams: introEvents, whose Finished event restarts this screen on a new task; events,
 * handled by IntroErrorHandler; and progress, handled by IntroLoadingHandler. The binding is held
 * only between onCreate and onDestroy.
 */
package com.ixronia.vod.refactor.intro.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.databinding.IntroBindingBase
import com.google.android.material.tabs.TabLayoutMediator
import com.ixronia.vod.R
import app.intro.IntroActivityBase
import app.intro.IntroErrorHandler
import app.intro.IntroLoadingHandler
import app.intro.LandingAdapter

class IntroActivity : IntroActivityBase() {

    val viewModel by viewModels<IntroViewModel>()
    /**
     * This is nullable so onDestroy can release it, which is why every use goes through a safe
     * call.
     */
    private var introBinding: IntroBindingBase? = null

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(
            savedInstanceState = savedInstanceState
        )
        // It is inflated with no parent and not attached, so it only shows once it is added to the
        // container below. If containerBinding is null, that add is skipped.
        introBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this),
            R.layout.intro_binding,
            null,
            false
        )
        introBinding?.viewModel = viewModel
        introBinding?.activity = this
        containerBinding?.container?.addView(introBinding?.root)
        // Setting the lifecycle owner lets LiveData expressions in the layout update.
        // executePendingBindings applies them before the pager is set up.
        introBinding?.lifecycleOwner = this
        introBinding?.executePendingBindings()
        introBinding?.let {
            val pagerAdapter = LandingAdapter(viewModel.configPreferencesHelper.getLandingItems())
            it.viewPager.adapter = pagerAdapter
            // The configuration lambda is empty, so the tabs get no text or icon.
            TabLayoutMediator(it.tabLayout, it.viewPager) { _, _ ->

            }.attach()
        }
        viewModel.introEvents.observe(this) {
            when (it) {
                is IntroEvent.Finished -> {
                    // Restart this screen on a fresh task, passing the event's options bundle
                    finishAffinity()
                    startActivity(
                        Intent(this, IntroActivity::class.java).apply {
                            // CLEAR_TASK only takes effect together with NEW_TASK. Combined, they
                            // empty the existing task before the new instance starts.
                            addFlags(
                                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or
                                    Intent.FLAG_ACTIVITY_NEW_TASK
                            )
                        },
                        it.extras
                    )
                }
                else -> {}
            }
        }
        viewModel.events.observe(
            this,
            IntroErrorHandler(this)
        )
        viewModel.progress.observe(
            this,
            IntroLoadingHandler(
                activityBase = this
            )
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the reference keeps the destroyed view hierarchy from being retained.
        introBinding = null
    }

    companion object {
        const val RESULT_NONE = 0
    }
}
