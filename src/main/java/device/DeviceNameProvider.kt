package device

import android.os.Build

object DeviceNameProvider {
    /**
     * The device's maker and model, the maker left out when the model already starts with it.
     */
    @JvmStatic
    fun getDeviceName(): String {
        val manufacturer = Build.MANUFACTURER ?: ""
        val model = Build.MODEL ?: ""
        return if (model.startsWith(manufacturer, ignoreCase = true)) model else "$manufacturer $model"
    }
}
