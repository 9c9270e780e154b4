// Stand-in for the Open Measurement SDK, Brightcove build (not served by any registry): the SDK's activation state.
package com.iab.omid.library.brightcove.sdk;

import android.content.Context;

import com.iab.omid.library.brightcove.internal.OmidManager;

public final class OmidSdk {
    public static final OmidSdk INSTANCE = new OmidSdk();

    public boolean active;

    private OmidSdk() {
    }

    public void activate(Context context) {
        if (!active) {
            OmidManager.getInstance().init(context);
            active = true;
        }
    }
}
