/*
 * Derives a key and an IV from the device id, the device type, the auth token state, the timestamp
 * in whole seconds and an endpoint string, and uses them to encrypt or decrypt payloads with a
 * cipher whose names come from StringTable. buildKey and buildIv each Base64-encode a
 * concatenation and keep its first and last N characters, so both sides need the same inputs
 * within the same second to get the same key and IV. Payloads are Base64-wrapped twice: the
 * plaintext before encryption and the ciphertext after.
 */
package app.crypto;

import android.util.Base64;

import app.text.StringTable;

import bindingadapters.AppUtils;

import com.ixronia.vod.data.helpers.UserRepository;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public abstract class CryptoHelper {

    public static final int NO_FLAGS = Base64.DEFAULT;

    static {
        StringTable.lookup(-34507029247063L);
        StringTable.lookup(-34524209116247L);
        StringTable.lookup(-34601518527575L);
        StringTable.lookup(-34648763167831L);
    }

    /**
     * Reverses encrypt: the payload bytes are Base64 text of ciphertext, and the decrypted bytes
     * are themselves Base64 and are decoded once more into the returned string. A different
     * second, endpoint, token or device value gives a different key and IV.
     */
    public static String decrypt(
            long timestamp, String url, byte[] payload)
            throws NoSuchPaddingException,
            NoSuchAlgorithmException,
            InvalidKeyException,
            BadPaddingException,
            IllegalBlockSizeException,
            InvalidAlgorithmParameterException {

        IvParameterSpec ivParameterSpec = new IvParameterSpec(buildIv(timestamp, url));

        Cipher cipher = Cipher.getInstance(StringTable.lookup(-33888553956439L));

        SecretKeySpec secretKeySpec = new SecretKeySpec(buildKey(timestamp, url), StringTable.lookup(-33965863367767L));

        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec);

        byte[] decrypted = cipher.doFinal(android.util.Base64.decode(payload, android.util.Base64.NO_WRAP));

        // new String uses the platform default charset.
        String value = new String(android.util.Base64.decode(decrypted, android.util.Base64.NO_WRAP));

        return value;
    }

    public static String encrypt(
            long timestamp,
            String url, String payload)
            throws NoSuchPaddingException,
            NoSuchAlgorithmException,
            InvalidAlgorithmParameterException,
            InvalidKeyException,
            BadPaddingException,
            IllegalBlockSizeException {

        IvParameterSpec ivParameterSpec = new IvParameterSpec(buildIv(timestamp, url));

        Cipher cipher = Cipher.getInstance(StringTable.lookup(-34030287877207L));

        SecretKeySpec secretKeySpec = new SecretKeySpec(buildKey(timestamp, url), StringTable.lookup(-34107597288535L));
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivParameterSpec);
        // The plaintext is Base64-encoded before encryption, and decrypt undoes this after
        // decrypting.
        payload = android.util.Base64.encodeToString(payload.getBytes(), android.util.Base64.NO_WRAP);

        byte[] encrypted = cipher.doFinal(payload.getBytes());

        return android.util.Base64.encodeToString(encrypted, android.util.Base64.NO_WRAP);
    }

    /**
     * Returns 64 bytes: the first 32 and last 32 characters of the Base64 of the concatenation.
     * Under 64 characters the two halves overlap, and under 32 substring throws
     * StringIndexOutOfBoundsException.
     */
    public static byte[] buildSeed(String deviceId, String endpoint, String device, String platform, String timestamp) {

        String seed = deviceId + device + platform + endpoint + timestamp;

        seed = android.util.Base64.encodeToString(seed.getBytes(), android.util.Base64.NO_WRAP);

        int length = seed.length();

        seed = seed.substring(0, 32) + seed.substring(length - 32, length);

        return seed.getBytes();
    }

    public static byte[] buildIv(
            long timestamp,
            String endpoint) {

        String deviceId = AppUtils.getSecureSetting();
        String device = AppUtils.getDeviceType();

        String token = UserRepository.getInstance().getAuthToken();
        // A null token picks one table string; otherwise another table string is prefixed to the
        // token, so logging in or out changes both the IV and the key.
        String platform = token == null
                ? StringTable.lookup(-34429719835735L)
                : StringTable.lookup(-34434014803031L).concat(token);

        // Milliseconds are cut to whole seconds, so calls within the same second agree; for
        // example 12345678 becomes "12345" before its own Base64 step.
        String time = String.valueOf(timestamp / 1000L);
        time = android.util.Base64.encodeToString(time.getBytes(), android.util.Base64.NO_WRAP);
        String seed = platform + deviceId + time + endpoint + device;

        seed = android.util.Base64.encodeToString(seed.getBytes(), android.util.Base64.NO_WRAP);

        int length = seed.length();
        // Keeping 8 leading and 8 trailing Base64 characters gives a 16-byte IV, since each Base64
        // character is one byte; an encoded seed shorter than 8 characters makes substring throw.
        seed = seed.substring(0, 8) + seed.substring(length - 8, length);

        return seed.getBytes();
    }

    public static byte[] buildKey(
            long timestamp,
            String endpoint) {

        String deviceId = AppUtils.getSecureSetting();

        String device = AppUtils.getDeviceType();
        String token = UserRepository.getInstance().getAuthToken();
        String platform = token == null
                ? StringTable.lookup(-34468374541399L)
                : StringTable.lookup(-34472669508695L).concat(token);
        String time = String.valueOf(timestamp / 1000);
        time = android.util.Base64.encodeToString(time.getBytes(), android.util.Base64.NO_WRAP);
        // Uses the same parts as buildIv in a different order, so the key and IV seeds differ even
        // for equal inputs.
        String seed = deviceId + platform + time + device + endpoint;

        seed = android.util.Base64.encodeToString(seed.getBytes(), android.util.Base64.NO_WRAP);

        int length = seed.length();
        // 16 + 16 characters give a 32-byte key.
        seed = seed.substring(0, 16) + seed.substring(length - 16, length);

        return seed.getBytes();
    }
}
