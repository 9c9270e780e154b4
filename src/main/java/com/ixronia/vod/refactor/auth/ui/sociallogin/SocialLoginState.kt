/*
 * States posted to the social login screen: idle, success, a Facebook email permission request, or
 * a Google sign-in request.
 */
package com.ixronia.vod.refactor.auth.ui.sociallogin

import com.google.android.gms.auth.api.signin.GoogleSignInOptions

sealed class SocialLoginState{
    object Idle : SocialLoginState()
    object LoginSuccess : SocialLoginState()
    class EmailPermissionsRequest(val emails: List<String>) : SocialLoginState()
    class GoogleSignInRequest(val options: GoogleSignInOptions) : SocialLoginState()
}
