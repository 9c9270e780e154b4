/*
 * Opens the TV profile editor for the Profile passed in the PROFILE extra, rooting a
 * TvProfileActionStep built from it in the content view.
 */
package com.ixronia.vod.ui.tv.edit_profile;

import android.os.Bundle;

import androidx.leanback.app.GuidedStepSupportFragment;

import com.ixronia.vod.data.model.Profile;

import app.tv.base.BaseTvActivity;

import tvprofile.TvProfileActionStep;

public class TvEditProfileActivity extends BaseTvActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        if (savedInstanceState == null) {

            Profile profile = (Profile) getIntentExtras().getSerializable("PROFILE");
            // A missing or null PROFILE extra adds no fragment, so the activity shows empty
            // content.
            if (profile != null) {
                GuidedStepSupportFragment.addAsRoot(this, new TvProfileActionStep(profile), android.R.id.content);
            }
        }
    }
}
