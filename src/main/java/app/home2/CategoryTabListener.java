/*
 * Maps each tab of the category tab bar to a section name and posts it to the home view model's
 * currentSection. TabSelectionObserver reacts to that value by selecting the matching tab and
 * loading the section.
 */
package app.home2;

import com.ixronia.vod.ui.base.customviews.CategoryTabBar;

public final class CategoryTabListener implements CategoryTabBar.CategoryTabListener {
    public final HomeFragment fragment;

    public CategoryTabListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    /**
     * The extra tab posts nothing.
     */
    @Override
    public final void onExtraSelected() {
    }

    @Override
    public final void onTabFiveSelected() {
        // postValue delivers on the main thread later, so observers see the change only after this
        // callback has returned.
        this.fragment.viewModel.currentSection.postValue("shows");
    }

    @Override
    public final void onTabFourSelected() {
        this.fragment.viewModel.currentSection.postValue("series");
    }

    @Override
    public final void onTabOneSelected() {
        this.fragment.viewModel.currentSection.postValue("home");
    }

    @Override
    public final void onTabThreeSelected() {
        this.fragment.viewModel.currentSection.postValue("plays");
    }

    @Override
    public final void onTabTwoSelected() {
        this.fragment.viewModel.currentSection.postValue("movies");
    }
}
