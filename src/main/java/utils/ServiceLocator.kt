/*
 * Shows a message as a short Toast in the given context.
 */
package utils

import android.content.Context
import android.widget.Toast

object ServiceLocator {
    fun showMessage(message: String, context: Context) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
