/*
 * Request body for the v2 login call: username, password and captcha token.
 */
package com.ixronia.vod.refactor.auth.data.models

data class UserCredentials(
    var username: String? = null,
    var password: String? = "",
    var captchaToken: String = ""
)
