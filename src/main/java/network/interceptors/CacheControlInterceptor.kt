/*
 * OkHttp interceptor that rewrites the response Cache-Control to a one-minute max-age unless the
 * request opted out.
 */
package network.interceptors

import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response
import java.util.concurrent.TimeUnit

class CacheControlInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response = chain.let {
        val request = it.request()
        val originalResponse = it.proceed(request)
        val cacheControl = CacheControl.Builder().apply {
            maxAge(1, TimeUnit.MINUTES)
        }.build()
        // Only a request carrying a Cache-Control header other than exactly "no-cache" gets the
        // rewrite. For example, a request with "max-age=0" gets a response marked "max-age=60",
        // while a request with no header leaves the response untouched.
        request.header("Cache-Control")?.let { cacheHeader ->
            if (cacheHeader != "no-cache") {
                originalResponse.newBuilder().apply {
                    header("Cache-Control", cacheControl.toString())
                }.build()
            } else {
                originalResponse
            }
        } ?: originalResponse
    }
}
