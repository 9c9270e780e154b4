/*
 * Relaunches the app at the TV splash screen with first_run_splash set to false, then closes the
 * current activity and those below it with the same affinity.
 */
package tvlanguage

import android.content.Intent
import android.os.Bundle
import com.ixronia.vod.refactor.splash.ui.tv.TvSplashActivity

class RestartAppCoroutine(
    private val fragment: TvLanguageSettingsFragment
) {

    fun restart() {

        val intent = Intent(
            fragment.requireContext(),
            TvSplashActivity::class.java
        )

        val bundle = Bundle().apply {
            putBoolean("first_run_splash", false)
        }

        intent.putExtras(bundle)

        fragment.startActivity(intent)

        fragment.requireActivity()
            .finishAffinity()
    }
}
