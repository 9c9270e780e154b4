/*
 * Runs the profile screen. initViewModel gets a MyProfileViewModel through ViewModelFactory with
 * the intent extras. onCreate binds this activity into the layout and observes profileData with a
 * ProfileCallback built from this activity.
 */
package com.ixronia.vod.ui.view.my_profile

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.di.BaseViewModel2
import com.ixronia.vod.R
import app.databinding.MyProfileBinding
import app.di.BaseActivity
import myprofile.MyProfileViewModel
import myprofile.ProfileCallback
import app.network.ViewModelFactory

class MyProfileActivity : BaseActivity<MyProfileBinding, BaseViewModel2>() {
    lateinit var myProfileViewModel: MyProfileViewModel
    /**
     * initViewModel must have run before the observe call below, because myProfileViewModel is
     * lateinit and throws if read unset.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (contentBinding as MyProfileBinding).apply {
            setActivity(this@MyProfileActivity)
        }
        myProfileViewModel.profileData.observe(
            this,
            ProfileCallback(this)
        )
    }

    override fun initViewModel() {
        myProfileViewModel = ViewModelProvider(
            this,
            ViewModelFactory(
                this,
                intentExtras,
                MyProfileActivity::class.java
            )
        ).get(MyProfileViewModel::class.java)
    }

    override fun getViewModel(): BaseViewModel2 = myProfileViewModel

    override fun getLayoutId(): Int = R.layout.activity_my_profile

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
