// Stand-in for the Brightcove SSAI plugin (not served by any registry): turns on the Open Measurement SDK before ad sessions are made.
package com.brightcove.ssai.omid;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * The Open Measurement SDK is not rebuilt, so activation has nothing to turn on and does nothing.
 */
final class OmidActivator {
    private OmidActivator() {
    }

    static void activate(@NonNull Context context) {
    }
}
