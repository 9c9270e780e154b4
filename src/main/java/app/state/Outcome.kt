/*
 * Ways a request can end: unauthorized, a network error that requires error data, an API error
 * with optional data, callback and tag, a typed failure with a retryable flag, or a plain notice.
 */
package app.state

import com.ixronia.base.data.ErrorData
import com.ixronia.base.data.ErrorType
import app.errordialog.ActionCallback
import dialog.DialogListener

sealed class Outcome {
    object Unauthorized : Outcome()

    class NetworkError(
        val errorData: ErrorData
    ) : Outcome()

    /**
     * Every field here is nullable, so readers must handle a missing success flag as well as true
     * and false.
     */
    class ApiError(
        val errorData: ErrorData?,
        val listener: ActionCallback?,
        val success: Boolean?,
        val tag: String?
    ) : Outcome()

    class Failure(
        val errorType: ErrorType,
        val cause: DialogListener?,
        val message: String?,
        val code: String?,
        val retryable: Boolean
    ) : Outcome()

    class Notice(
        val text: String?
    ) : Outcome()
}
