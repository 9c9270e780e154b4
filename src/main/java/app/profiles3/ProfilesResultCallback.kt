package app.profiles3

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.viewModelScope
import com.ixronia.vod.refactor.profiles.ui.userprofiles.ProfilesActivity
import kotlinx.coroutines.launch

/**
 * Results of the screens the profiles screen starts ([kind] 18: profile creation, 14: profile
 * edit): an OK result reloads the profiles.
 */
class ProfilesResultCallback(private val activity: ProfilesActivity, private val kind: Int) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val viewModel = activity.profilesViewModel
            viewModel.showProgress(true)
            viewModel.viewModelScope.launch(block = LoadProfilesCoroutine(viewModel))
        }
    }
}
