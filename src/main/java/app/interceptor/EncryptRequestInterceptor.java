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

import okhttp3.a0_2;
import okhttp3.d0_2;
import okhttp3.e0_2;
import okhttp3.u_2;
import okhttp3.v_2;

import app.crypto.CryptoHelper;
import app.text.StringTable;

import rg.f_2;

import zg.e_2;

public class EncryptRequestInterceptor implements u_2 {
    @Override
    public e0_2 a(f_2 chain) throws IOException {
        a0_2 originalRequest = chain.f;
        d0_2 requestBody = originalRequest.d;
        String urlString = originalRequest.b;

        // Requests without a body are passed on unchanged.
        if (null != requestBody) {

            String postData = null;
            try {
                e_2 buffer = new e_2();
                requestBody.d(buffer);
                postData = buffer.y();
            } catch (IOException e) {
                // If writing the body into the buffer fails, a table string is encrypted in its
                // place.
                postData = StringTable.lookup(-31947228738647L);
            }

            // getTimeInMillis is epoch milliseconds regardless of zone. The same instant is passed
            // to encrypt with the URL.
            Calendar requestDate = Calendar.getInstance(TimeZone.getTimeZone(StringTable.lookup(-31930048869463L)));
            // On any of the caught crypto exceptions, the request goes on with its original,
            // unencrypted body.
            try {
                String requestMessage = CryptoHelper.encrypt(requestDate.getTimeInMillis(), urlString, postData);
                requestBody = d0_2.c(v_2.c(StringTable.lookup(-33983043236951L)), requestMessage);
                a0_2.a_2 newRequest = new a0_2.a_2(originalRequest);
                newRequest.b(urlString, requestBody);
                originalRequest = newRequest.a();
            } catch (NoSuchAlgorithmException | InvalidKeyException | InvalidAlgorithmParameterException
                    | NoSuchPaddingException | BadPaddingException | IllegalBlockSizeException e) {
                // either we failed to encrypt or
                // something went wrong.
            }
        }

        return chain.a(originalRequest);
    }
}
