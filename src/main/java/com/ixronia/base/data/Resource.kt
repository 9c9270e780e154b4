package com.ixronia.base.data

/**
 * Sealed class for representing different states of a resource.
 *
 * @param T The type of data in the resource.
 */
sealed class Resource<out T> {
    /**
     * Data class for representing a successful resource.
     *
     * @property data The actual data in the resource.
     */
    data class Success<T>(val data: T? = null) : Resource<T>()

    /**
     * Data class for representing a failed resource.
     *
     * @property failureData The failure data associated with the resource.
     */
    data class Failure(val failureData: FailureData? = null) : Resource<Nothing>()

    /**
     * Object representing the loading state of a resource.
     */
    object Loading : Resource<Nothing>()
}
