/*
 * Static helpers: one reads a whole input stream into a string, the other checks a value for null
 * and returns it.
 */
package com.brightcove.iab.util;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Objects;

public final class Utils {

    private static final String TAG = "Utils";

    /**
     * Decodes the stream as UTF-8 line by line and appends a newline after every line, so input
     * "a\r\nb" yields "a\nb\n"; any exception is logged and null is returned.
     */
    public static String getContent(final InputStream inputStream) {
        StringBuilder responseStr = new StringBuilder();
        String content = null;
        BufferedReader bufferedReader = null;

        try {
            bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF8"));

            String nextLine;

            while ((nextLine = bufferedReader.readLine()) != null) {
                responseStr.append(nextLine);
                responseStr.append('\n');
            }
            content = responseStr.toString();
        } catch (IOException e) {
            Log.wtf(TAG, "Could not access input stream content due to an I/O exception: ", e);
        } catch (Exception e) {
            Log.wtf(TAG, "Could not access input stream content due to an unexpected exception: ", e);
        } finally {
            // Closing the reader also closes the caller's stream; a failed close is only logged,
            // and content already read is still returned.
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException ioe) {
                    Log.w(TAG, "Could not close an input stream.  Continuing.");
                }
            }
        }
        return content;
    }

    /**
     * Throws NullPointerException on null, otherwise returns the same reference so the check can
     * be used inline.
     */
    public static <T> T requireNonNull(final T inValue) {
        Objects.requireNonNull(inValue);
        return inValue;
    }

    private Utils() {
        // Prevent instantiation
    }
}
