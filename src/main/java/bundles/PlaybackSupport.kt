package bundles

import com.ixronia.vod.ui.base.BaseApplication

/**
 * Where the update dialog sends the user: this app's store page.
 */
object PlaybackSupport {
    fun getUpdateUrl(): String? =
        "https://play.google.com/store/apps/details?id=" + BaseApplication.appContext.packageName
}
