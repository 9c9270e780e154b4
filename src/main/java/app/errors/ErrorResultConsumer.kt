/*
 * Maps a failed request to feedback for either DetailsViewModel (kind 0) or SelectionViewModel
 * (any other kind). The details branch shows the Throwable's localized message as it is. The
 * selection branch parses HTTP error bodies and logs out on a 401 while logged in. It also derives
 * an error code alongside the message. That code decides the outcome: the value 402 reattaches a
 * callback and reloads the items, and every other code opens an error dialog that offers to try
 * again.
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
import app.selection.ErrorCallbacks
import app.selection.SelectionViewModel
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

class ErrorResultConsumer(val target: BaseViewModel2, val kind: Int) : ObservableHandler {
    override fun accept(value: Any?) {
        when (kind) {
            0 -> {
                val vm = target as DetailsViewModel
                val thr = value as Throwable
                // This branch has no mapping or length check: both loading flags are cleared, then
                // localizedMessage, which can be null for a Throwable, goes straight to the toast.
                vm.loading6.set(false)
                vm.stopLoading()
                vm.showToast(0, thr.localizedMessage)
            }

            else -> {
                val vm = target as SelectionViewModel
                val thr = value as Throwable
                var errorMessage = ""
                // Declared without a value, and every branch below assigns it. It holds either the
                // HTTP status or a local code: 402 for connect or unknown-host failures, 504 for
                // timeout or socket failures, 500 otherwise.
                var errorCode: Int

                if (thr is HttpException) {
                    errorCode = thr.code()
                    val responseBody = thr.response()?.errorBody()
                    if (null != responseBody) {
                        try {
                            val jsonObject = JSONObject(responseBody.string())
                            // Empty text from a missing key or a failed parse is replaced by the
                            // generic message further down.
                            errorMessage = jsonObject.optString(app.text.StringTable.lookup(-62763619087447L))
                        } catch (e: JSONException) {
                        } catch (e: IOException) {
                        }
                    }
                    val userRepository = UserRepository.getInstance()
                    // Session expired: close the cast session, clear the user and go back to login
                    if (userRepository.isLoggedIn() && 401 == errorCode) {
                        // Failures while shutting down the cast session are ignored, so the logout
                        // still completes.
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
                    errorCode = 402
                } else if (thr is SocketTimeoutException || thr is SocketException) {
                    errorMessage = AppUtils.getString2(R.string.common_no_internet_error)
                    errorCode = 504
                } else {
                    errorMessage = AppUtils.getString2(R.string.unknown_error_message)
                    errorCode = 500
                }

                // Fall back to a generic message when the server text is missing or too long
                if (TextUtils.isEmpty(errorMessage) || errorMessage.length > 100) {
                    errorMessage = AppUtils.getString2(R.string.unknown_error_message)
                }

                // The refreshing and empty-view flags are cleared before either outcome below.
                vm.refreshing.set(false)
                vm.emptyVisible.set(false)
                vm.stopLoading()

                // 402 marks a connection failure
                if (402 == errorCode) {
                    // A ConnectException or UnknownHostException sets 402 and lands here, as does
                    // a server reply with status 402. errorMessage is not shown on this path, and
                    // loadItems runs again immediately.
                    vm.errorNavigator.set(app.selection.SelectionCallbacks(vm))
                    vm.loadItems()
                } else {
                    // Timeouts (504), other failures (500) and every other HTTP status, 401
                    // included, open a dialog with the mapped text, a try-again label and
                    // ErrorCallbacks on this view model, tagged ERROR_REMOVING.
                    vm.showDefaultDialog(
                        AppUtils.getString2(R.string.error),
                        errorMessage,
                        AppUtils.getString2(R.string.try_again),
                        null,
                        ErrorCallbacks(vm),
                        "ERROR_REMOVING",
                        true
                    )
                }
            }
        }
    }
}
