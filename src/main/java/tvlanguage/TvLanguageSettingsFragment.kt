/*
 * Hosts the TV language settings screen. It builds its view model through ViewModelFactory and
 * binds it to the layout, then wires three LiveData observers. Profile emissions go to
 * ProfileChangeHandler, and languageChanged opens the confirm dialog. saveSucceeded runs
 * LanguageChangeObserver, which applies the language and restarts the app.
 * languagePreferencesHelper is injected in onAttach and later read by ApplyLanguageCoroutine.
 */
package tvlanguage

import android.content.Context
import app.tvlanguage.TvLanguageSettingsInjector
import dagger.hilt.android.internal.managers.FragmentComponentManager

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModelProvider
import app.listeners.ScreenObserver
import app.listeners.SwitchedObserver
import app.locale.LanguageStore
import app.network.ViewModelFactory
import app.databinding.DialogButtonsBinding4
import app.tv.base.BaseTvViewModel
import com.ixronia.vod.R
import com.ixronia.vod.data.helpers.UserRepository

class TvLanguageSettingsFragment : BaseTvFragment() {

    /**
     * Assigned in initViewModel; because it is lateinit, reading it before then throws.
     */
    lateinit var tvLanguageSettingsViewModel: TvLanguageSettingsViewModel

    lateinit var languagePreferencesHelper: LanguageStore

    /**
     * What Hilt's generated base of this entry point does: the fragment's component injects it
     * (languagePreferencesHelper) once it is attached.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (FragmentComponentManager(this).generatedComponent() as TvLanguageSettingsInjector).inject(this)
    }

    override fun initViewModel() {
        tvLanguageSettingsViewModel = ViewModelProvider(
            this,
            ViewModelFactory(
                this,
                requireActivity().intent.extras,
                TvLanguageSettingsFragment::class.java
            )
        ).get(TvLanguageSettingsViewModel::class.java)
    }

    @LayoutRes
    override fun getLayoutId(): Int {
        return R.layout.fragment_tv_language_settings
    }

    override fun getViewModel(): BaseTvViewModel {
        return tvLanguageSettingsViewModel
    }

    override fun observeEvents(viewModel: BaseTvViewModel?) {

        // The cast accepts null. In that case only the profile observer is attached, and its
        // handler returns at once.
        val vm = viewModel as TvLanguageSettingsViewModel?

        UserRepository.getInstance()
            .profileLiveData
            .observe(
                this@TvLanguageSettingsFragment,
                SwitchedObserver(10, ProfileChangeHandler(vm) as (Any?) -> Unit)
            )

        vm?.languageChanged?.observe(
            this,
            ScreenObserver(12, ConfirmDialogHandler(this, vm) as (Any?) -> Unit)
        )

        vm?.saveSucceeded?.observe(
            this,
            SwitchedObserver(11, LanguageChangeObserver(this) as (Any?) -> Unit)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Handing the view model to the binding exposes its observable fields to the layout's
        // data-binding expressions.
        val fragmentBinding = binding as DialogButtonsBinding4
        fragmentBinding.setItem(tvLanguageSettingsViewModel)
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
