/*
 * Login methods, each paired with the string used as its reported value.
 */
package app.analytics2

enum class LoginMethod(val value: String) {
    Email("E-mail"),
    Facebook("Facebook"),
    Apple("Apple"),
    Google("Google"),
    TvCode("Tv-code")
}
