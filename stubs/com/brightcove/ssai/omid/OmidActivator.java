// Stand-in for the Brightcove SSAI plugin (not served by any registry): turns on the Open Measurement SDK before ad sessions are made.
package com.brightcove.ssai.omid;

import android.content.Context;

import androidx.annotation.NonNull;

import com.iab.omid.library.brightcove.sdk.OmidSdk;

/**
 * Activates the Open Measurement SDK stand-in; its measurement script is not rebuilt.
 */
final class OmidActivator {
    private OmidActivator() {
    }

    static void activate(@NonNull Context context) {
        OmidSdk.INSTANCE.activate(context);
    }
}
