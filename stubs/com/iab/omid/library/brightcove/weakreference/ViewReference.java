// Stand-in for the Open Measurement SDK, Brightcove build (not served by any registry): a weak reference to a measured view.
package com.iab.omid.library.brightcove.weakreference;

import android.view.View;

import java.lang.ref.WeakReference;

public final class ViewReference extends WeakReference<View> {
    public ViewReference(View view) {
        super(view);
    }
}
