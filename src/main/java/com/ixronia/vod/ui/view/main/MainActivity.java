/*
 * Builds the home screen around a bottom navigation bar and a per-tab fragment history. onCreate
 * puts four custom tab views into the navigation's menu items. Navigation requests travel through
 * the view model's pageState, and NavigationObserver turns them into fragment transactions. Each
 * HomeTab keeps its own Fragment stack in backStacks, and currentFragment is the fragment on
 * screen. selectTab restyles the old and new tab views so the bar matches the visible stack.
 * onCreate reads contentBinding and viewModel right after super.onCreate, so both must be set by
 * then.
 */
package com.ixronia.vod.ui.view.main;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.imageview.ShapeableImageView;
import com.ixronia.vod.R;
import com.ixronia.vod.refactor.splash.ui.SplashActivity;
import com.ixronia.vod.ui.base.BaseApplication;

import app.databinding.BottomNavBinding;

import app.di.BaseViewModel2;
import app.di.HomeTab;
import app.di.NavEntry;
import app.di.NavigationAction;

import app.home.BottomNavigationListener;
import app.home.CastingObserver;
import app.home.HiltBaseActivity;
import app.home.HomeViewModel;
import app.home.MainLongClickListener;
import app.home.PlayerEventListener;

import app.cast.CastHelper;
import app.cast.CastMediaLoader;

import app.contentdetails.CastStatusObserver;
import app.contentdetails.PlayServicesObserver;


import app.network.ViewModelFactory;

import app.ui.binding.ViewObserver;

import bindingadapters.AppUtils;

import casting.CastingHolder;

import video.data.VideoRepository;

import java.util.HashMap;
import java.util.Stack;

public class MainActivity extends HiltBaseActivity
{
    /**
     * Child index of the menu view inside the BottomNavigationView, used in onCreate to reach the
     * four item views.
     */
    public final static int INITIAL_INDEX = 0;

    /**
     * The four tab views are inflated in onCreate. selectedTab starts null, and selectTab treats
     * null as categoriesTab, the tab onCreate styles as selected.
     */
    public View classificationsTab, categoriesTab, discoverTab, settingsTab, selectedTab;
    public ShapeableImageView settingsIcon;
    /**
     * Holds one fragment stack per tab, and the top of each stack is what that tab shows. A tab
     * has no entry until its first PUSH, so a lookup can return null.
     */
    public final HashMap<HomeTab, Stack<Fragment>> backStacks = new HashMap<>();
    /**
     * The fragment now visible in frameLayout. It is hidden before another fragment is shown or
     * added.
     */
    public Fragment currentFragment;

    public HomeViewModel viewModel;
    public CastHelper castHelper;
    public VideoRepository videoRepository;
    public app.util2.AppUtils appManager;
    public CastMediaLoader castMediaLoader;

    /**
     * Any view model other than a HomeViewModel fails the cast. A null view model registers
     * nothing. The pageState observer is the one that drives all tab switching and back
     * navigation.
     */
    @Override
    public void onViewModelAttached(BaseViewModel2 baseViewModel)
    {
        if (baseViewModel != null)
        {
            HomeViewModel viewModelT = (HomeViewModel) baseViewModel;

            // castingDataCopy lives in a shared holder rather than the view model, so onDestroy
            // also clears its observers for this activity.
            CastingHolder.castingDataCopy
                    .observe(this, new CastStatusObserver(this, 1));

            viewModelT.castingState
                    .observe(this, new CastingObserver(this));

            viewModelT.pageState
                    .observe(this, new NavigationObserver(this, viewModelT));

            viewModelT.watchListState.observe(this, new PlayServicesObserver(this));

        }
    }


    @Override
    public boolean isAddProfileScreen()
    {
        return false;
    }

