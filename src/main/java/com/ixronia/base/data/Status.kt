package com.ixronia.base.data

/**
 * Sealed class for representing the status of a resource.
 *
 * @param T The type of data in the resource.
 */
sealed class Status<out T> {
    /**
     * Data class for representing a successful resource.
     *
     * @property data The actual data in the resource.
     */
    data class Success<out T>(val data: T? = null) : Status<T>()

    /**
     * Data class for representing a resource with an error status.
     *
     * @property errorData The error data associated with the resource.
     */
    data class Error(val errorData: ErrorData) : Status<Nothing>()
}
