package com.ixronia.vod.ui.tv.error;

import app.vod.main.ui.tv.error.ErrorDelayTask;
import app.error.ErrorFragment;
import app.error.ProgressFragment;

import android.os.Bundle;
import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixronia.vod.R;

/*
 * Hosts an error fragment and a loading fragment and posts a delayed task.
 */
public class BrowseErrorActivity extends FragmentActivity {
    public ErrorFragment errorFragment;
    public ProgressFragment loadingFragment;

    /**
     * This field is static and not final, so changing it affects every activity created
     * afterwards.
     */
    public static int delayMillis = 3000; //delay before the posted task runs

    public static ProgressFragment getLoadingFragment(BrowseErrorActivity activity) {
        return activity.loadingFragment;
    }

    public static ErrorFragment getErrorFragment(BrowseErrorActivity activity) {
        return activity.errorFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.error_fragment_host_activity);
        if (savedInstanceState == null) {
            errorFragment = new ErrorFragment();
            // Both fragments go into the same container in separate commits. The loading fragment is
            // added second, so it sits above the error fragment.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.main_browse_fragment, errorFragment)
                    .commit();
            loadingFragment = new ProgressFragment();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.main_browse_fragment, loadingFragment)
                    .commit();
            // The task runs on the handler's thread, the one that called onCreate, after delayMillis
            // (3000 ms by default).
            new Handler().postDelayed(new ErrorDelayTask(BrowseErrorActivity.this), delayMillis);
        } else {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof ErrorFragment) {
                    errorFragment = (ErrorFragment) fragment;
                } else if (fragment instanceof ProgressFragment) {
                    loadingFragment = (ProgressFragment) fragment;
                }
            }
            // The restored error fragment has lost its message: the task runs again while the
            // loading fragment is still there, else the message is shown at once.
            if (loadingFragment != null) {
                new Handler().postDelayed(new ErrorDelayTask(BrowseErrorActivity.this), delayMillis);
            } else if (errorFragment != null) {
                errorFragment.showError("");
            }
        }
    }
}
