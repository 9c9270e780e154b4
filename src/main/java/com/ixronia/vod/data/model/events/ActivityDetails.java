/*
 * Describes an activity to launch: the target class, its extras, a request code and two flags.
 * Every public constructor funnels into the private one, so all five fields are set in one place.
 * Constructors without a request code store -1, and those without flags store false for both.
 */
package com.ixronia.vod.data.model.events;

import android.app.Activity;
import android.os.Bundle;

public class ActivityDetails {

    private Class<? extends Activity> activityClass;
    private Bundle extras;
    private boolean isNewActivity;
    private boolean isFinish;
    private int requestCode;

    public ActivityDetails(Class<? extends Activity> activityClass, Bundle extras) {
        // Plain launch: request code -1 and both flags false, reached through the request-code
        // constructor.
        this(activityClass, -1, extras);
    }

    public ActivityDetails(Class<? extends Activity> activityClass, Bundle extras, boolean isNewActivity, boolean isFinish) {
        this(activityClass, -1, extras, isNewActivity, isFinish);
    }

    public ActivityDetails(Class<? extends Activity> activityClass, int requestCode, Bundle extras) {
        // A request-code launch always keeps isNewActivity and isFinish false, so no constructor
        // combines a request code with either flag.
        this(activityClass, requestCode, extras, false, false);
    }

    /**
     * Private so that callers pick one of the three combinations above instead of setting all five
     * values at once.
     */
    private ActivityDetails(Class<? extends Activity> activityClass, int requestCode, Bundle extras, boolean isNewActivity, boolean isFinish) {
        this.activityClass = activityClass;
        this.extras = extras;
        this.isNewActivity = isNewActivity;
        this.isFinish = isFinish;
        this.requestCode = requestCode;
    }

    public Class<? extends Activity> getActivityClass() {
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
