package app.interceptor;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.TimeZone;

import okhttp3.a0_2;
import okhttp3.e0_2;
import okhttp3.f0_2;
import okhttp3.g0_2;
import okhttp3.u_2;
import okhttp3.v_2;

import app.crypto.CryptoHelper;
import app.text.StringTable;

import rg.f_2;

import zg.r_2;
import zg.t_2;

public class DecryptResponseInterceptor implements u_2 {

    @Override
    public e0_2 a(f_2 chain) throws IOException {
        a0_2 originalRequest = chain.f;

        e0_2 response = chain.a(originalRequest);

        // Only when n is 200 and the body's e().a equals the table entry is the body processed.
        // Otherwise the response is returned as it came from chain.a.
        if (response.n == 200) {
            // here lets check the body first and see what we should do.
            g0_2 responseBody = response.r;
            if (null != responseBody && null != responseBody.e() && responseBody.e().a
                    .equals(StringTable.lookup(-31805494817879L))) {

                // before we process the response, we need to decrypt it first.

                String urlString = originalRequest.b;
                // The time zone does not change getTimeInMillis, which is epoch milliseconds. That
                // instant goes to decrypt together with the URL.
                Calendar requestDate = Calendar.getInstance(TimeZone.getTimeZone(StringTable.lookup(-31912869000279L)));

                // process the response to make sure that we using the correct format.
                e0_2 decryptedResponse;
                // Any exception from decrypting or trimming falls back to the original response.
                try {
                    String response1 = CryptoHelper.decrypt(requestDate.getTimeInMillis(), urlString, responseBody.c());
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
                        e0_2.a_2 builder = new e0_2.a_2(response);
                        builder.g = new f0_2(v_2.c(StringTable.lookup(-33815539512407L)),
                                response1.length(),
                                new t_2(r_2.f(new ByteArrayInputStream(response1.getBytes()))));
                        decryptedResponse = builder.a();
                    } else {
                        decryptedResponse = response;
                    }
                } catch (Exception e) {
                    // just move on
                    decryptedResponse = response;
                }

                g0_2 decryptedBody = decryptedResponse.r;

                // rebuild the body from its text only when its length is known
                if (decryptedBody.d() != -1L) {
                    String response1 = decryptedBody.j();
                    // headers are rendered but the result is unused
                    originalRequest.c.toString();

                    // The rebuilt body uses e() from the original body, and the builder starts
                    // from the original response.
                    e0_2.a_2 builder = new e0_2.a_2(response);
                    builder.g = g0_2.g(responseBody.e(), response1);
                    return builder.a();
                } else {
                    return new e0_2.a_2(response).a();
                }
            }
        }

        return response;
    }
}
