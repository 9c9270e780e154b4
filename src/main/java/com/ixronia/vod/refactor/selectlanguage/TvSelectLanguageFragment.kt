/*
 * Shows the language choice screen and reacts to its result. onCreateView inflates the layout with
 * data binding and hands it the view model so the layout's expressions can reach it. onViewCreated
 * then observes the view model's one-shot language state with an observer built from this
 * fragment, and attaches focus listeners to the two buttons. The binding exists only between
 * onCreateView and onDestroyView.
 */
package com.ixronia.vod.refactor.selectlanguage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.SelectLanguageBinding
import app.hilt.base.OpenLoginLambda
import app.hilt.base.SelectLanguageFragmentBase
import app.listeners.SwitchFocusListener
import auth.login.actions.FocusChangeHandler
import auth.login.actions.SecondaryResultObserver
import com.ixronia.vod.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TvSelectLanguageFragment : SelectLanguageFragmentBase() {

    /**
     * Scoped to this fragment by viewModels(), so the same instance survives configuration
     * changes.
     */
    private val viewModel: TvSelectLanguageViewModel by viewModels()
    private var binding: SelectLanguageBinding? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.select_language,
                container,
                false
            )

        binding?.viewModel = viewModel
        // The view's lifecycle owner, not the fragment's, so LiveData-driven bindings stop when
        // the view is destroyed even if the fragment is kept.
        binding?.lifecycleOwner = viewLifecycleOwner
        // Applies bound values now, so the returned view is filled before it is first drawn.
        binding?.executePendingBindings()
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding belongs to the view, so it is unbound and cleared when the view is
        // destroyed, even if the fragment itself is kept.
        binding?.unbind()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the observer is removed with the view and a recreated
        // view does not add a second one.
        viewModel.languageState.observe(
            viewLifecycleOwner,
            SecondaryResultObserver(4, OpenLoginLambda(this))
        )

        // Safe calls attach the listeners only when the binding and both buttons exist.
        binding?.leftButton?.onFocusChangeListener =
            FocusChangeHandler(this, 3)
        binding?.rightButton?.onFocusChangeListener =
            SwitchFocusListener(this, 2)

    }

    companion object {
        const val initialValue = 0
    }
}
