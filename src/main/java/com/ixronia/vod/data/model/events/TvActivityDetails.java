/*
 * Describes a TV screen to launch, with the target class bounded to BaseTvActivity subclasses, its
 * extras, a request code and two flags. Every public constructor funnels into the private one.
 * Constructors without a request code store -1, and those without flags leave both false.
 */
package com.ixronia.vod.data.model.events;

import android.os.Bundle;

import app.tv.base.BaseTvActivity;

public class TvActivityDetails {

    private Class<? extends BaseTvActivity> activityClass;
    private Bundle extras;
    private boolean isNewActivity;
    private boolean isFinish;
    private int requestCode;

    public TvActivityDetails(Class<? extends BaseTvActivity> activityClass, Bundle extras) {
        // Plain launch: request code -1 and both flags false, reached through the request-code
        // constructor.
        this(activityClass, -1, extras);
    }

    public TvActivityDetails(Class<? extends BaseTvActivity> activityClass, Bundle extras, boolean isNewActivity, boolean isFinish) {
        // Flag launch: the flags are passed through as given, with request code -1.
        this(activityClass, -1, extras, isNewActivity, isFinish);
    }

    public TvActivityDetails(Class<? extends BaseTvActivity> activityClass, int requestCode, Bundle extras) {
        // A request-code launch always keeps isNewActivity and isFinish false, so no constructor
        // combines a request code with either flag.
        this(activityClass, requestCode, extras, false, false);
    }

    private TvActivityDetails(Class<? extends BaseTvActivity> activityClass, int requestCode, Bundle extras, boolean isNewActivity, boolean isFinish) {
        this.activityClass = activityClass;
        this.extras = extras;
        this.isNewActivity = isNewActivity;
        this.isFinish = isFinish;
        this.requestCode = requestCode;
    }

    public Class<? extends BaseTvActivity> getActivityClass() {
        return activityClass;
    }

    public Bundle getExtras() {
        return extras;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public boolean isFinish() {
        return isFinish;
    }

    public boolean isNewActivity() {
        return isNewActivity;
    }
}
