// Stand-in for the Open Measurement SDK, Brightcove build (not served by any registry): starts the shared observers when the first session becomes active.
package com.iab.omid.library.brightcove.internal;

import android.content.Context;
import android.media.AudioManager;
import android.provider.Settings;

import com.iab.omid.library.brightcove.devicevolume.DeviceVolumeObserver;

public final class OmidManager {
    private static final OmidManager INSTANCE = new OmidManager();

    public DeviceVolumeObserver volumeObserver;
    /**
     * The device's music volume, from 0 to 1.
     */
    public float deviceVolume;

    private OmidManager() {
    }

    public static OmidManager getInstance() {
        return INSTANCE;
    }

    /**
     * Called on SDK activation: makes the volume observer for this application.
     */
    public void init(Context context) {
        if (volumeObserver == null) {
            volumeObserver = new DeviceVolumeObserver(context.getApplicationContext(), this);
        }
    }

    /**
     * Called when the first session becomes active: starts the lifecycle monitor and follows the
     * device volume.
     */
    public void startObserving() {
        OmidLifecycle.monitor.started = true;
        if (volumeObserver != null) {
            updateDeviceVolume();
            volumeObserver.context.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, volumeObserver);
        }
    }

    public void updateDeviceVolume() {
        AudioManager audioManager = (AudioManager) volumeObserver.context.getSystemService(Context.AUDIO_SERVICE);
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int current = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        deviceVolume = max <= 0 ? 0.0F : Math.min(1.0F, Math.max(0.0F, (float) current / max));
    }
}
