/*
 * Configures the Cast framework. A tapped media notification and the expanded controller both open
 * ExpandedControlsActivity, and CastImagePicker chooses artwork. The receiver application id is
 * read from EncryptedPrefs each time the options are built.
 */
package com.ixronia.vod.ui.tv.cast;

import android.content.Context;

import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.cast.framework.SessionProvider;
import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.framework.media.NotificationOptions;
import com.ixronia.player.presentation.cast.ExpandedControlsActivity;

import app.locale.EncryptedPrefs;

import java.util.List;

public class CastOptionsProvider implements OptionsProvider {
    @Override
    public CastOptions getCastOptions(Context context) {
        // Tapping the media notification opens the expanded player controls.
        NotificationOptions notificationOptions = new NotificationOptions.Builder()
                .setTargetActivityClassName(ExpandedControlsActivity.class.getName()).build();
        // These media options hold the notification settings, the image picker and the expanded
        // controller activity, and are attached to the final CastOptions.
        CastMediaOptions mediaOptions = new CastMediaOptions.Builder()
                .setNotificationOptions(notificationOptions)
                .setImagePicker(new CastImagePicker())
                .setExpandedControllerActivityClassName(ExpandedControlsActivity.class.getName())
                .build();
        // The receiver is the cast app that the stored configuration names.
        return new CastOptions.Builder()
                .setReceiverApplicationId(EncryptedPrefs.getPrefs(context).getString("CAST_APP_ID", ""))
                .setCastMediaOptions(mediaOptions)
                .build();
    }

    /**
     * Returning null registers no session providers beyond the default Cast one.
     */
    @Override
    public List<SessionProvider> getAdditionalSessionProviders(Context context) {
        return null;
    }
}
