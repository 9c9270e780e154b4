package com.ixronia.base.data

/**
 * Enum class representing different types of errors.
 */
enum class ErrorType {
    /**
     * Renaming a constant changes the string that valueOf must match.
     */
    UNAUTHORIZED,
    NETWORK,
    UNDEFINED,
    DEFAULT,
    SERVER,
    TIMEOUT
}
