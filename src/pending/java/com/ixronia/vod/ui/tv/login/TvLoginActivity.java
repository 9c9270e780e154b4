/*
 * Starts the TV login flow by adding a TvLoginStepFragment as the root guided step over the window
 * content, only on first creation, so a recreated activity keeps its restored step.
 */
package com.ixronia.vod.ui.tv.login;

import android.os.Bundle;

import androidx.leanback.app.GuidedStepSupportFragment;

import tvbase.BaseActivity;

import tvlogin.TvLoginStepFragment;

public class TvLoginActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState == null) {
            GuidedStepSupportFragment.addAsRoot(
                    this,
                    new TvLoginStepFragment(),
                    android.R.id.content);
        }
    }
}
