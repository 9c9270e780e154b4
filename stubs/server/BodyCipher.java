// Stand-in for the app's API server (cannot be had here): reads the request bodies that
// network.interceptors.RequestSigningInterceptor encrypts with app.crypto2.TokenCipher
// (AES/CFB/NoPadding over Base64 text; key and IV built from the deviceId, deviceOs, Authorization and
// service-code headers, the HTTP method and the time in seconds).
package server;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

final class BodyCipher {

    private BodyCipher() {
    }

    /** The plain text of an encrypted body, or null when no second near the header's time opens it. */
    static String open(String body, String method, String deviceId, String deviceOs, String auth, String millis) {
        if (deviceId == null || deviceOs == null || millis == null) return null;
        String bearer = auth == null ? "" : auth;
        long seconds;
        try {
            seconds = Long.parseLong(millis.trim()) / 1000L;
        } catch (NumberFormatException e) {
            return null;
        }
        byte[] data;
        try {
            data = Base64.getDecoder().decode(body.trim());
        } catch (IllegalArgumentException e) {
            return null;
        }
        // The interceptor reads the clock apart from the header's reading: try the seconds around it.
        for (long s : new long[] {seconds, seconds - 1, seconds + 1, seconds - 2, seconds + 2}) {
            String time = b64(Long.toString(s));
            byte[] key = cut(b64(deviceId + bearer + time + deviceOs + method), 16);
            byte[] iv = cut(b64(bearer + deviceId + time + method + deviceOs), 8);
            try {
                Cipher cipher = Cipher.getInstance("AES/CFB/NoPadding");
                cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
                String inner = new String(cipher.doFinal(data), StandardCharsets.ISO_8859_1);
                String text = new String(Base64.getDecoder().decode(inner), StandardCharsets.UTF_8).trim();
                if (text.startsWith("{") || text.startsWith("[")) return text;
            } catch (Exception e) {
                // wrong second: the text is not Base64
            }
        }
        return null;
    }

    private static String b64(String s) {
        return Base64.getEncoder().encodeToString(s.getBytes(StandardCharsets.UTF_8));
    }

    private static byte[] cut(String s, int n) {
        return (s.substring(0, n) + s.substring(s.length() - n)).getBytes(StandardCharsets.UTF_8);
    }
}
