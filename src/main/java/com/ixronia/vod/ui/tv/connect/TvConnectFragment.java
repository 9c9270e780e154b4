/*
 * Builds a one-page leanback onboarding screen for linking an account. It shows a title, a
 * description and a hidden loading indicator in a centered vertical stack over a fixed background
 * image. The description view and the indicator are kept in public fields so their text and
 * visibility can be changed after the content view is built. The start button label is set as the
 * view is created.
 */
package com.ixronia.vod.ui.tv.connect;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.leanback.app.OnboardingSupportFragment;

import bindingadapters.AppUtils;

import com.github.javiersantos.piracychecker.R;
import com.wang.avi.AVLoadingIndicatorView;

public class TvConnectFragment extends OnboardingSupportFragment {

    /**
     * Starts empty, so the description line shows no text until descriptionView is updated.
     */
    public final String subtitle = "";

    public TextView descriptionView;
    public AVLoadingIndicatorView loadingIndicator;

    @Override
    public final int getPageCount() {
        return 1;
    }

    @Override
    public final CharSequence getPageDescription(int position) {
        return AppUtils.getString2(R.string.link_account_steps);
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return AppUtils.getString2(R.string.link_account);
    }

    @Nullable
    @Override
    public final View onCreateBackgroundView(LayoutInflater inflater, ViewGroup container) {
        ImageView background = new ImageView(container.getContext());
        // The background is set from a fixed numeric drawable resource id rather than a named R
        // reference.
        background.setImageResource(2131231986);
        return background;
    }

    @Nullable
    @Override
    public final View onCreateContentView(LayoutInflater inflater, ViewGroup container) {
        final Context context = container.getContext();

        LinearLayout.LayoutParams fill = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        // Width and height both use the tv_search_icon dimension, so the indicator is square.
        LinearLayout.LayoutParams indicatorLayout = new LinearLayout.LayoutParams(AppUtils.getDimensionPixels(R.dimen.tv_search_icon), AppUtils.getDimensionPixels(R.dimen.tv_search_icon));

        LinearLayout linearLayout = new LinearLayout(context);
        // Children are stacked top to bottom and centered in the full-size layout.
        linearLayout.setGravity(Gravity.CENTER);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setLayoutParams(fill);

        // The title text comes from the enter_code string, despite the variable name.
        String appName = AppUtils.getString2(R.string.enter_code);
        TextView titleView = new TextView(context);
        titleView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        titleView.setIncludeFontPadding(false);
        titleView.setTextAppearance(context, R.style.TvGuidanceTitle);
        titleView.setText(appName);

        descriptionView = new TextView(context);
        descriptionView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        descriptionView.setIncludeFontPadding(false);
        descriptionView.setTextAppearance(context, R.style.TvGuidanceDescription);
        descriptionView.setText(subtitle);

        loadingIndicator = new AVLoadingIndicatorView(context);
        loadingIndicator.setIndicator("BallPulseIndicator");
        loadingIndicator.setIndicatorColor(AppUtils.getColor(R.color.colorAccent));
        loadingIndicator.setLayoutParams(indicatorLayout);
        // GONE rather than INVISIBLE, so the hidden indicator takes no space and the text stays
        // centered.
        loadingIndicator.setVisibility(View.GONE);

        // Order decides placement: title first, then description, then the indicator below them.
        linearLayout.addView(titleView);
        linearLayout.addView(descriptionView);
        linearLayout.addView(loadingIndicator);

        return linearLayout;
    }

    @Nullable
    @Override
    public final View onCreateForegroundView(LayoutInflater inflater, final ViewGroup container) {
        // No foreground layer is drawn over the content.
        return null;
    }

    @Override
    public final int onProvideTheme() {
        return R.style.TvGuidedStepTheme;
    }

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Set before the superclass builds its views so the start button is created with this
        // label.
        setStartButtonText(AppUtils.getString2(R.string.once_linked));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void setStartButtonText(CharSequence startButtonText) {
        super.setStartButtonText(startButtonText);
    }
}
