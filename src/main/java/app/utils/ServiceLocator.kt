package app.utils

import android.content.Context
import android.widget.Toast

object ServiceLocator {
    /**
     * Shows the message as a short toast.
     */
    fun showToast(message: String, context: Context) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
