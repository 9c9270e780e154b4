package com.ixronia.vod.ui.tv.splash;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.app.OnboardingSupportFragment;
import androidx.lifecycle.MutableLiveData;

import com.ixronia.vod.R;

import fa.StringDecryptor;

import java.util.ArrayList;
import java.util.List;

import m7.ConfigObserver;

import u9.AppResources;

import y5.AppContainer;
import y5.ConfigCallback;
import y5.RequestExecutor;

/**
 * Leanback onboarding screen shown on TV start. A stored flag chooses between a short timed splash
 * and a four-page walkthrough.
 */
public class TvSplashFragment extends OnboardingSupportFragment {
    public static final List<String> pageTitles;
    public static final List<String> pageDescriptions;
    public static final List<Integer> pageImageResIds;
    public ImageView contentImage;
    /**
     * Static and shared by every instance. onCreateView sets it to 1 or 4 before the pages are
     * built, and any value above 1 means the walkthrough is shown.
     */
    public static int pageCount = 1;

    private final Handler finishHandler = new Handler();

    static {
        pageTitles = new ArrayList<>(pageCount);
        pageDescriptions = new ArrayList<>(pageCount);
        pageImageResIds = new ArrayList<>(pageCount);
    }

    @Override
    public int getPageCount() {
        return pageCount;
    }

    @Override
    public CharSequence getPageTitle(int pageIndex) {
        // A single page has no walkthrough text, so it gets no title.
        return pageCount > 1 ? pageTitles.get(pageIndex) : null;
    }

    @Override
    public CharSequence getPageDescription(int pageIndex) {
        return pageCount > 1 ? pageDescriptions.get(pageIndex) : null;
    }

    @Nullable
    @Override
    public View onCreateForegroundView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Nullable
    @Override
    public View onCreateBackgroundView(LayoutInflater inflater, ViewGroup container) {
        // Only the walkthrough gets a background image; the timed splash shows just the logo.
        if (pageCount > 1) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setImageResource(2131231620);
            return imageView;
        } else {
            return null;
        }
    }

    @Nullable
    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container) {
        if (pageCount > 1) {
            contentImage = new ImageView(getActivity());
            contentImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            // The view starts on the first page's image, and onPageChanged swaps it as the user
            // moves between pages.
            contentImage.setImageDrawable(AppResources.getDrawable(pageImageResIds.get(0)));
        }
        return contentImage;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        setLogoResourceId(2131230987);
        setStartButtonText(AppResources.getString(2131952073));

        // onFinishFragment writes a flag once the walkthrough is completed, so later starts skip
        // straight to the timed splash.
        if (AppContainer.getInstance().preferences.sharedPreferences.getBoolean(StringDecryptor.decrypt(-50032501651690L), false)) {
            pageCount = 1;

            // wait and then start app
            finishHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    onFinishFragment();
                }
            }, 2000);

        } else {
            pageCount = 4;

            // The three lists are indexed by page number, so they must stay in the same order and
            // have pageCount entries each.
            pageTitles.add(AppResources.getString(2131951962));
            pageTitles.add(AppResources.getString(2131952361));
            pageTitles.add(AppResources.getString(2131952297));
            pageTitles.add(AppResources.getString(2131952170));

            pageImageResIds.add(2131231377);
            pageImageResIds.add(2131231380);
            pageImageResIds.add(2131231379);
            pageImageResIds.add(2131231378);

            pageDescriptions.add(AppResources.getString(2131952381));
            pageDescriptions.add(AppResources.getString(2131952384));
            pageDescriptions.add(AppResources.getString(2131952383));
            pageDescriptions.add(AppResources.getString(2131952382));
        }

        return view;
    }

    @Override
    public void onFinishFragment() {
        finishHandler.removeCallbacksAndMessages(null);
        super.onFinishFragment();

        // Only a finished walkthrough records the flag; the timed splash leaves it unchanged.
        if (pageCount > 1) {
            AppContainer.getInstance().preferences.sharedPreferences
                    .edit()
                    .putBoolean(StringDecryptor.decrypt(-50122695964906L), true)
                    .apply();
        }

        // Going on to the content and the config check needs the hosting splash activity. In any
        // other host nothing further happens.
        if (getActivity() instanceof TvSplashActivity) {
            TvSplashActivity activity = (TvSplashActivity) getActivity();

            activity.showContent();
            AppContainer appContainer = AppContainer.getInstance();
            MutableLiveData liveData = new MutableLiveData();
            RequestExecutor executor = appContainer.requestExecutor;
            ConfigCallback callback = new ConfigCallback(appContainer, liveData);
            // The config result arrives through liveData, which ConfigObserver handles while the
            // activity's lifecycle is active.
            executor.execute(executor.apiService.checkConfig(StringDecryptor.decrypt(-35528397093098L)), callback);
            liveData.observe(activity, new ConfigObserver(activity));
        }

    }

    @Override
    public void onPageChanged(int newPage, int previousPage) {
        contentImage.setImageDrawable(AppResources.getDrawable(pageImageResIds.get(newPage)));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The built-in title view is always hidden, whatever getPageTitle returns.
        view.findViewById(R.id.title).setVisibility(View.GONE);
        super.onViewCreated(view, savedInstanceState);
    }

}
