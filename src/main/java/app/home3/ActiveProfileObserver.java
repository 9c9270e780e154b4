/*
 * Reacts to a newly active profile by storing it on the main screen's view model, posting its
 * alias and avatar image as title and subtitle, and trimming the per-tab fragment back stacks. The
 * classifications, discover and settings stacks are removed outright, while the categories stack
 * keeps only its bottom fragment. If the current navigation entry is for another tab, it sets
 * categoriesRequested and posts a SHOW_PEEK entry for the categories tab.
 */
package app.home3;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.browse2.MainTabsFragment;
import app.di.HomeTab;
import app.di.NavEntry;
import app.di.NavigationAction;

import com.ixronia.vod.data.model.Profile;
import com.ixronia.vod.ui.tv.main.TvMainActivity;

import java.util.HashMap;
import java.util.Stack;

public final class ActiveProfileObserver implements Observer {
    public final TvMainActivity activity;

    public ActiveProfileObserver(TvMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object data) {
        Profile profile = (Profile) data;
        TvMainActivity activity = this.activity;
        HomeViewModel2 viewModel = activity.viewModel;
        // The profile is stored at once, but title and subtitle use postValue, so their observers
        // see the new text on a later main-thread pass.
        viewModel.profile = profile;
        viewModel.title.postValue(profile.alias);
        viewModel.subtitle.postValue(profile.avatarImage);

        HashMap<HomeTab, Stack<Fragment>> stacks = activity.fragmentStacks;
        stacks.remove(HomeTab.CLASSIFICATIONS);
        stacks.remove(HomeTab.DISCOVER);
        stacks.remove(HomeTab.SETTINGS);

        // Pops down to one fragment: a stack of three ends with its first fragment only, and an
        // absent or empty stack is left alone.
        if (stacks.get(HomeTab.CATEGORIES) != null &&
                stacks.get(HomeTab.CATEGORIES).size() > 0) {
            while (stacks.get(HomeTab.CATEGORIES).size() > 1)
                stacks.get(HomeTab.CATEGORIES).pop();

        }
        if (viewModel.navigation
                .getValue().type != HomeTab.CATEGORIES) {
            activity.categoriesRequested = true;
            viewModel.navigation.postValue(
                    new NavEntry(NavigationAction.SHOW_PEEK,
                            HomeTab.CATEGORIES,
                            MainTabsFragment.class.getName()));
        }
    }
}