    /**
     * Only the presence of SHOULD_NAVIGATE_TO_CATEGORIES is checked, not its value. Setting the
     * selected item runs the listener installed in onCreate, just as a user tap would.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        if (data == null)
            return;

        if(data.hasExtra("SHOULD_NAVIGATE_TO_CATEGORIES"))
        {
            ((BottomNavBinding) contentBinding).bottomNavigation.setSelectedItemId(R.id.home);
        }
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.main_layout;
    }

    @Override
    public BaseViewModel2 getViewModel()
    {
        return viewModel;
    }

    /**
     * The factory gets the activity, its intent extras and its class, and hands back the
     * HomeViewModel scoped to this activity.
     */
    @Override
    public void initViewModel()
    {
        viewModel = new ViewModelProvider(this,
                new ViewModelFactory(this,
                                     getIntentExtras(),
                                     getClass()))
                .get(HomeViewModel.class);
    }

    // Maps a tab to its bottom navigation view
    public static View getTabView(MainActivity activity, HomeTab tab)
    {
        // Any HomeTab not listed falls back to categoriesTab. All results are null until onCreate
        // has inflated the tabs.
        switch (tab)
        {
            case CATEGORIES:
                return activity.categoriesTab;
            case DISCOVER:
                return activity.discoverTab;
            case CLASSIFICATIONS:
                return activity.classificationsTab;
            case SETTINGS:
                return activity.settingsTab;
            default:
                return activity.categoriesTab;
        }
    }

    /**
     * Swaps the selected styling from the previous tab to tabView: highlight, text colour, font
     * and icon. Nothing happens if tabView is already selected, and tabView must not be null.
     */
    public static void selectTab(MainActivity activity, View tabView)
    {
        // After onCreate, categoriesTab already looks selected, so a first call with categoriesTab
        // changes nothing. A first call with another tab unstyles categories.
        if (activity.selectedTab == null)
            activity.selectedTab = activity.categoriesTab;

        if (tabView != activity.selectedTab)
        {
            //Views set selected
            tabView.findViewById(R.id.highlightView)
                    .setVisibility(View.VISIBLE);

            ((TextView) tabView.findViewById(R.id.titleView))
                    .setTextColor(Color.WHITE);

            // The two fonts passed here are the alternatives that setLocalizedFont chooses
            // between.
            AppUtils.setLocalizedFont(((TextView) tabView.findViewById(R.id.titleView)),
                             R.font.open_sans_bold,
                             R.font.arial_bold);

            //Views set unselected
            AppUtils.setLocalizedFont(((TextView) activity.selectedTab.findViewById(R.id.titleView)),
                             R.font.open_sans_regular,
                             R.font.arial);

            // The old tab loses its highlight and turns greyTwo. Its icon is reset below according
            // to which tab it was.
            activity.selectedTab.findViewById(R.id.highlightView)
                    .setVisibility(View.INVISIBLE);

            ((TextView) activity.selectedTab.findViewById(R.id.titleView))
                    .setTextColor(AppUtils.getColor(R.color.greyTwo));

            // Set unselected icon for each tab
            if (activity.selectedTab == activity.categoriesTab)
                ((ShapeableImageView) activity.selectedTab.findViewById(R.id.iconView))
                        .setImageResource(R.drawable.ic_categories);
            else if (activity.selectedTab == activity.discoverTab)
                ((ShapeableImageView) activity.selectedTab
                        .findViewById(R.id.iconView))
                        .setImageResource(R.drawable.ic_home_selected);
            else if (activity.selectedTab == activity.classificationsTab)
            {
                // The permission decides between watch list and classifications icons, matching
                // the label chosen in onCreate. The flag is read again on every call.
                if (activity.viewModel.hasWatchListPermission)
                {
                    ((ShapeableImageView) activity.selectedTab
                            .findViewById(R.id.iconView))
                            .setImageResource(R.drawable.ic_watchlist);
                }
                else
                {
                    ((ShapeableImageView) activity.selectedTab
                            .findViewById(R.id.iconView))
                            .setImageResource(R.drawable.ic_classifications);
                }
            }

            // Set selected icon for each tab
            if (tabView == activity.categoriesTab)
                ((ShapeableImageView) tabView
                        .findViewById(R.id.iconView))
                        .setImageResource(R.drawable.ic_categories_focused);
            else if (tabView == activity.discoverTab)
                ((ShapeableImageView) tabView
                        .findViewById(R.id.iconView))
                        .setImageResource(R.drawable.ic_home_focused);
            else if (tabView == activity.classificationsTab)
                if (activity.viewModel.hasWatchListPermission)
                    ((ShapeableImageView) tabView
                            .findViewById(R.id.iconView))
                            .setImageResource(R.drawable.ic_watchlist_focused);
                else
                    ((ShapeableImageView) tabView
                            .findViewById(R.id.iconView))
                            .setImageResource(R.drawable.ic_classifications_focused);

            // Recorded last, so the next call unstyles this view. Neither icon chain touches
            // settingsTab, so it keeps its avatar image.
            activity.selectedTab = tabView;
        }
    }

