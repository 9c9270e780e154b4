package com.ixronia.vod.ui.view.my_profile

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.di.BaseViewModel2
import com.ixronia.vod.R
import app.databinding.MyProfileBinding
import myprofile.MyProfileInjectableActivity
import myprofile.MyProfileViewModel
import myprofile.ProfileCallback
import app.network.ViewModelFactory

class MyProfileActivity : MyProfileInjectableActivity() {
    lateinit var myProfileViewModel: MyProfileViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (contentBinding as MyProfileBinding).apply {
            activity = this@MyProfileActivity
        }
        // Bound to this activity's lifecycle, so ProfileCallback gets updates only while the
        // activity is started and is removed on destroy.
        myProfileViewModel.profileData.observe(
            this,
            ProfileCallback(this)
        )
    }

    override fun initViewModel() {
        // ViewModelProvider returns the same instance across configuration changes; the factory is
        // told which screen is asking.
        myProfileViewModel = ViewModelProvider(
            this,
            ViewModelFactory(
                this,
                intentExtras,
                MyProfileActivity::class.java
            )
        ).get(MyProfileViewModel::class.java)
    }

    override val viewModel: BaseViewModel2
        get() = myProfileViewModel

    override val layoutId: Int
        get() = R.layout.my_profile

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
