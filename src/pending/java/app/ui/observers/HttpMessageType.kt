/*
 * Two constants tell apart the request and response sides of an HTTP exchange.
 */
package app.ui.observers

enum class HttpMessageType {
    REQUEST,
    RESPONSE
}
