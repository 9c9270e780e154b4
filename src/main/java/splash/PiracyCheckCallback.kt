/*
 * Receives the piracy checker's verdict for the splash activity. If access is allowed,
 * videoFinished is set to true on the main thread. If it is denied, the error is shown as a long
 * toast and every activity in the task is closed. PiracyErrorFinisher repeats the same allow and
 * deny handling for a second check.
 */
package splash

import android.os.Looper
import android.widget.Toast
import com.github.javiersantos.piracychecker.callbacks.PiracyCheckerCallback
import com.github.javiersantos.piracychecker.enums.PiracyCheckerError
import com.github.javiersantos.piracychecker.enums.PirateApp
import com.ixronia.vod.refactor.splash.ui.SplashActivity

class PiracyCheckCallback(
    private val activity: SplashActivity
) : PiracyCheckerCallback() {
    override fun allow() {
        // The assignment is posted to the main looper, so it runs on the UI thread regardless of
        // which thread allow is invoked on.
        android.os.Handler(Looper.getMainLooper()).post {
            // Called on the UI thread
            activity.videoFinished.value = true
        }
    }

    override fun dontAllow(error: PiracyCheckerError, pirateApp: PirateApp?) {
        if (activity.wasLaunched.not() && "".isNotEmpty()) {
            activity.wasLaunched = true
            activity.piracyChecker?.enableGooglePlayLicensing("")
            activity.piracyChecker?.callback(PiracyErrorFinisher(activity))
            activity.piracyChecker?.start()
            return
        }

        Toast.makeText(activity, error.toString(), Toast.LENGTH_LONG).show()

        activity.finishAffinity()
    }

    /**
     * Callback used for a second check; unlike the outer class it has no branch that starts
     * another check, so a denial always ends the app.
     */
    class PiracyErrorFinisher(private val activity: SplashActivity) :
        PiracyCheckerCallback() {
        override fun allow() {
            android.os.Handler(Looper.getMainLooper()).post {
                // Called on the UI thread
                activity.videoFinished.value = true
            }
        }

        override fun dontAllow(error: PiracyCheckerError, pirateApp: PirateApp?) {
            Toast.makeText(activity, error.toString(), Toast.LENGTH_LONG).show()

            activity.finishAffinity()
        }

    }
}
