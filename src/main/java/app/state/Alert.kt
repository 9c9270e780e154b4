/*
 * Alert states: a loading singleton, an error dialog with optional error data, error details that
 * require data, and a retry variant carrying network and dismissable flags.
 */
package app.state

import app.tv.base.DialogAction
import com.ixronia.base.data.ErrorData

sealed class Alert {
    object Loading : Alert()

    class ErrorDialog(
        val errorData: ErrorData? = null
    ) : Alert()

    class ErrorDetails(
        val errorData: ErrorData
    ) : Alert()

    class Retry(
        val errorData: ErrorData?,
        val errorDialog: DialogAction?,
        val networkError: Boolean,
        val dismissable: Boolean
    ) : Alert()
}
