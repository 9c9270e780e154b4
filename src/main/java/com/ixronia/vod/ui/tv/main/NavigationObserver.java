/*
 * Reacts to NavEntry values from the activity's navigation LiveData by changing which fragment
 * TvMainActivity shows. It keeps one Stack of fragments per HomeTab in activity.fragmentStacks and
 * records the visible one in activity.currentFragment. The first navigator action builds a
 * fragment from the entry's tag and pushes it, the second pops the tab's top fragment, and the
 * third shows the tab's top fragment or posts a push when the tab has no stack yet. Later
 * fragments are added over hidden ones rather than replacing them, and every entry ends by
 * rescheduling activity.focusRunnable.
 */
package com.ixronia.vod.ui.tv.main;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.browse2.MainTabsFragment;
import app.classifications.ClassificationsFragment;
import app.di.HomeTab;
import app.di.NavEntry;
import app.di.NavigationAction;
import app.tv.home.CategoryHomeFragment;
import app.tv.presenter.CategoryGridFragment;

import search.SearchFragment;

import java.util.Stack;

/**
 * Registered as an observer, so onChanged runs with each NavEntry and mutates the activity's
 * fields directly.
 */
public final class NavigationObserver implements Observer<NavEntry> {
    public final TvMainActivity activity;

    public NavigationObserver(TvMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(NavEntry entry2) {
        // The tag is a fragment class name; it chooses which fragment to build and is reused when
        // a switch has to fall back to a push.
        String tag = entry2.tag;
        HomeTab homeTab = entry2.type;

        // Dispatch uses the enum's declaration order, so reordering the navigator constants
        // changes which branch each action takes.
        switch (entry2.navigator.ordinal()) {
            case 0:
                Fragment fragment = null;
                // categoriesRequested records the path taken: main tabs set it true and
                // classifications set it false, so a grid opened after main tabs gets
                // logCollectionsClicks true, and one opened after classifications gets false.
                if (tag.equals(MainTabsFragment.class.getName())) {
                    activity.categoriesRequested = true;
                    fragment = new MainTabsFragment();
                } else if (tag.equals(CategoryGridFragment.class.getName())) {
                    Log.e("screenOpened", String.valueOf(activity.categoriesRequested));

                    Bundle bundle = new Bundle();
                    bundle.putSerializable("CATEGORY", entry2.item);
                    bundle.putBoolean("logCollectionsClicks", activity.categoriesRequested);
                    fragment = new CategoryGridFragment();
                    fragment.setArguments(bundle);
                } else if (tag.equals(ClassificationsFragment.class.getName())) {
                    activity.categoriesRequested = false;
                    fragment = new ClassificationsFragment();
                } else if (tag.equals(SearchFragment.class.getName())) {
                    fragment = new SearchFragment();
                } else if (tag.equals(CategoryHomeFragment.class.getName())) {
                    fragment = new CategoryHomeFragment();
                } else {
                    // An unknown tag falls back to MainTabsFragment, acting like the main tabs
                    // tag.
                    activity.categoriesRequested = true;
                    fragment = new MainTabsFragment();
                }

                // The first fragment replaces whatever the container holds; later ones hide the
                // current fragment and add over it, so hidden fragments keep their state. Each is
                // tagged with its class name.
                if (activity.currentFragment != null) {
                    activity.getSupportFragmentManager().beginTransaction().hide(activity.currentFragment).add(2131427915, fragment, fragment.getClass().getName()).commit();
                } else {
                    activity.getSupportFragmentManager().beginTransaction().replace(2131427915, fragment, fragment.getClass().getName()).commit();
                }
                Stack<Fragment> stack = null;
                // A tab's stack is created on its first push and stored back into the map after
                // each push.
                if (activity.fragmentStacks.get(homeTab) != null) {
                    stack = (Stack) activity.fragmentStacks.get(homeTab);
                } else {
                    stack = new Stack<>();
                }
                stack.push(fragment);
                activity.fragmentStacks.put(homeTab, stack);
                activity.currentFragment = fragment;
                break;

            case 1:
                // A pop needs at least two entries, so a tab's root fragment is never removed;
                // with one entry nothing changes, but focus is still rescheduled below.
                if (activity.fragmentStacks.get(homeTab) != null && ((Stack) activity.fragmentStacks.get(homeTab)).size() > 1) {
                    Fragment popped = (Fragment) ((Stack) activity.fragmentStacks.get(homeTab)).pop();
                    // The popped fragment is removed from the fragment manager.
                    activity.getSupportFragmentManager().beginTransaction().hide(activity.currentFragment).remove(popped).show((Fragment) ((Stack) activity.fragmentStacks.get(homeTab)).peek()).commit();
                    // The fragment now on top of the stack, which was just shown, becomes the
                    // current one.
                    activity.currentFragment = (Fragment) ((Stack) activity.fragmentStacks.get(homeTab)).peek();
                    break;
                }
                break;

            case 2:
                if (activity.fragmentStacks.get(homeTab) != null) {
                    // Switching shows the top of the target tab's stack and hides the current
                    // fragment without removing anything from either stack.
                    activity.getSupportFragmentManager().beginTransaction().hide(activity.currentFragment).show((Fragment) ((Stack) activity.fragmentStacks.get(homeTab)).peek()).commit();
                    activity.currentFragment = (Fragment) ((Stack) activity.fragmentStacks.get(homeTab)).peek();
                    Log.v("stackFragment", homeTab.name() + "  " + ((Stack) activity.fragmentStacks.get(homeTab)).size());
                    break;
                } else {
                    // No stack for this tab yet, so open it instead
                    activity.viewModel.navigation.postValue(new NavEntry(NavigationAction.PUSH, homeTab, tag));
                }
                break;

            default:
                break;
        }


        // Removing before posting leaves a single pending focus runnable, which runs 300 ms after
        // the latest navigation entry.
        if (activity.focusRunnable != null) {
            activity.handler.removeCallbacks(activity.focusRunnable);
        }
        activity.handler.postDelayed(activity.focusRunnable, 300);
    }
}
