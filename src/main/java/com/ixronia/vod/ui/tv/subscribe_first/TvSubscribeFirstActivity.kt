/*
 * Shows the subscribe-first screen with a single button that clears the session and starts TV
 * login. initViewModel builds the view model from the intent extras, getLayoutId supplies
 * button_row, and onCreate fills in the texts and wires the button's click and focus listeners.
 * Back closes this activity together with the activities beneath it, rather than returning to one
 * of them.
 */
package com.ixronia.vod.ui.tv.subscribe_first

import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.ui.dialog.ActivityBase
import app.tv.base.BaseTvViewModel
import bindingadapters.AppUtils
import com.ixronia.vod.R
import com.ixronia.vod.data.helpers.UserRepository
import com.ixronia.vod.refactor.auth.ui.login.tv.TvLoginActivity
import com.ixronia.vod.ui.base.BaseApplication
import app.databinding.ButtonRowBinding
import app.network.ViewModelFactory
import subscribe.SubscribeFirstViewModel
import app.text.StringTable

open class TvSubscribeFirstActivity : ActivityBase() {

    lateinit var subscribeFirstViewModel: SubscribeFirstViewModel


    /***
     * initialization of viewModel
     */
    override fun initViewModel() {
        subscribeFirstViewModel =
                ViewModelProvider(this, ViewModelFactory(this, getIntentExtras(), javaClass)).get(SubscribeFirstViewModel::class.java)

    }


    override fun getLayoutId(): Int {
        return R.layout.button_row
    }

    override fun getViewModel(): BaseTvViewModel {
        return subscribeFirstViewModel
    }


    /**
     * finishAffinity closes this activity and every activity below it in the task that shares its
     * affinity, so back leaves the flow rather than revealing an earlier screen.
     */
    override fun onBackPressed() {

        finishAffinity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // The poster, title and subtitle are replaced only when the preference flag is false or
        // missing; when it is true the layout keeps its own values. The !! requires localStore to
        // be set before this screen opens.
        if (!UserRepository.getInstance().localStore!!.preferences.getBoolean(StringTable.lookup(-18624240186455L), false)
           )
        {
            //set buttons data

            (binding!! as ButtonRowBinding).posterImage
                .setImageDrawable(ContextCompat.getDrawable(this, R.drawable.backdrop_login))

            (binding!! as ButtonRowBinding).titleText.text = AppUtils.getString2(R.string.subscribe_first)
            (binding!! as ButtonRowBinding).subtitleText.text = AppUtils.getString2(R.string.device_not_reg)
        }



        (binding!! as ButtonRowBinding).playButton.setOnClickListener {
            // Clears the stored session, then opens TvLoginActivity and closes this task's
            // activities, so back from login cannot come here.
            UserRepository.getInstance().clearSession()
            val intent = Intent(this, TvLoginActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            finishAffinity()}

        (binding!! as ButtonRowBinding).playButton.setOnFocusChangeListener { view, b ->

            if(b){
                view.background = ContextCompat.getDrawable(BaseApplication.appContext,R.drawable.back_green_sel)
                val textColor=ContextCompat.getColor(BaseApplication.appContext,R.color.black)
                (binding!! as ButtonRowBinding).playButton.setTextColor(textColor)
                AppUtils.tintCompoundDrawables((binding!! as ButtonRowBinding).playButton,R.color.black)


            }
            else
            {
                view.background = ContextCompat.getDrawable(BaseApplication.appContext,R.drawable.back_white_selected)
                val textColor=ContextCompat.getColor(BaseApplication.appContext,R.color.white)
                (binding!! as ButtonRowBinding).playButton.setTextColor(textColor)
                AppUtils.tintCompoundDrawables((binding!! as ButtonRowBinding).playButton,R.color.white)

            }
        }

    }

}
