/*
 * Encrypts and decrypts strings with AES in CFB mode without padding. Both the key and the IV are
 * derived from the Android id, the stored auth token, the time in whole seconds, the section
 * string and the platform name. encode Base64-encodes the text, encrypts it and Base64-encodes the
 * result. decode reverses those steps, so it recovers the text only with the same time, section,
 * token and device that were used for encode.
 */
package app.crypto2

import android.util.Base64
import app.util2.AppUtils
import com.ixronia.base.helpers.DataHelper
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Symmetric AES cipher seeded by a device-specific session blob. `encode` and
 * `decode` share the same key and IV derivation and differ in the cipher mode.
 */
class TokenCipher(
    val dataHelper: DataHelper,
    val appInfo: AppUtils,
) {
    fun decode(time: Long, section: String, cipherText: ByteArray?): String? {

        val iv =
            IvParameterSpec(buildSessionIvBlob(timestamp = time, primaryKey = section))

        val engine = Cipher.getInstance(cipherTransform)
        engine.init(Cipher.DECRYPT_MODE, secretKey(time, section), iv)

        // Undoes encode's outer Base64, decrypts, then undoes the inner Base64 to get the original
        // text bytes.
        val step1 = Base64.decode(cipherText, Base64.NO_WRAP)
        var step2 = engine.doFinal(step1)

        return String(Base64.decode(step2, Base64.NO_WRAP))
    }

    fun encode(time: Long, section: String, cipherText: String?): String {
        val iv =
            IvParameterSpec(buildSessionIvBlob(timestamp = time, primaryKey = section))

        val engine = Cipher.getInstance(cipherTransform)
        engine.init(Cipher.ENCRYPT_MODE, secretKey(time, section), iv)

        val step1 = cipherText?.toByteArray()
        var step2 = engine.doFinal(Base64.encode(step1, Base64.NO_WRAP))

        return Base64.encodeToString(step2, Base64.NO_WRAP)
    }

    /**
     * The 16-byte IV is the first 8 plus the last 8 characters of the Base64 of token, Android id,
     * seconds, section and platform, joined in that order; the key joins the same parts in a
     * different order.
     */
    fun buildSessionIvBlob(timestamp: Long, primaryKey: String): ByteArray {
        val androidIdInner = appInfo.getAndroidId()
        val application = if (appInfo.isLeanbackDevice()) "AndroidTV" else "Android"
        val authHeader = dataHelper.getAuthToken()?.let { "Bearer $it" } ?: ""
        // Dividing by 1000 turns milliseconds into seconds, so times within the same second, such
        // as 1500 and 1999, give the same IV and key.
        val timeBase64 = Base64.encodeToString("${timestamp / 1000}".toByteArray(), Base64.NO_WRAP)

        return Base64.encodeToString(
            (authHeader + androidIdInner + timeBase64 + primaryKey + application).toByteArray(),
            Base64.NO_WRAP,
        )
            .run { substring(0, 8) + substring(length - 8) }
            .toByteArray()
    }

    private fun secretKey(time: Long, section: String): SecretKeySpec =
        SecretKeySpec(componentvpn(time, section), keyAlgorithm)

    /**
     * Yields a 32-byte AES key from the first 16 plus the last 16 characters of the Base64 of
     * Android id, token, seconds, platform and section, joined in that order.
     */
    fun componentvpn(time: Long, section: String): ByteArray {
        val androidIdInner = appInfo.getAndroidId()
        val application = if (appInfo.isLeanbackDevice()) "AndroidTV" else "Android"
        val authHeader = dataHelper.getAuthToken()?.let { "Bearer $it" } ?: ""
        val timeBase64 = Base64.encodeToString("${time / 1000}".toByteArray(), Base64.NO_WRAP)

        return Base64.encodeToString(
            (androidIdInner + authHeader + timeBase64 + application + section).toByteArray(),
            Base64.NO_WRAP,
        )
            .run { substring(0, 16) + substring(length - 16) }
            .toByteArray()
    }

    companion object {
        const val keyAlgorithm = "AES"
        const val cipherTransform = "AES/CFB/NoPadding"
        const val macAlgorithm = "HmacSHA256"

        /**
         * Concatenates the parts in the order A, C, D, B, E, Base64-encodes the
         * result and keeps its first and last 32 characters.
         */
        @JvmStatic
        fun assemblePayload(
            partA: String,
            partB: String,
            partC: String,
            partD: String,
            partE: String,
        ): ByteArray = Base64.encodeToString(
            (partA + partC + partD + partB + partE).toByteArray(),
            Base64.NO_WRAP,
        )
            .run { substring(0, 32) + substring(length - 32) }
            .toByteArray()
    }
}
