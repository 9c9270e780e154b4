// Stand-in for the Open Measurement SDK, Brightcove build (not served by any registry): walks the measured views of active sessions.
package com.iab.omid.library.brightcove.treewalker;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;

/**
 * The view tree walk that feeds the measurement script is not rebuilt; no timer is started, so
 * timerHandler stays null until something schedules one.
 */
public final class TreeWalker {
    public static final TreeWalker INSTANCE = new TreeWalker();
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static Handler timerHandler;
    public static final Runnable timerRunnable = () -> {
    };

    /**
     * Views waiting for the next walk.
     */
    public final ArrayList<View> pendingViews = new ArrayList<>();

    private TreeWalker() {
    }
}
