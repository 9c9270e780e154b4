package com.ixronia.base.data

/**
 * Data class for representing failure data.
 *
 * @property code The failure code.
 * @property message The failure message.
 */
data class FailureData(val code: Int? = null, val message: String? = null)
