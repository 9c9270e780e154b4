/*
 * Pass-through interceptor that proceeds with the request unchanged.
 */
package network.interceptors

import okhttp3.Interceptor
import okhttp3.Response

class ForwardingInterceptor : Interceptor
{

	override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(
		chain.request())
}
