// Stand-in for the Brightcove Player SDK (not served by any registry): the view the video is drawn on; no renderer is built here, it only keeps the video size and a surface.
package com.brightcove.player.view;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.View;

public class RenderView extends View {
    private int videoWidth;
    private int videoHeight;
    private SurfaceTexture surfaceTexture;
    private Surface surface;

    public RenderView(Context context) {
        super(context);
    }

    public Surface getSurface() {
        if (surface == null) {
            surfaceTexture = new SurfaceTexture(0);
            surface = new Surface(surfaceTexture);
        }
        return surface;
    }

    public void release() {
        if (surface != null) {
            surface.release();
            surface = null;
        }
        if (surfaceTexture != null) {
            surfaceTexture.release();
            surfaceTexture = null;
        }
    }

    public void setVideoSize(int width, int height) {
        if (width != videoWidth || height != videoHeight) {
            videoWidth = width;
            videoHeight = height;
            requestLayout();
        }
    }

    // Keeps the video's aspect ratio inside the space it is given.
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(videoWidth, widthMeasureSpec);
        int height = getDefaultSize(videoHeight, heightMeasureSpec);
        if (videoWidth > 0 && videoHeight > 0) {
            if ((long) videoWidth * height > (long) width * videoHeight) {
                height = (int) ((long) width * videoHeight / videoWidth);
            } else {
                width = (int) ((long) height * videoWidth / videoHeight);
            }
        }
        setMeasuredDimension(width, height);
    }
}
