package app.auth

import com.ixronia.base.data.Status
import com.ixronia.vod.refactor.auth.data.models.TvLoginResponse
import com.ixronia.vod.refactor.auth.data.models.User
import com.ixronia.vod.refactor.auth.data.models.UserCredentials

/**
 * Suspending auth operations. Each result comes back wrapped in Status rather than as a bare
 * value.
 */
interface AuthRepo {
    suspend fun registerUser(user: User): Status<User>
    suspend fun getTvLoginCode(): Status<TvLoginResponse>
    suspend fun loginWithApple(token: String): Status<User>
    suspend fun loginUser(credentials: UserCredentials): Status<User>

    suspend fun loginWithGoogle(token: String): Status<User>
    suspend fun loginWithFacebook(token: String): Status<User>
    /**
     * Takes the code as a plain string. Wrapping it for the request happens in the implementation.
     */
    suspend fun verifyLoginCode(code: String): Status<User>
    /**
     * Asks for the signup code to be sent again to the user with this id.
     */
    suspend fun resendOtp(uuid: String): Status<Unit>
    /**
     * Checks the signup code of the user with this id; the verified user comes back signed in.
     */
    suspend fun verifyOtp(uuid: String, otp: String): Status<User>
}
