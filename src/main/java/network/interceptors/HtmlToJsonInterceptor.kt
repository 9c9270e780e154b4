/*
 * Turns successful text/html responses into JSON responses by decoding their body with
 * TokenCipher. intercept buffers the body once and asks the cipher to decode it using the request
 * method and the current time. It then cuts out the outermost JSON array or object and rebuilds
 * the response around it. Any other status or content type, or a decoding failure, returns the
 * response with its original bytes.
 */
package network.interceptors

import app.crypto2.TokenCipher
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Okio
import java.io.ByteArrayInputStream
import java.util.Calendar
import java.util.TimeZone

class HtmlToJsonInterceptor(
    private val transformer: TokenCipher,
) : Interceptor
{

    override fun intercept(chain: Interceptor.Chain): Response
    {
        val request = chain.request()
        var response = chain.proceed(request)

        // only intercept 200 responses
        if (response.code() != 200) return response

        val originalBody = response.body() ?: return response

        // The match is on the exact string, so a variant such as "text/html;charset=utf-8" passes
        // through undecoded.
        if (originalBody.contentType()?.toString() != "text/html; charset=UTF-8") {
            return response
        }

        val method = request.method()

        val timestamp = Calendar.getInstance(TimeZone.getTimeZone("GMT")).timeInMillis

        // the body reads only once: the response kept when decoding fails carries its bytes
        val originalBytes = originalBody.bytes()
        response = response.newBuilder().body(ResponseBody.create(originalBody.contentType(), originalBytes)).build()

        // Any exception, including a null decode result hitting !!, falls back to the buffered
        // response.
        val newResponse = try{
            val decryptedPayload = transformer.decode(
                timestamp,
                method,
                originalBytes
            )!!
        
        // The two indexes are equal only when neither bracket is present (both -1), so such text
        // is returned as is.
        if( decryptedPayload.indexOf('[') != decryptedPayload.indexOf('{')){
            val validResponse = response

            var startIndex = decryptedPayload.indexOf('{')

            // Whichever opener comes first wins. For example, {"a":[1]} starts at '{' because its
            // '[' comes later, and is cut at the last '}'.
            if(decryptedPayload.indexOf('[') != -1 && (decryptedPayload.indexOf('{') == -1 || (decryptedPayload.indexOf('{') >= decryptedPayload.indexOf('[')))){
                    startIndex = decryptedPayload.indexOf('[')
            }
            val lastIndex = decryptedPayload.lastIndexOf(if(startIndex == decryptedPayload.indexOf('[')) ']' else '}')
            val decrypted =
                decryptedPayload.substring(startIndex, lastIndex + 1)
           
            val mediaType = MediaType.parse("application/json")
            val body = ResponseBody.create(
                mediaType, decrypted.length.toLong(),
                Okio.buffer(
                    Okio.source(
                        ByteArrayInputStream(
                            decrypted.toByteArray()
                        )
                    )
                )
            )

            validResponse.newBuilder().body(body).build()
        } else 
        {
             response
        }

        }catch (e: Exception) {
            response
        }

        // The chosen body is read into a string and re-wrapped with the original content type.
        val newBody = newResponse.body()!!
        if (newBody.contentLength() != -1L) {

            val bodyString = newBody.string()
            response = response.newBuilder()
                .body(
                    ResponseBody.create(
                        originalBody.contentType(),
                        bodyString
                    )
                ).build()
        } else {

            response = response.newBuilder().build()
        }

        return response
    }
}
