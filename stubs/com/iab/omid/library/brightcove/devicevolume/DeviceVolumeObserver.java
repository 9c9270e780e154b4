// Stand-in for the Open Measurement SDK, Brightcove build (not served by any registry): follows the device volume.
package com.iab.omid.library.brightcove.devicevolume;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;
import android.os.Looper;

import com.iab.omid.library.brightcove.internal.OmidManager;

public final class DeviceVolumeObserver extends ContentObserver {
    public final Context context;
    private final OmidManager manager;

    public DeviceVolumeObserver(Context context, OmidManager manager) {
        super(new Handler(Looper.getMainLooper()));
        this.context = context;
        this.manager = manager;
    }

    @Override
    public void onChange(boolean selfChange) {
        manager.updateDeviceVolume();
    }
}
