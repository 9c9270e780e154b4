/*
 * Replaces each request body with a text/plain body produced by TokenCipher.encode from the
 * timestamp, the method and the original body text. Requests without a body pass straight through.
 * If encoding throws one of the caught crypto exceptions, the original request is sent instead.
 */
package network.interceptors

import app.crypto2.TokenCipher
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.util.Calendar
import java.util.TimeZone
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

class RequestSigningInterceptor(
    private val signer: TokenCipher,
) : Interceptor
{

    override fun intercept(chain: Interceptor.Chain): Response
    {

        val originalRequest: Request = chain.request()
        val requestBody = originalRequest.body() ?: return chain.proceed(originalRequest)

        // If reading the body fails, this placeholder text is what gets encoded.
        var stringBody = "did not work"
        try {
            val buffer = Buffer()
            requestBody.writeTo(buffer)
            stringBody = buffer.readUtf8()
        }catch (e : IOException){
            // keep the placeholder body text
        }

        // Epoch milliseconds, handed to the encoder along with the method.
        val timeStamp = Calendar.getInstance(TimeZone.getTimeZone("GMT")).timeInMillis

        // falls back to the unencrypted request when encryption fails
        var finalRequest = originalRequest

        // Exceptions outside the listed crypto types are not caught and propagate out of
        // intercept.
        try {

            val method = originalRequest.method()
            val newBody = signer.encode(
                timeStamp,
                method,
                stringBody
            )

            val finalBody = RequestBody.create(MediaType.parse("text/plain"), newBody)

            // Only the body changes; the URL, headers and method stay as in the original request.
            finalRequest = originalRequest.newBuilder().method(method, finalBody).build()

        } catch (e: NoSuchAlgorithmException) {
        } catch (e: InvalidKeyException) {
        } catch (e: InvalidAlgorithmParameterException) {
        } catch (e: NoSuchPaddingException){
        } catch (e: BadPaddingException){
        } catch (e: IllegalBlockSizeException){
        }


        return chain.proceed(finalRequest)
    }
}
