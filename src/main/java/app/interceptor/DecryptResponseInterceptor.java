package app.interceptor;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.TimeZone;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;

import app.crypto.CryptoHelper;
import app.text.StringTable;


import okio.Okio;

public class DecryptResponseInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request originalRequest = chain.request();

        Response response = chain.proceed(originalRequest);

        // Only when the code is 200 and the body's content type equals the table entry is the body processed.
        // Otherwise the response is returned as it came from chain.proceed.
        if (response.code() == 200) {
            // here lets check the body first and see what we should do.
            ResponseBody responseBody = response.body();
            if (null != responseBody && null != responseBody.contentType() && responseBody.contentType().toString()
                    .equals(StringTable.lookup(-31805494817879L))) {

                // before we process the response, we need to decrypt it first.

                String urlString = originalRequest.method();
                // The time zone does not change getTimeInMillis, which is epoch milliseconds. That
                // instant goes to decrypt together with the URL.
                Calendar requestDate = Calendar.getInstance(TimeZone.getTimeZone(StringTable.lookup(-31912869000279L)));

                // process the response to make sure that we using the correct format.
                Response decryptedResponse;
                // Any exception from decrypting or trimming falls back to the original response.
                byte[] encryptedBytes = null;
                try {
                    encryptedBytes = responseBody.bytes();
                    String response1 = CryptoHelper.decrypt(requestDate.getTimeInMillis(), urlString, encryptedBytes);
                    // The two indexes are equal only when both are -1. Text with neither bracket
                    // is left as the original response.
                    if (response1.indexOf('[') != response1.indexOf('{')) {
                        int pos = 91;
                        if (-1 != response1.indexOf('[') && (-1 == response1.indexOf('{') || response1.indexOf('{') >= response1
                                .indexOf('['))) {
                            pos = 91;
                        } else {
                            pos = 123;
                        }

                        // The opening character is whichever of '[' (91) or '{' (123) comes first.
                        // The closing one is ']' (93) or '}' (125). The text is cut from the first
                        // opening to the last closing, so xx{"a":1}yy becomes {"a":1}.
                        int innerBrace = (pos == 91) ? 93 : 125;

                        // now update the the response
                        response1 = response1.substring(response1.indexOf(pos), response1.lastIndexOf(innerBrace) + 1);
                        Response.Builder builder = response.newBuilder();
                        builder.body(ResponseBody.create(MediaType.parse(StringTable.lookup(-33815539512407L)),
                                response1.length(),
                                Okio.buffer(Okio.source(new ByteArrayInputStream(response1.getBytes())))));
                        decryptedResponse = builder.build();
                    } else {
                        decryptedResponse = response.newBuilder()
                                .body(ResponseBody.create(responseBody.contentType(), encryptedBytes)).build();
                    }
                } catch (Exception e) {
                    // just move on
                    decryptedResponse = encryptedBytes == null ? response : response.newBuilder()
                            .body(ResponseBody.create(responseBody.contentType(), encryptedBytes)).build();
                }

                ResponseBody decryptedBody = decryptedResponse.body();

                // rebuild the body from its text only when its length is known
                if (decryptedBody.contentLength() != -1L) {
                    String response1 = decryptedBody.string();
                    // headers are rendered but the result is unused
                    originalRequest.headers().toString();

                    // The rebuilt body uses the original body's content type, and the builder starts
                    // from the original response.
                    Response.Builder builder = response.newBuilder();
                    builder.body(ResponseBody.create(responseBody.contentType(), response1));
                    return builder.build();
                } else {
                    return response.newBuilder().build();
                }
            }
        }

        return response;
    }
}
