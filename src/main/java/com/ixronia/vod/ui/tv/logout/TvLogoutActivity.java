/*
 * Shows a SignInGuidedStepFragment guided step as the root of the content view when this activity
 * is first created.
 */
package com.ixronia.vod.ui.tv.logout;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.leanback.app.GuidedStepSupportFragment;

import app.tv.guidance.SignInGuidedStepFragment;

public class TvLogoutActivity extends FragmentActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation, so a restored activity keeps its existing step instead of adding
        // a duplicate.
        if (savedInstanceState == null) {
            GuidedStepSupportFragment.addAsRoot(this, new SignInGuidedStepFragment(), android.R.id.content);
        }
    }
}
