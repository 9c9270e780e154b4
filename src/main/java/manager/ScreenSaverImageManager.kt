package manager

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Keeps the screen saver's image state; isActive tells whether the saver's images are being shown.
 */
class ScreenSaverImageManager @Inject constructor() {
    val isActive = MutableStateFlow(false)
}
