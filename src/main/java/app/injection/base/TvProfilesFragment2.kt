/*
 * Grid fragment for the TV profiles screen that shares TvProfilesViewModel with its host activity
 * and lays profiles out in five columns. It holds the adapter and presenter that
 * TvProfilesStateObserver fills and focuses.
 */
package app.injection.base

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.SharedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.createViewModelLazy
import androidx.leanback.widget.ArrayObjectAdapter
import app.tv.profiles.TvGridPresenter
import com.ixronia.vod.refactor.profiles.ui.userprofiles.tv.TvProfilesViewModel

class TvProfilesFragment2 : InjectableFragment() {

    var profileGridPresenter: TvGridPresenter? = null
    var rowAdapter: ArrayObjectAdapter? = null
    /**
     * Scoped to the activity's view model store, so this fragment and the activity's observers
     * work on the same instance and state.
     */
    private val viewModelDelegate =
        createViewModelLazy(TvProfilesViewModel::class,
            { requireActivity().viewModelStore },
            factoryProducer = { requireActivity().defaultViewModelProviderFactory })

    val viewModel: TvProfilesViewModel
        get() = viewModelDelegate.value

    /**
     * Both launchers are registered during construction, as AndroidX requires before the fragment
     * is created. Each one routes its result to a SharedCallback built from this fragment and the
     * same code, 19.
     */
    val editProfileLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SharedCallback(this, 19)::onActivityResult)
    val languageLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SharedCallback(this, 19)::onActivityResult)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Kept in a field so the state observer can reach its grid view to set focus.
        profileGridPresenter = TvGridPresenter()
        setGridPresenter(profileGridPresenter)
        gridPresenter.setNumberOfColumns(5)
    }
}
