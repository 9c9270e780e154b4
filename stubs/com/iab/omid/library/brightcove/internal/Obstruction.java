// Stand-in for the Open Measurement SDK, Brightcove build (not served by any registry): a friendly obstruction of a session.
package com.iab.omid.library.brightcove.internal;

import android.view.View;

import com.iab.omid.library.brightcove.adsession.FriendlyObstructionPurpose;
import com.iab.omid.library.brightcove.weakreference.ViewReference;

public final class Obstruction {
    public final ViewReference viewRef;
    public final FriendlyObstructionPurpose purpose;
    public final String reason;

    public Obstruction(View view, FriendlyObstructionPurpose purpose, String reason) {
        this.viewRef = new ViewReference(view);
        this.purpose = purpose;
        this.reason = reason;
    }
}
