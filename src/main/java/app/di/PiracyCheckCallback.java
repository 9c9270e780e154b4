/*
 * PiracyChecker callback for a BaseActivity. A pass runs the activity's binding setup on the main
 * thread. A first failure may retry the same checker with Google Play licensing enabled before
 * closing the activity's task.
 */
package app.di;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.text.StringTable;

import com.github.javiersantos.piracychecker.PiracyChecker;
import com.github.javiersantos.piracychecker.callbacks.PiracyCheckerCallback;
import com.github.javiersantos.piracychecker.enums.PiracyCheckerError;
import com.github.javiersantos.piracychecker.enums.PirateApp;

public final class PiracyCheckCallback extends PiracyCheckerCallback {
    public final BaseActivity activity;

    public PiracyCheckCallback(BaseActivity baseActivity) {
        activity = baseActivity;
    }

    @Override
    public final void allow() {
        // Both the looper and the thread are compared. Off the main thread, the call is posted to
        // the main looper, where this same method runs again and takes the first branch.
        if (Looper.myLooper() == Looper.getMainLooper()
                && Looper.getMainLooper().getThread() == Thread.currentThread()) {
            BaseActivity.setupBinding(activity);
        }
        else {
            new Handler(Looper.getMainLooper()).post(this::allow);
        }
    }

    @Override
    public final void dontAllow(@NonNull PiracyCheckerError piracyCheckerError, PirateApp pirateApp) {
        StringTable.lookup(-35469101921367L);
        // The retry happens only when this looked-up string is non-empty; otherwise the error is
        // shown and the task is closed at once.
        if (!StringTable.lookup(-35473396888663L).isEmpty()) {
            // Runs the check once more with the extra setting before giving up.
            final PiracyChecker piracyChecker = activity.piracyChecker;
            final String value = StringTable.lookup(-35477691855959L);
            piracyChecker.enableGooglePlayLicensing(value);
            // The new callback replaces this one on the shared checker, so a second failure goes
            // to its dontAllow, which does not retry; at most two checks run.
            activity.piracyChecker.callback(new PiracyCheckerCallback() {

                @Override
                public final void allow() {
                    if (Looper.myLooper() == Looper.getMainLooper()
                            && Looper.getMainLooper().getThread() == Thread.currentThread()) {
                        BaseActivity.setupBinding(activity);
                    }
                    else {
                        new Handler(Looper.getMainLooper()).post(this::allow);
                    }
                }

                @Override
                public final void dontAllow(@NonNull PiracyCheckerError piracyCheckerError, @Nullable PirateApp pirateApp) {
                    Toast.makeText(activity, piracyCheckerError.toString(), Toast.LENGTH_LONG).show();
                    // finishAffinity closes this activity and those below it in the task that
                    // share its affinity.
                    activity.finishAffinity();
                }
            });
            activity.piracyChecker.start();
        } else {
            Toast.makeText(activity, piracyCheckerError.toString(), Toast.LENGTH_LONG).show();
            activity.finishAffinity();
        }
    }
}
