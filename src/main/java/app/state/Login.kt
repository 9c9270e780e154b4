/*
 * Login screen content: a named message, a detailed message whose action label and footer default
 * to empty strings, or nothing.
 */
package app.state

sealed class Login {
    class Message(
        val name: String?,
        val text: String?,
        val dismissable: Boolean = false
    ) : Login()

    class Detailed(
        val title: String?,
        val body: String?,
        val actionLabel: String = "",
        val footer: String = ""
    ) : Login()

    class Empty : Login()
}
