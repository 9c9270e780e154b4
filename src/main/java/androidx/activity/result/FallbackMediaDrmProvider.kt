/*
 * Supplies ExoPlayer with a DRM session object for a scheme UUID and falls back to a placeholder
 * DummyExoMediaDrm when the framework rejects that scheme. Its companion also holds small static
 * helpers for Java callers: a preference write that hands back a fresh editor, string joins built
 * on StringBuilder, and a boolean read that throws on null. The helpers share no state, so they
 * can be called in any order.
 */
package androidx.activity.result

import android.content.SharedPreferences
import android.util.Log
import com.google.android.exoplayer2.drm.DummyExoMediaDrm
import com.google.android.exoplayer2.drm.ExoMediaDrm
import com.google.android.exoplayer2.drm.FrameworkMediaDrm
import com.google.android.exoplayer2.drm.UnsupportedDrmException
import settings.PreferenceStore.PreferenceReader
import java.util.UUID

public class FallbackMediaDrmProvider : ExoMediaDrm.Provider {

    /**
     * FrameworkMediaDrm.newInstance throws UnsupportedDrmException when the device cannot handle
     * the scheme. Only that exception is caught here, and the caller gets a DummyExoMediaDrm
     * instead. Any other exception still propagates.
     */
    override fun acquireExoMediaDrm(uuid: UUID): ExoMediaDrm {
        return try {
            FrameworkMediaDrm.newInstance(uuid)
        } catch (e: UnsupportedDrmException) {
            Log.e("FrameworkMediaDrm", "Failed to instantiate a FrameworkMediaDrm for uuid: $uuid.")
            DummyExoMediaDrm()
        }
    }

    public companion object {

        @JvmStatic
        public fun commitStringAndEdit(
            editor: SharedPreferences.Editor,
            key: String,
            value: String?,
            preferences: SharedPreferences
        ): SharedPreferences.Editor {
            // A null value (a user without a phone number) removes the entry. apply() writes in the background. The editor returned is a new one, so later puts
            // must use it and not the editor passed in.
            editor.putString(key, value).apply()
            return preferences.edit()
        }

        /**
         * capacity only presizes the builder's buffer and never truncates. For example, (4, "id",
         * 7) gives "id7".
         */
        @JvmStatic
        public fun buildString(capacity: Int, text: String, number: Int): String = StringBuilder(capacity)
            .append(text)
            .append(number)
            .toString()

        /**
         * The parts are appended in argument order, so ("a", 2, "b", 3) gives "a2b3".
         */
        @JvmStatic
        public fun joinMixed(head: String, count: Int, tail: String, index: Int): String {
            val sb = StringBuilder(head)
            sb.append(count)
            sb.append(tail)
            sb.append(index)
            return sb.toString()
        }

        @JvmStatic
        public fun concatStrings(left: String, right: String): String {
            val sb = StringBuilder(left)
            sb.append(right)
            return sb.toString()
        }

        /**
         * Returns the builder rather than a String, so the caller can keep appending to it.
         */
        @JvmStatic
        public fun concatToBuilder(first: String, second: String, third: String): StringBuilder {
            val sb = StringBuilder(first)
            sb.append(second)
            sb.append(third)
            return sb
        }

        @JvmStatic
        public fun requireBoolean(reader: PreferenceReader, index: Int, message: String): Boolean {
            val value = reader.getBoolean(index)
            if (value == null) throw NullPointerException(message)
            return value
        }
    }
}
