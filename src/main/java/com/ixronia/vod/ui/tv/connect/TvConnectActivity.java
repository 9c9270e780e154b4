/*
 * Shows the TV account-linking screen by inflating a layout that holds the connect fragment, then
 * looking that fragment up by its container id.
 */
package com.ixronia.vod.ui.tv.connect;

import android.os.Bundle;

import com.ixronia.vod.R;

import app.tv.base.BaseTvActivity;

public class TvConnectActivity extends BaseTvActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_tv_connect);

        TvConnectFragment frag = (TvConnectFragment) getSupportFragmentManager().findFragmentById(R.id.logo_fragment);

    }

}
