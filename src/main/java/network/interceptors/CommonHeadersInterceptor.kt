/*
 * Adds device, network, locale, auth and signature headers to each outgoing OkHttp request.
 * intercept gathers values from system services, package info, DataHelper, AppUtils and shared
 * preferences into one map. It then computes an HMAC digest over the auth token, method, device
 * id, OS name and encoded timestamp, using key bytes from TokenCipher. Finally it appends the map
 * to the request's existing headers and proceeds. The same timestamp feeds both service-code and
 * the digest.
 */
package network.interceptors

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Base64
import app.crypto2.TokenCipher
import app.util2.AppUtils
import com.ixronia.base.helpers.DataHelper
import device.DeviceNameProvider
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Response
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.util.Calendar
import java.util.TimeZone
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlin.text.Charsets.UTF_8

class CommonHeadersInterceptor(
    private val dataHelper: DataHelper,
    private val deviceInfo: AppUtils,
    private val context: Context,
    private val requestSigner: TokenCipher,
) : Interceptor
{

    override fun intercept(chain: Interceptor.Chain): Response
    {

        val request = chain.request()
        // Epoch milliseconds; the time zone changes only the calendar fields, not this value.
        val timeStamp = Calendar.getInstance(TimeZone.getTimeZone("GMT")).timeInMillis

        val requestBuilder = request.headers().newBuilder()


        val method = request.method()

        // Keys collected here are added with addAll, so a name already on the request gets a
        // second value rather than being replaced.
        val headers = HashMap<String?, String>()

        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val activeNetworkInfo = connectivityManager.activeNetworkInfo

        // The value is -1 when there is no active network, which falls to the else branch and
        // leaves connectionType unset.
        val networkType = activeNetworkInfo?.type ?: -1

        val connectionType = when (networkType) {
            ConnectivityManager.TYPE_MOBILE -> {
                // Mobile subtypes map to 2g, 3g or 4g; any other subtype gives null, so no header
                // is added.
                when (activeNetworkInfo!!.subtype) {
                    TelephonyManager.NETWORK_TYPE_CDMA,
                            TelephonyManager.NETWORK_TYPE_EDGE,
                            TelephonyManager.NETWORK_TYPE_GPRS,
                            TelephonyManager.NETWORK_TYPE_IDEN,
                            TelephonyManager.NETWORK_TYPE_1xRTT ->
                        "2g"

                    TelephonyManager.NETWORK_TYPE_EHRPD,
                            TelephonyManager.NETWORK_TYPE_EVDO_0,
                            TelephonyManager.NETWORK_TYPE_EVDO_B,
                            TelephonyManager.NETWORK_TYPE_EVDO_A,
                            TelephonyManager.NETWORK_TYPE_HSPA,
                            TelephonyManager.NETWORK_TYPE_HSDPA,
                            TelephonyManager.NETWORK_TYPE_HSPAP,
                            TelephonyManager.NETWORK_TYPE_HSUPA,
                            TelephonyManager.NETWORK_TYPE_UMTS ->
                        "3g"
                    TelephonyManager.NETWORK_TYPE_LTE
                    ->
                        "4g"

                    else -> null
                }

            }
            ConnectivityManager.TYPE_WIFI -> "wifi"
            else -> null
        }

        if (connectionType != null) {
            headers["connectionType"] = connectionType
        }

        try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            // A missing package or a null versionName simply omits applicationVersion.
            packageInfo.versionName?.let { headers["applicationVersion"] = it }
        } catch (e: PackageManager.NameNotFoundException) {
        }

        val deviceName = DeviceNameProvider.getDeviceName()
        headers["Accept-Language"] = dataHelper.getTokenOrEmpty()
        headers["lang"] = dataHelper.getTokenOrEmpty()
        headers["Content-Type"] = "application/json"
        headers["Accept"] = "application/json"
        headers["deviceId"] = deviceInfo.getAndroidId()


        headers["deviceOs"] = if (deviceInfo.isLeanbackDevice()) "AndroidTV" else "Android"

        // Only the XLARGE screen-size bucket counts as Tablet; LARGE and smaller report Mobile.
        headers["deviceType"] =
            if (context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK == Configuration.SCREENLAYOUT_SIZE_XLARGE)
                "Tablet"
            else
                "Mobile"

        var encoded: String? = null
        try {
            encoded = URLEncoder.encode(deviceName, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }

        headers["deviceName"] = encoded.toString()
        headers["store"] = "google"

        // get authToken
        dataHelper.getAuthToken()?.let { token ->
            headers["Authorization"] = "Bearer $token"
        }


        val pref = dataHelper.prefs

        val countryId = pref.preferences.getString(
            "COUNTRY_ID",
            ""
        )
        // An empty or absent COUNTRY_ID leaves c_x_id off. isEmpty treats null as empty, so the !!
        // only runs on a non-null value.
        if (!TextUtils.isEmpty(countryId)) {
            headers["c_x_id"] = countryId!!
        }

        // service-code carries the raw millisecond timestamp, while the digest signs it in
        // seconds.
        headers["service-code"] = timeStamp.toString()

        // An unavailable algorithm or a rejected key sends an empty dgst instead of failing the
        // request.
        headers["dgst"] = try {
            val macAlgorithm = TokenCipher.macAlgorithm;

            val appInfo = requestSigner.appInfo

            val androidId = appInfo.getAndroidId()
            val deviceOs = if (appInfo.isLeanbackDevice()) "AndroidTV" else "Android"

            val authToken = requestSigner.dataHelper.getAuthToken()
            // Without an auth token the signed string starts with the method, as in "GET" followed
            // by androidId, "Android" and the encoded time.
            val token = if (authToken == null) "" else "Bearer $authToken"
            // Whole seconds, Base64-encoded without line breaks; for example, 1700000000123 ms
            // becomes "1700000000" before encoding.
            val unixTime = (timeStamp / 1000).toString()
            val timeStampEncoded =
                Base64.encodeToString(unixTime.toByteArray(UTF_8), Base64.NO_WRAP)
            val allParams = token + method + androidId + deviceOs + timeStampEncoded


            val mac = Mac.getInstance(macAlgorithm)
            // assemblePayload receives the same five values that make up the signed string and
            // produces the HMAC key bytes from them.
            val key = TokenCipher.assemblePayload(
                timeStampEncoded,
                token,
                androidId,
                method,
                deviceOs
            )
            mac.init(SecretKeySpec(key, macAlgorithm));
            Base64.encodeToString(
                mac.doFinal(allParams.toByteArray(UTF_8)),
                Base64.NO_WRAP
            )
        } catch (e: NoSuchAlgorithmException) {
            ""
        } catch (e: InvalidKeyException) {
            ""
        }


        if ("google".equals("firebaseG", ignoreCase = true)) {
            headers["bypassCaptcha"] = "true"
        }

        requestBuilder.addAll(Headers.of(headers))

        // Only the headers are swapped; the URL, method and body carry over from the original
        // request.
        val newRequest = request.newBuilder()
        newRequest.headers(requestBuilder.build())


        return chain.proceed(newRequest.build())
    }

}
