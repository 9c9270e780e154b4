/*
 * Handles the two buttons of the activity's update dialog, and both first dismiss the dialog.
 * "Later" either ends every activity in the task or continues startup by fetching landing details.
 * "Update" opens the update URL and then closes the app.
 */
package splash

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.viewModelScope
import bundles.PlaybackSupport
import com.ixronia.vod.refactor.splash.ui.SplashActivity
import kotlinx.coroutines.launch
import app.update.ActionListener

class DialogActionHandler(
    private val activity: SplashActivity,
    private val closeApp: Boolean
) : ActionListener {
    override fun onLaterClick() {
        with(activity) {
            updateDialog?.dismiss()
            // closeApp, fixed at construction, decides whether declining the update ends the app
            // or lets startup continue.
            when{
                closeApp ->{
                    finishAffinity()

                }
                else ->{
                    splashViewModel.run {
                        viewModelScope.launch { LandingDetailsCoroutine(this@run).fetchLandingDetails() }
                    }
                }
            }

        }
    }


    override fun onUpdateClick() {
        with(activity) {
            updateDialog?.dismiss()
            var url = PlaybackSupport.getUpdateUrl()
            if (url != null && !url.startsWith("http://") && !url.startsWith("https://"))
                url = "https://$url"

            val updateIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))

            // URLs containing "instagram" are first aimed at that app's package; if starting it
            // throws, the same URL is sent again with no package restriction.
            if (url != null && url.contains("instagram")) {
                updateIntent.setPackage("com.instagram.android")
                try {
                    startActivity(updateIntent)
                } catch (e: Exception) {
                    val browserIntent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(url)
                    )
                    startIntentSafely(browserIntent)
                }

            } else {
                startIntentSafely(updateIntent)
            }
            // Reached after whichever start attempt ran, so the app closes whether or not the
            // intent found a handler.
            finishAffinity()
        }
    }
}