    /**
     * Back goes one step down the current tab's stack. At a tab's root it sends the launcher
     * intent instead of finishing, so this activity stays in its task. pageState must already hold
     * an entry.
     */
    @Override
    public void onBackPressed()
    {
        NavEntry current = viewModel.pageState.getValue();
        // For a stack of [Home, Search], size 2, a POP is posted. For size 1 the launcher opens.
        // An empty stack also posts POP, but NavigationObserver ignores stacks of one or fewer.
        if (backStacks.get(current.type) != null && backStacks.get(current.type).size() != 1)
        {
            // postValue delivers the POP to NavigationObserver on a later main-thread pass rather
            // than during this call.
            viewModel.pageState.postValue(new NavEntry(NavigationAction.POP, current.type));
        }
        else
        {
            try
            {
                Intent startMain = new Intent(Intent.ACTION_MAIN);
                startMain.addCategory(Intent.CATEGORY_HOME);
                startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // If starting the launcher throws, the exception is swallowed and the back press
                // has no effect.
                startActivity(startMain);
            } catch (Exception e)
            {
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // A restored instance does not rebuild the tabs. Instead SplashActivity starts with
        // first_run_splash false, and CLEAR_TASK removes the existing task, this activity
        // included.
        if (savedInstanceState != null)
        {
            Intent intent = new Intent(this, SplashActivity.class);

            Bundle bundle = new Bundle();
            bundle.putBoolean("first_run_splash", false);

            intent.putExtras(bundle);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        else
        {

            // The menu view's first four children are cast straight to item views, so the menu
            // needs at least four items. Each custom tab view is added into one of them.
            BottomNavigationMenuView navigation = (BottomNavigationMenuView) ((BottomNavBinding) contentBinding).bottomNavigation
                    .getChildAt(INITIAL_INDEX);
            BottomNavigationItemView homeItemView = (BottomNavigationItemView) navigation.getChildAt(0);
            BottomNavigationItemView homeItemView2 = (BottomNavigationItemView) navigation.getChildAt(1);
            BottomNavigationItemView homeItemView3 = (BottomNavigationItemView) navigation.getChildAt(2);
            BottomNavigationItemView homeItemView4 = (BottomNavigationItemView) navigation.getChildAt(3);

            // One listener instance is shared by all four item views.
            MainLongClickListener mainLongClickListener = new MainLongClickListener();

            navigation.getChildAt(0)
                    .setOnLongClickListener(mainLongClickListener);
            navigation.getChildAt(1)
                    .setOnLongClickListener(mainLongClickListener);
            navigation.getChildAt(2)
                    .setOnLongClickListener(mainLongClickListener);
            navigation.getChildAt(3)
                    .setOnLongClickListener(mainLongClickListener);

            // Inflate views
            categoriesTab = LayoutInflater.from(this)
                    .inflate(R.layout.item_bottom_nav, navigation, false);
            ((TextView) categoriesTab.findViewById(R.id.titleView))
                    .setText(AppUtils.getString(R.string.categories_title));
            ((TextView) categoriesTab.findViewById(R.id.titleView))
                    .setTextColor(Color.WHITE);
            // Categories starts in the selected look (white bold text, focused icon, visible
            // highlight), which is what selectTab assumes while selectedTab is null.
            AppUtils.setLocalizedFont(((TextView) categoriesTab.findViewById(R.id.titleView)),
                             R.font.open_sans_bold, R.font.arial_bold);
            ((ShapeableImageView) categoriesTab.findViewById(R.id.iconView))
                    .setImageResource(R.drawable.ic_categories_focused);
            categoriesTab.findViewById(R.id.highlightView)
                    .setVisibility(View.VISIBLE);
            homeItemView.addView(categoriesTab);

            // Discover starts unselected. ic_home_selected is also the icon selectTab restores
            // when discover loses selection.
            discoverTab = LayoutInflater.from(this)
                    .inflate(R.layout.item_bottom_nav, navigation, false);
            ((TextView) discoverTab.findViewById(R.id.titleView))
                    .setText(AppUtils.getString(R.string.home));
            ((ShapeableImageView) discoverTab.findViewById(R.id.iconView))
                    .setImageResource(R.drawable.ic_home_selected);
            homeItemView2.addView(discoverTab);

            classificationsTab = LayoutInflater.from(this)
                    .inflate(R.layout.item_bottom_nav, navigation, false);

            // The third tab becomes either the watch list or classifications, depending on the
            // permission at creation time. Only its label and icon differ, and the view is the
            // same field either way.
            if (viewModel.hasWatchListPermission)
            {
                ((TextView) classificationsTab.findViewById(R.id.titleView))
                        .setText(AppUtils.getString(R.string.watch_list_title));
                ((ShapeableImageView) classificationsTab.findViewById(R.id.iconView))
                        .setImageResource(R.drawable.ic_watchlist);
                homeItemView3.addView(classificationsTab);

            }
            else
            {
                ((TextView) classificationsTab.findViewById(R.id.titleView))
                        .setText(AppUtils.getString(R.string.classifications));
                ((ShapeableImageView) classificationsTab.findViewById(R.id.iconView))
                        .setImageResource(R.drawable.ic_classifications);
                homeItemView3.addView(classificationsTab);
            }

            settingsTab = LayoutInflater.from(this)
                    .inflate(R.layout.item_bottom_nav, navigation, false);
            settingsIcon = settingsTab.findViewById(R.id.iconView);
            // Each corner gets half the settingModelSize dimension. For example, a 40-unit
            // dimension gives 20-unit corners, which makes the icon a circle when its sides are
            // that size.
            settingsIcon.setShapeAppearanceModel(settingsIcon.getShapeAppearanceModel()
                                                         .toBuilder()
                                                         .setAllCornerSizes(getResources().getDimension
                                                                                    (R.dimen.settingModelSize) / 2)
                                                         .build());
            settingsIcon.setImageResource(R.drawable.ic_settings_avatar);
            homeItemView4.addView(settingsTab);

            ((BottomNavBinding) contentBinding).bottomNavigation.setOnNavigationItemSelectedListener(new BottomNavigationListener(this));

            viewModel.profile
                    .observe(this, new ViewObserver(this, 7));

            // Hands the activity's videoRepository field to the view model so both refer to the
            // same object.
            viewModel.videoRepository = videoRepository;

            // The player event listener is set only when the application's preferences object
            // already exists.
            if (BaseApplication.instance
                        .appPreferences != null)
                BaseApplication.instance
                        .appPreferences
                        .listener = new PlayerEventListener(viewModel);

            // castMediaLoader stays null unless Play services are available, castHelper is set and
            // a cast context exists.
            if (AppUtils.isPlayServicesAvailable() &&
                    castHelper != null &&
                    CastHelper.getCastContext() != null)
                castMediaLoader = new CastMediaLoader(this);
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Removes every observer this activity registered on the shared casting data.
        CastingHolder.castingDataCopy
                .removeObservers(this);
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    /**
     * Inflates the stub at most once. The proxy's getViewStub returns null after inflation, so
     * later calls return early. Any exception is printed and ignored.
     */
    @Override
    public void onReadyForMain()
    {
        try
        {
            if (((BottomNavBinding) contentBinding).stubProxy != null)
            {
                ViewStub viewStub = ((BottomNavBinding) contentBinding).stubProxy.getViewStub();
                if (viewStub == null)
                {
                    return;
                }
                viewStub.inflate();

            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
