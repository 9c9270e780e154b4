/*
 * Entry screen for TV login methods: a user who is already logged in is sent straight home through
 * goHome; otherwise a long toast confirms logout when the launching intent carries LOGGED_OUT set
 * to true.
 */
package com.ixronia.vod.ui.tv.login_methods;

import android.os.Bundle;
import android.widget.Toast;

import com.ixronia.vod.R;

import com.ixronia.vod.data.helpers.UserRepository;

import tvbase.BaseActivity;

import utils.AppUtils;

public class TvLoginMethodsActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tv_login);

        if (UserRepository.getInstance().isLoggedIn()) {
            goHome();
        } else if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("LOGGED_OUT", false)) {
            Toast.makeText(this, AppUtils.getString(R.string.logout_message), Toast.LENGTH_LONG).show();
        }
    }
}
