package com.ixronia.base.data

/**
 * Data class for representing error data.
 *
 * @property messageString The error message.
 * @property errorType The type of error.
 * @property isNetworkError Indicates whether the error is a network error.
 * @property code The error code.
 */
data class ErrorData(
    var messageString: String? = null,
    var errorType: ErrorType,
    var isNetworkError: Boolean = false,
    var code: Int? = -1
)
