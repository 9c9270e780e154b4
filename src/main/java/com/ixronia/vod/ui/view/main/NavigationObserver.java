/*
 * Turns NavEntry values from pageState into fragment transactions on frameLayout, keeping
 * MainActivity.backStacks and currentFragment in step with what is shown. PUSH builds a fragment
 * from its class-name tag, adds it over the current one and pushes it onto the tab's stack.
 * SHOW_PEEK shows the top of an existing stack, or posts a PUSH when the tab has no stack yet. POP
 * removes the top fragment when more than one remains. Each branch that changes the screen ends
 * with selectTab, so the bar matches the tab.
 */
package com.ixronia.vod.ui.view.main;

import app.home.rows.HomeFragment;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.ixronia.vod.R;

import java.util.HashMap;
import java.util.Stack;

import app.categories.CategoryFragment;
import app.classifications.ClassificationsFragment;
import app.di.HomeTab;
import app.di.NavEntry;
import app.di.NavigationAction;

import app.home.HomeViewModel;

import app.search2.SearchFragment;

import app.settings.SettingsFragment;

/**
 * Registered as a raw Observer, so onChanged casts its argument to NavEntry and fails on any other
 * type.
 */
public final class NavigationObserver implements Observer
{
    public final MainActivity activity;
    public final HomeViewModel viewModel;

    public NavigationObserver(MainActivity activity, HomeViewModel viewModelT)
    {
        this.activity = activity;
        viewModel = viewModelT;
    }

    @Override
    public void onChanged(Object o)
    {
        // A null entry, such as an unset pageState, is ignored.
        NavEntry current = (NavEntry) o;
        if (current == null)
            return;

        Stack<Fragment> backStack;
        Fragment fragment;

        String tag = current.tag;
        HomeTab type = current.type;

        switch (current.navigator)
        {
            case POP:
                // POP on a tab that was never pushed does nothing.
                if (activity.backStacks.get(type) == null) return;

                HashMap<HomeTab, Stack<Fragment>> backStacks = activity.backStacks;

                // The root fragment is never popped. For a stack of [Home, Search], Search is
                // removed and Home shown, but [Home] alone stays as it is.
                if (backStacks.get(type).size() > 1)
                {
                    // The popped fragment is removed from the fragment manager below.
                    fragment = backStacks.get(type).pop();

                    // One transaction hides the current fragment, removes the popped one and shows
                    // the new top. The stack itself has already changed before commit runs.
                    activity.getSupportFragmentManager()
                            .beginTransaction()
                            .hide(activity.currentFragment)
                            .remove(fragment)
                            .show(backStacks.get(type).peek())
                            .commit();

                    activity.currentFragment = backStacks.get(type).peek();

                    MainActivity.selectTab(activity, MainActivity.getTabView(activity, type));
                }
                break;

            case SHOW_PEEK:

                // A tab opened for the first time has no stack, so the request is re-sent as a
                // PUSH with the same tag and arrives as a later onChanged.
                if (activity.backStacks.get(type) == null)
                {
                    viewModel.pageState
                            .postValue(new NavEntry(NavigationAction.PUSH,
                                                    type, tag));
                }
                else
                {
                    // currentFragment is non-null here, because a stack only exists after a PUSH,
                    // and every PUSH sets currentFragment.
                    FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager()
                            .beginTransaction()
                            .hide(activity.currentFragment);

                    HashMap<HomeTab, Stack<Fragment>> backStacksRe = activity.backStacks;
                    fragmentTransaction
                            .show(backStacksRe.get(type)
                                          .peek())
                            .commit();

                    activity.currentFragment = backStacksRe.get(type)
                            .peek();

                    // Verbose log of the tab name and its stack depth.
                    Log.v("stackFragment",
                          type.name() + "  " + backStacksRe.get(type)
                                  .size());

                    MainActivity.selectTab(activity, MainActivity.getTabView(activity, type));
                }
                break;

            case PUSH:
                // Tags are fully qualified class names, which tells the two HomeFragment and the two
                // CategoryFragment classes apart. Any unknown tag opens a HomeFragment.
                if (tag.equals(HomeFragment.class.getName()))
                {
                    // The tag must not be null, since equals is called on it.
                    fragment = new HomeFragment();
                }
                else if (tag.equals(app.home2.HomeFragment.class.getName()))
                {
                    fragment = new app.home2.HomeFragment();
                }
                else if (tag.equals(SearchFragment.class.getName()))
                {
                    fragment = new SearchFragment();
                }
                else if (tag.equals(ClassificationsFragment.class.getName()))
                {
                    fragment = new ClassificationsFragment();
                }
                else if (tag.equals(SettingsFragment.class.getName()))
                    fragment = new SettingsFragment();
                else if (tag.equals(CategoryFragment.class.getName()))
                    fragment = new CategoryFragment();
                else if(tag.equals(collection.CategoryFragment.class.getName()))
                    fragment = new collection.CategoryFragment();
                else
                {
                    fragment = new HomeFragment();
                }

                // The very first fragment replaces whatever frameLayout holds. Later fragments are
                // added while the previous one is only hidden, so hidden fragments stay in the
                // fragment manager.
                if (activity.currentFragment != null)
                {
                    activity.getSupportFragmentManager()
                            .beginTransaction()
                            .hide(activity.currentFragment)
                            .add(R.id.frameLayout, fragment,
                                 fragment.getClass()
                                         .getName())
                            .commit();
                }
                else
                {
                    activity.getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.frameLayout, fragment,
                                     fragment.getClass()
                                             .getName())
                            .commit();
                }

                // Reuses the tab's existing stack or starts a new one. Either way it is stored
                // back into backStacks below.
                if (activity.backStacks.get(type) != null)
                {
                    backStack = activity.backStacks.get(type);
                }
                else
                {
                    backStack = new Stack<>();
                }

                // For example, a second PUSH on CATEGORIES gives a stack of size 2, so back now
                // posts POP instead of leaving for the launcher.
                backStack.push(fragment);
                activity.backStacks.put(type, backStack);

                activity.currentFragment = fragment;
                // Keeps the bottom bar on the tab that received the new fragment.
                MainActivity.selectTab(activity, MainActivity.getTabView(activity, type));
                break;
        }
    }
}
