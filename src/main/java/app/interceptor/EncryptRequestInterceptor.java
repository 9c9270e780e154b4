/*
 * Replaces any request body with an encrypted copy before the request continues. The body is
 * written to a buffer and read as UTF-8, then passed to CryptoHelper.encrypt with the current
 * epoch milliseconds and the request method. The result is sent under a content type taken from
 * StringTable. Requests without a body pass through unchanged. If encryption throws one of the
 * listed crypto exceptions, the request goes on with its original body.
 */
package app.interceptor;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;
import java.util.TimeZone;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.Interceptor;
import okhttp3.MediaType;

import app.crypto.CryptoHelper;
import app.text.StringTable;


import okio.Buffer;

public class EncryptRequestInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request originalRequest = chain.request();
        RequestBody requestBody = originalRequest.body();
        // urlString holds the HTTP method; it is passed to the encryption and set again unchanged
        // on the rebuilt request.
        String urlString = originalRequest.method();

        if (null != requestBody) {

            String postData = null;
            try {
                Buffer buffer = new Buffer();
                requestBody.writeTo(buffer);
                postData = buffer.readUtf8();
            } catch (IOException e) {
                // If the body cannot be written out, a table entry is encrypted in its place.
                postData = StringTable.lookup(-31947228738647L);
            }

            Calendar requestDate = Calendar.getInstance(TimeZone.getTimeZone(StringTable.lookup(-31930048869463L)));
            try {
                String requestMessage = CryptoHelper.encrypt(requestDate.getTimeInMillis(), urlString, postData);
                requestBody = RequestBody.create(MediaType.parse(StringTable.lookup(-33983043236951L)), requestMessage);
                Request.Builder newRequest = originalRequest.newBuilder();
                // Reuses the same method, so only the body and its content type change.
                newRequest.method(urlString, requestBody);
                originalRequest = newRequest.build();
            } catch (NoSuchAlgorithmException | InvalidKeyException | InvalidAlgorithmParameterException
                    | NoSuchPaddingException | BadPaddingException | IllegalBlockSizeException e) {
                // either we failed to encrypt or
                // something went wrong.
            }
        }

        return chain.proceed(originalRequest);
    }
}
