/*
 * Turns a failed crew-items request into a toast. On a 401 for a logged-in user it also ends the
 * session and sends the user to login. HTTP errors take their message from a field of the JSON
 * error body. Connection and socket failures map to the communication-error string, and anything
 * else maps to the generic error string. Loading is stopped first in every case.
 */
package app.actordetails

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import app.cast.CastHelper.CastHelperProvider
import app.di.BaseActivity
import app.network.ServiceLocator
import bindingadapters.AppUtils
import com.ixronia.vod.R
import com.ixronia.vod.data.helpers.UserRepository
import com.ixronia.vod.refactor.auth.ui.login.tv.TvLoginActivity
import com.ixronia.vod.ui.base.BaseApplication
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class CrewDetailsErrorHandler(
    private val viewModel: ActorDetailsViewModel,
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        var errorMessage: String? = null
        viewModel.stopLoading()

        if (throwable is HttpException) {
            // Reading or parsing the error body may fail; either failure yields null, which later
            // falls back to the generic message.
            val responseBody = throwable.response()?.errorBody()?.let { errBody ->
                try {
                    JSONObject(errBody.string())
                        .optString(app.text.StringTable.lookup(-62763619087447L))
                } catch (e: JSONException) {
                    null
                } catch (e: IOException) {
                    null
                }
            }

            val userRepository = UserRepository.getInstance()
            // Only a 401 for a logged-in user forces logout; any other HTTP code just reports the
            // body's message.
            if (userRepository.isLoggedIn() && throwable.code() == 401) {
                // Closing the cast session is best-effort: any exception is swallowed so that
                // logout still proceeds.
                try {
                    CastHelperProvider::class.java.let { key ->
                        BaseApplication.appContext
                            .let { ServiceLocator[it, key] }
                    }.getHelper().closeSession()
                } catch (e: Exception) {
                }

                userRepository.clearSession()
                Bundle().also { data ->
                    data.putBoolean("LOGGED_OUT", true)
                    Log.v("errorUnauthorized", throwable.message!!)

                    if (AppUtils.isTelevision()) {
                        // On TV the login screen is started from the application context, so
                        // FLAG_ACTIVITY_NEW_TASK is needed, and the clear flags drop the existing
                        // back stack.
                        Intent(
                            BaseApplication.appContext,
                            TvLoginActivity::class.java
                        ).also { intent ->
                            intent.addFlags(
                                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            )
                            intent.putExtras(data)
                            BaseApplication.instance.startActivity(intent)
                        }
                    } else {
                        BaseActivity.startLoginActivity(data)
                    }
                }
            }
            errorMessage = responseBody

        } else if (throwable is ConnectException || throwable is UnknownHostException) {
            errorMessage = AppUtils.getString2(R.string.communication_error)
        } else if (throwable is SocketTimeoutException || throwable is SocketException) {
            errorMessage = AppUtils.getString2(R.string.communication_error)
        } else {
            errorMessage = AppUtils.getString2(R.string.error_message)
        }

        // Empty messages and messages over 100 characters fall back to the generic error; for
        // example, a 150-character server message shows R.string.error_message instead.
        viewModel.showToast(0, if (TextUtils.isEmpty(errorMessage) || errorMessage!!.length > 100)
            AppUtils.getString2(R.string.error_message)
        else
            errorMessage)
    }
}
