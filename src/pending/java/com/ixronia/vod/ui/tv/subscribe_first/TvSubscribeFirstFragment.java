package com.ixronia.vod.ui.tv.subscribe_first;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.leanback.app.OnboardingSupportFragment;

import q7.SubscribeFirstObserver;

import u9.AppResources;

import y5.AppContainer;

/**
 * Single-page onboarding screen with one description, a fixed image and a start button.
 */
public class TvSubscribeFirstFragment extends OnboardingSupportFragment {

    @Override
    public int getPageCount() {
        return 1;
    }

    @Override
    public CharSequence getPageTitle(int pageIndex) {
        return null;
    }

    @Override
    public CharSequence getPageDescription(int pageIndex) {
        return AppResources.getString(2131952388);
    }

    @Nullable
    @Override
    public View onCreateForegroundView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Nullable
    @Override
    public View onCreateBackgroundView(LayoutInflater inflater, ViewGroup container) {
        ImageView imageView = new ImageView(container.getContext());
        imageView.setImageResource(2131231620);
        return imageView;
    }

    @Nullable
    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container) {
        ImageView contentImage = new ImageView(getActivity());
        contentImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        contentImage.setImageDrawable(AppResources.getDrawable(2131231294));
        return contentImage;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        setStartButtonText(AppResources.getString(2131951971));
        return view;
    }

    /**
     * The base onFinishFragment is not called here. Pressing start only begins observing the
     * subscription state, and SubscribeFirstObserver decides what follows. The observation ends
     * with this fragment's lifecycle.
     */
    @Override
    public void onFinishFragment() {
        // A new press replaces the earlier observer, so each state change is handled once.
        AppContainer.getInstance().getSubscriptionState().removeObservers(this);
        AppContainer.getInstance().getSubscriptionState()
                .observe(this, new SubscribeFirstObserver(this));
    }
}
