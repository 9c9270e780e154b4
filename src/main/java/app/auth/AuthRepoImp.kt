/*
 * Implements AuthRepo by forwarding each request to the remote source and returning the Status
 * that runWithDispatcher produces. Methods that receive plain strings first pack them into a
 * HashMap body under fixed keys ("token", "code", "uuid", "otp"). registerUser and loginUser pass
 * their model objects through unchanged. The class holds no state besides the remote source.
 */
package app.auth

import app.helpers.SafeApiCall
import com.ixronia.base.data.Status
import com.ixronia.vod.refactor.auth.data.models.TvLoginResponse
import com.ixronia.vod.refactor.auth.data.models.User
import com.ixronia.vod.refactor.auth.data.models.UserCredentials
import com.ixronia.vod.refactor.auth.data.remote.AuthRemoteSource
import com.ixronia.vod.refactor.auth.data.remote.AuthRemoteSourceImpl

/**
 * Every method hands its remote call to runWithDispatcher, inherited from SafeApiCall.
 */
class AuthRepoImp(authRemoteSource: AuthRemoteSourceImpl) : SafeApiCall, AuthRepo {

    /**
     * Stored as the AuthRemoteSource interface even though the constructor requires the Impl
     * class, so the methods below reach only interface members.
     */
    private val authRemoteSource:AuthRemoteSource = authRemoteSource


    /**
     * Registration maps onto the remote signup call.
     */
    override suspend fun registerUser(user: User): Status<User> {
        return runWithDispatcher {
            authRemoteSource.signup(user)
        }
    }

    override suspend fun getTvLoginCode(): Status<TvLoginResponse> {
        return runWithDispatcher {
            authRemoteSource.getTvLoginCode()
        }
    }

    /**
     * Apple, Google and Facebook all send the provider token under the same "token" key and differ
     * only in which remote method receives it.
     */
    override suspend fun loginWithApple(token: String): Status<User> {
        return runWithDispatcher {
            val body = hashMapOf<String, String>()
            body["token"] = token
            authRemoteSource.loginWithApple(body)
        }
    }

    override suspend fun loginUser(credentials: UserCredentials): Status<User> {
        return runWithDispatcher {
            authRemoteSource.loginUser(
                credentials
            )
        }
    }

    override suspend fun loginWithGoogle(token: String): Status<User> {
        return runWithDispatcher {
            val body = hashMapOf<String, String>()
            body["token"] = token
            authRemoteSource.loginWithGoogle(body)
        }
    }

    override suspend fun loginWithFacebook(token: String): Status<User> {
        return runWithDispatcher {
            val body = hashMapOf<String, String>()
            body["token"] = token
            authRemoteSource.loginWithFacebook(body)
        }
    }

    /**
     * The TV login code goes under "code".
     */
    override suspend fun verifyLoginCode(code: String): Status<User> {
        return runWithDispatcher {
            val body = hashMapOf<String, String>()
            body["code"] = code
            authRemoteSource.verifyLoginCode(body)
        }
    }

    /**
     * The body holds only "uuid", the same id that verifyOtp sends.
     */
    override suspend fun resendOtp(uuid: String): Status<Unit> {
        return runWithDispatcher {
            val body = hashMapOf<String, String>()
            body["uuid"] = uuid
            authRemoteSource.resendOtp(body)
        }
    }

    /**
     * Both entries travel in one map, for example {"uuid": id, "otp": code}.
     */
    override suspend fun verifyOtp(uuid: String, otp: String): Status<User> {
        return runWithDispatcher {
            val body = hashMapOf<String, String>()
            body["uuid"] = uuid
            body["otp"] = otp
            authRemoteSource.verifyOtp(body)
        }
    }


}
