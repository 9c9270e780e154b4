/*
 * Turns a failed request's Throwable into user feedback for one of three view models, chosen by
 * kind: 0 for DetailsViewModel, 1 for WatchListViewModel, any other value for CrewViewModel. Each
 * branch runs the same steps. An HttpException yields the server's JSON error text and, on a 401
 * while logged in, a forced logout. Connection and socket failures map to the no-internet string,
 * and anything else maps to the unknown-error string. A final check replaces empty or overlong
 * text before the message reaches the view model. The branches differ in how they clear loading
 * and in how they present that message.
 */
package app.errors

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import app.cast.CastHelper.CastHelperProvider
import app.di.BaseActivity
import app.di.BaseViewModel2
import app.functions.ObservableHandler
import app.rx.WatchListViewModel
import app.browse.CrewViewModel
import app.locator.ServiceLocator
import bindingadapters.AppUtils
import com.ixronia.vod.R
import com.ixronia.vod.data.helpers.UserRepository
import com.ixronia.vod.refactor.auth.ui.login.tv.TvLoginActivity
import com.ixronia.vod.ui.base.BaseApplication
import java.io.IOException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException

/**
 * The target must be the view model type that kind selects, because each branch casts it with as
 * and a mismatch throws ClassCastException; value must likewise be a Throwable.
 */
