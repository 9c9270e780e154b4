/*
 * TV screen that shows actor details by hosting ActorDetailsFragment in frame_container.
 * initViewModel builds ActorDetailsViewModel through ViewModelFactory using the intent extras.
 * getViewModel returns that lateinit field, so it must be called only after initViewModel.
 */
package com.ixronia.vod.ui.tv.actor

import app.actordetails.ActorDetailsFragment
import app.actordetails.ActorDetailsViewModel
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.ixronia.vod.R
import app.network.ViewModelFactory
import app.tv.base.BaseTvViewModel
import app.ui.dialog.ActivityBase

class TvActorActivity : ActivityBase() {

    lateinit var tvActorViewModel: ActorDetailsViewModel

    val actorFragment = ActorDetailsFragment()
    override fun initViewModel() {
        tvActorViewModel = ViewModelProvider(
            this,
            ViewModelFactory(
                this, getIntentExtras(),
                TvActorActivity::class.java
            )
        ).get(ActorDetailsViewModel::class.java)
    }

    override fun getLayoutId(): Int = R.layout.activity_tv_actor

    override fun getViewModel(): BaseTvViewModel = tvActorViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Using replace instead of add means each onCreate, including after recreation, puts this
        // activity's fresh fragment in place of any restored one.
        supportFragmentManager.beginTransaction()
            .replace(R.id.frame_container, actorFragment)
            .commit()

    }
}
