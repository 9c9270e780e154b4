// Stand-in for the Brightcove Player SDK (not served by any registry): puts the registered player activity in picture-in-picture when the user leaves it, and tells the video view when that mode starts and ends.
package com.brightcove.player.pictureinpicture;

import android.app.Activity;
import android.app.PictureInPictureParams;
import android.content.res.Configuration;
import android.os.Build;
import android.util.Rational;

import com.brightcove.player.view.BaseVideoView;

public class PictureInPictureManager {
    private static final PictureInPictureManager INSTANCE = new PictureInPictureManager();

    private Activity activity;
    private BaseVideoView videoView;
    private boolean inPictureInPictureMode;
    private boolean onUserLeaveEnabled;
    private boolean closedCaptionsEnabled;
    private float closedCaptionsReductionScaleFactor = 1f;
    private Rational aspectRatio;

    private PictureInPictureManager() {
    }

    public static PictureInPictureManager getInstance() {
        return INSTANCE;
    }

    public void registerActivity(Activity activity, BaseVideoView videoView) {
        this.activity = activity;
        this.videoView = videoView;
    }

    public void unregisterActivity(Activity activity) {
        if (this.activity == activity) {
            this.activity = null;
            this.videoView = null;
            inPictureInPictureMode = false;
        }
    }

    public boolean isInPictureInPictureMode() {
        return inPictureInPictureMode;
    }

    public PictureInPictureManager setClosedCaptionsEnabled(boolean enabled) {
        this.closedCaptionsEnabled = enabled;
        return this;
    }

    public PictureInPictureManager setClosedCaptionsReductionScaleFactor(float scaleFactor) {
        this.closedCaptionsReductionScaleFactor = scaleFactor;
        return this;
    }

    public PictureInPictureManager setAspectRatio(Rational aspectRatio) {
        this.aspectRatio = aspectRatio;
        return this;
    }

    public PictureInPictureManager setOnUserLeaveEnabled(boolean enabled) {
        this.onUserLeaveEnabled = enabled;
        return this;
    }

    public void onUserLeaveHint() {
        if (onUserLeaveEnabled && activity != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            PictureInPictureParams.Builder params = new PictureInPictureParams.Builder();
            if (aspectRatio != null) {
                params.setAspectRatio(aspectRatio);
            }
            activity.enterPictureInPictureMode(params.build());
        }
    }

    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        inPictureInPictureMode = isInPictureInPictureMode;
        if (videoView != null) {
            videoView.getEventEmitter().emit(isInPictureInPictureMode
                    ? "didEnterPictureInPictureMode" : "didExitPictureInPictureMode");
        }
    }
}
