/*
 * Shows the TV language choices, and a click on one leads to the login screen. If the clicked
 * view's tag differs from the current language, the app language is switched and the view model is
 * told before TvNewestLoginActivity starts. The view model is built from the host activity's
 * intent extras rather than fragment arguments. The two options get different focus listeners.
 */
package com.ixronia.vod.ui.tv.select_language

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import base.FragmentBase
import bindings.TvSelectLanguageBinding
import com.ixronia.vod.R
import com.ixronia.vod.ui.tv.newest_login.TvNewestLoginActivity
import contract.ViewModelContract
import app.network.ViewModelFactory
import focus.LanguageFocusListener
import listeners.FocusChangeListener
import repository.AppContext
import selectlanguage.TvSelectLanguageViewModel

/**
 * implements the logic for selecting a language in the tv interface
 * */
class TvSelectLanguageFragment : FragmentBase() {

    lateinit var tvSelectLanguageViewModel: TvSelectLanguageViewModel

    init {
        // reads the current language once on creation
        AppContext.get().getLanguage()
    }

    override fun getLayoutRes(): Int = R.layout.fragment_tv_select_language
    override fun getScreenViewModel(): ViewModelContract = tvSelectLanguageViewModel
    override fun setupViewModel() {
        tvSelectLanguageViewModel = ViewModelProvider(
            this, ViewModelFactory(
                this, requireActivity().intent.extras,
                TvSelectLanguageFragment::class.java
            )
        ).get(TvSelectLanguageViewModel::class.java)
    }

    fun onLanguageClicked(view: View) {
        // switchLanguage takes no argument, so the tag only decides whether to call it; clicking
        // the language already in use skips the switch and goes straight to login.
        if (view.tag.toString() != AppContext.get().getLanguage()) {
            AppContext.get().switchLanguage()
            tvSelectLanguageViewModel.onLanguageChanged()
        }
        // Login opens in either case, and this fragment's activity is not finished, so Back
        // returns here.
        startActivity(Intent(requireActivity(), TvNewestLoginActivity::class.java))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding as TvSelectLanguageBinding).apply {
            // Exposes this fragment to the layout binding so the layout can reach
            // onLanguageClicked.
            fragment = this@TvSelectLanguageFragment

            /**
             * Bind a focus listener to every item
             */
            firstOption.onFocusChangeListener =
                LanguageFocusListener(this@TvSelectLanguageFragment, 3)
            // Unlike the first option, which uses LanguageFocusListener, the second uses the
            // general FocusChangeListener; both are constructed with 3.
            secondOption.onFocusChangeListener =
                FocusChangeListener(this@TvSelectLanguageFragment, 3)

        }

    }

}
