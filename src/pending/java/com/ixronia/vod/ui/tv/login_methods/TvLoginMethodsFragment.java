/*
 * Single-page leanback onboarding screen that offers two TV sign-in routes. It shows a fixed title
 * and description over a placeholder background image. One button opens the login step flow in
 * TvLoginActivity and the other opens TvConnectActivity for linking the device. It also acts as
 * its own focus listener, so the focused button is shown slightly enlarged.
 */
package com.ixronia.vod.ui.tv.login_methods;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.leanback.app.OnboardingSupportFragment;

import com.ixronia.vod.R;
import com.ixronia.vod.ui.tv.connect.TvConnectActivity;
import com.ixronia.vod.ui.tv.login.TvLoginActivity;

import utils.AppUtils;

public class TvLoginMethodsFragment extends OnboardingSupportFragment implements View.OnFocusChangeListener {
    public static final int defaultIndex = 0;

    @Override
    public final int onProvideTheme() {
        return R.style.Theme_Onboarding;
    }

    @Nullable
    @Override
    public final View onCreateContentView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the onboarding framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.view_login_buttons, container, false);

        Button btnTvLogin = (Button) view.findViewById(R.id.btnTvLogin);
        Button btnTvLink = (Button) view.findViewById(R.id.btnTvLink);
        // Both buttons share this fragment's onFocusChange, which scales whichever one gains or
        // loses focus.
        btnTvLogin.setOnFocusChangeListener(this);
        btnTvLink.setOnFocusChangeListener(this);

        btnTvLogin.setOnClickListener(v -> startActivity(new Intent(getContext(), TvLoginActivity.class)));
        btnTvLink.setOnClickListener(v -> startActivity(new Intent(getContext(), TvConnectActivity.class)));

        return view;
    }

    @Override
    public final CharSequence getPageTitle(int pageIndex) {
        // The page has one entry, so the title and description ignore pageIndex.
        return AppUtils.getString(R.string.onboarding_title);
    }

    @Override
    public final CharSequence getPageDescription(int pageIndex) {
        return AppUtils.getString(R.string.onboarding_description);
    }

    @Nullable
    @Override
    public final View onCreateBackgroundView(LayoutInflater inflater, ViewGroup container) {
        ImageView backgroundImage = new ImageView(container.getContext());
        backgroundImage.setImageResource(R.drawable.large_placeholder);
        return backgroundImage;
    }

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The text is set before super.onCreateView builds the onboarding views, so the start
        // button is created with the login label.
        setStartButtonText(AppUtils.getString(R.string.onboarding_login_btn));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public final void setStartButtonText(CharSequence text) {
        super.setStartButtonText(text);
    }

    @Nullable
    @Override
    public final View onCreateForegroundView(LayoutInflater inflater, ViewGroup container) {
        // Returning null leaves the screen without a foreground layer.
        return null;
    }

    @Override
    public final int getPageCount() {
        return 1;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // A factor of 1.1 enlarges the focused button by 10 percent, and 1.0 restores its normal
        // size when focus leaves.
        v.setScaleX(hasFocus ? 1.1f : 1.0f);
        v.setScaleY(hasFocus ? 1.1f : 1.0f);
    }
}