class ErrorConsumer(val target: BaseViewModel2, val kind: Int) : ObservableHandler {
    override fun accept(value: Any?) {
        when (kind) {
            0 -> {
                val vm = target as DetailsViewModel
                val thr = value as Throwable
                // Starts empty, so an HttpException without a readable body, or whose JSON lacks
                // the looked-up key, ends with empty text and is caught by the fallback check
                // below.
                var errorMessage = ""
                // Set only for connection and socket failures; later it selects a retry display
                // state instead of a toast.
                var isConnectionError = false

                if (thr is HttpException) {
                    // response() can be null, and then the safe call leaves responseBody null and
                    // parsing is skipped, so the message stays empty.
                    val responseBody = thr.response()?.errorBody()
                    if (null != responseBody) {
                        try {
                            // string() reads the whole error body at once, and an OkHttp body can
                            // be read only once. Text that is not valid JSON throws JSONException
                            // and a read failure throws IOException; both are swallowed, which
                            // leaves the message empty.
                            val jsonObject = JSONObject(responseBody.string())
                            // optString returns an empty string when the key is absent, which also
                            // falls through to the generic message.
                            errorMessage = jsonObject.optString(app.text.StringTable.lookup(-62763619087447L))
                        } catch (e: JSONException) {
                        } catch (e: IOException) {
                        }
                    }
                    val userRepository = UserRepository.getInstance()
                    // Session expired: close the cast session, clear the user and go back to login
                    if (userRepository.isLoggedIn() && 401 == thr.code()) {
                        // Closing the cast session is best effort: any exception from the locator
                        // or the helper is ignored, so the session is still cleared and the login
                        // screen still opens.
                        try {
                            val castHelperProvider = ServiceLocator.get(BaseApplication.appContext, CastHelperProvider::class.java)
                            castHelperProvider.getHelper().closeSession()
                        } catch (ignored: Exception) {}
                        // Runs before either login route is launched, so the session is already
                        // cleared when the screen change begins.
                        userRepository.clearSession()
                        val bundle = Bundle()
                        // The LOGGED_OUT flag travels in this bundle to whichever login screen
                        // opens below.
                        bundle.putBoolean("LOGGED_OUT", true)
                        Log.v("errorUnauthorized", thr.message!!)
                        // Television devices get TvLoginActivity started directly; other devices
                        // go through BaseActivity.startLoginActivity.
                        if (AppUtils.isTelevision()) {
                            val intent = Intent(BaseApplication.appContext, TvLoginActivity::class.java)
                            // NEW_TASK | CLEAR_TOP | CLEAR_TASK
                            intent.addFlags(335577088)
                            intent.putExtras(bundle)
                            // Started from the application instead of an activity, which is why
                            // Android requires the new-task flag set above.
                            BaseApplication.instance.startActivity(intent)
                        } else {
                            BaseActivity.startLoginActivity(bundle)
                        }
                    }
                } else if (thr is ConnectException || thr is UnknownHostException) {
                    // Both a refused connection and an unresolved host count as no internet and as
                    // a connection error.
                    errorMessage = AppUtils.getString2(R.string.common_no_internet_error)
                    isConnectionError = true
                } else if (thr is SocketTimeoutException || thr is SocketException) {
                    // Timeouts and socket errors get the same message and flag as the case above.
                    errorMessage = AppUtils.getString2(R.string.common_no_internet_error)
                    isConnectionError = true
                } else {
                    // Any other Throwable type gets the generic message.
                    errorMessage = AppUtils.getString2(R.string.unknown_error_message)
                }

                // Fall back to a generic message when the server text is missing or too long
                if (TextUtils.isEmpty(errorMessage) || errorMessage.length > 100) {
                    // For example, a 150-character server message is replaced here, while one of
                    // exactly 100 characters is shown as it is.
                    errorMessage = AppUtils.getString2(R.string.unknown_error_message)
                }
                // Loading stops in every outcome, including after the logout route has started.
                vm.stopLoading()

                if (isConnectionError) {
                    // Connection failures show a WatchlistRetry state built on this view model
                    // instead of a toast, and errorMessage is not used on this path.
                    vm.setDisplayState(WatchlistRetry(vm))
                } else {
                    // Every other outcome still shows a toast, including a 401 that started the
                    // logout.
                    vm.showToast(0, errorMessage)
                }
            }

            1 -> {
                // The parsing and logout steps below are the same as in kind 0, but there is no
                // connection flag, so every outcome, no-internet included, ends in showError.
                val vm = target as WatchListViewModel
                val thr = value as Throwable
                var errorMessage = ""

                if (thr is HttpException) {
                    val responseBody = thr.response()?.errorBody()
                    if (null != responseBody) {
                        try {
                            val jsonObject = JSONObject(responseBody.string())
                            errorMessage = jsonObject.optString(app.text.StringTable.lookup(-62763619087447L))
                        } catch (e: JSONException) {
                        } catch (e: IOException) {
                        }
                    }
                    val userRepository = UserRepository.getInstance()
                    // Session expired: close the cast session, clear the user and go back to login
                    if (userRepository.isLoggedIn() && 401 == thr.code()) {
                        try {
                            val castHelperProvider = ServiceLocator.get(BaseApplication.appContext, CastHelperProvider::class.java)
                            castHelperProvider.getHelper().closeSession()
                        } catch (ignored: Exception) {}
                        userRepository.clearSession()
                        val bundle = Bundle()
                        bundle.putBoolean("LOGGED_OUT", true)
                        Log.v("errorUnauthorized", thr.message!!)
                        if (AppUtils.isTelevision()) {
                            val intent = Intent(BaseApplication.appContext, TvLoginActivity::class.java)
                            // NEW_TASK | CLEAR_TOP | CLEAR_TASK
                            intent.addFlags(335577088)
                            intent.putExtras(bundle)
                            BaseApplication.instance.startActivity(intent)
                        } else {
                            BaseActivity.startLoginActivity(bundle)
                        }
                    }
                } else if (thr is ConnectException || thr is UnknownHostException) {
                    errorMessage = AppUtils.getString2(R.string.common_no_internet_error)
                } else if (thr is SocketTimeoutException || thr is SocketException) {
                    errorMessage = AppUtils.getString2(R.string.common_no_internet_error)
                } else {
                    errorMessage = AppUtils.getString2(R.string.unknown_error_message)
                }

                // Fall back to a generic message when the server text is missing or too long
                if (TextUtils.isEmpty(errorMessage) || errorMessage.length > 100) {
                    errorMessage = AppUtils.getString2(R.string.unknown_error_message)
                }
                // Clears the loading observable directly instead of calling stopLoading, then
                // passes the text to showError.
                vm.loading.set(false)
                vm.showError(errorMessage)
            }

            else -> {
                // Reached for every kind value other than 0 and 1.
                val vm = target as CrewViewModel
                val thr = value as Throwable
                // Loading stops before the error is examined, so it is already cleared even if a
                // later step throws.
                vm.stopLoading()
                var errorMessage = ""

                if (thr is HttpException) {
                    val responseBody = thr.response()?.errorBody()
                    if (null != responseBody) {
                        try {
                            val jsonObject = JSONObject(responseBody.string())
                            errorMessage = jsonObject.optString(app.text.StringTable.lookup(-62763619087447L))
                        } catch (e: JSONException) {
                        } catch (e: IOException) {
                        }
                    }
                    val userRepository = UserRepository.getInstance()
                    // Session expired: close the cast session, clear the user and go back to login
                    if (userRepository.isLoggedIn() && 401 == thr.code()) {
                        try {
                            val castHelperProvider = ServiceLocator.get(BaseApplication.appContext, CastHelperProvider::class.java)
                            castHelperProvider.getHelper().closeSession()
                        } catch (ignored: Exception) {}
                        userRepository.clearSession()
                        val bundle = Bundle()
                        bundle.putBoolean("LOGGED_OUT", true)
                        Log.v("errorUnauthorized", thr.message!!)
                        if (AppUtils.isTelevision()) {
                            val intent = Intent(BaseApplication.appContext, TvLoginActivity::class.java)
                            // NEW_TASK | CLEAR_TOP | CLEAR_TASK
                            intent.addFlags(335577088)
                            intent.putExtras(bundle)
                            BaseApplication.instance.startActivity(intent)
                        } else {
                            BaseActivity.startLoginActivity(bundle)
                        }
                    }
                } else if (thr is ConnectException || thr is UnknownHostException) {
                    errorMessage = AppUtils.getString2(R.string.common_no_internet_error)
                } else if (thr is SocketTimeoutException || thr is SocketException) {
                    errorMessage = AppUtils.getString2(R.string.common_no_internet_error)
                } else {
                    errorMessage = AppUtils.getString2(R.string.unknown_error_message)
                }

                // Fall back to a generic message when the server text is missing or too long
                if (TextUtils.isEmpty(errorMessage) || errorMessage.length > 100) {
                    errorMessage = AppUtils.getString2(R.string.unknown_error_message)
                }
                // Every outcome ends in a toast, including connection failures.
                vm.showToast(0, errorMessage)
            }
        }
    }
}
