/*
 * Collects the view model's videoFinishedState, and each true emission starts navigation, while
 * false emissions do nothing. On Android 13 and later the notification permission is checked
 * first. If it is granted, navigation starts at once; otherwise the activity's permissionLauncher
 * is launched and this collector does not start navigation itself.
 */
package splash

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.core.content.ContextCompat
import com.ixronia.vod.refactor.splash.ui.SplashActivity
import kotlinx.coroutines.flow.FlowCollector

class NotificationPermissionCoroutine(private val activity: SplashActivity) {

    /**
     * Suspends until the flow completes or the calling coroutine is cancelled, handing every
     * emitted value to a new collector bound to the same activity.
     */
    suspend fun collectPermissionEmits() {
        activity.splashViewModel.videoFinishedState.collect(
            NotificationPermissionCollector(activity)
        )
    }

    class NotificationPermissionCollector(private val activity: SplashActivity) :
        FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            if (value) {
                // The POST_NOTIFICATIONS runtime permission exists only from TIRAMISU (API 33), so
                // older versions navigate directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    when{
                        "google".equals("google", ignoreCase = true) || "google".equals(
                            "firebaseG",
                            ignoreCase = true
                        ) -> {
                            if (ContextCompat.checkSelfPermission(
                                    activity,
                                    Manifest.permission.POST_NOTIFICATIONS
                                ) == PackageManager.PERMISSION_GRANTED
                            ) {
                                activity.splashViewModel.startNavigation()
                                Log.e("ProfilesActivity", "Notifications PERMISSION_GRANTED")

                            } else {
                                Log.e("ProfilesActivity", "Notifications NO_PERMISSION")
                                activity.permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                            }
                        }
                        else -> {
                            activity.splashViewModel.startNavigation()
                        }
                    }
                } else {
                    activity.splashViewModel.startNavigation()
                }
            }
        }

    }
}
