/*
 * Hosts TV profile creation by adding an EditProfileStep guided step as the root fragment filling
 * the activity's content view.
 */
package com.ixronia.vod.ui.tv.add_profile;

import android.os.Bundle;

import androidx.leanback.app.GuidedStepSupportFragment;

import app.profiles.steps.EditProfileStep;

import app.tv.base.BaseTvActivity;

public class TvAddProfileActivity extends BaseTvActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // A restored state means the fragment manager already brings the step back, so adding it
        // again would stack a second copy.
        if (savedInstanceState == null) {
            GuidedStepSupportFragment.addAsRoot(this, new EditProfileStep(), android.R.id.content);
        }

    }
}
