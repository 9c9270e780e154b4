/*
 * Keeps the tab bar and the loaded content in step with currentSection. Each known section name
 * selects its tab, and any non-null name, known or not, is passed to loadCategory.
 */
package app.home2;

import androidx.lifecycle.Observer;

import app.databinding.MainPageBinding;
import app.home.HomeViewModel;

public final class TabSelectionObserver implements Observer {
    public final HomeFragment fragment;
    public final HomeViewModel viewModel;

    public TabSelectionObserver(HomeFragment homeFragment, HomeViewModel homeViewModel) {
        this.fragment = homeFragment;
        this.viewModel = homeViewModel;
    }

    @Override
    public final void onChanged(Object value) {
        String section = (String) value;
        if (section != null) {
            HomeFragment homeFragment = this.fragment;
            // The mapping mirrors CategoryTabListener: home is tab one, movies two, plays three,
            // series four and shows five. An unknown name selects no tab.
            switch (section) {
                case "movies":
                    ((MainPageBinding) homeFragment.binding).tabBar.selectTabTwo();
                    break;
                case "series":
                    ((MainPageBinding) homeFragment.binding).tabBar.selectTabFour();
                    break;
                case "home":
                    ((MainPageBinding) homeFragment.binding).tabBar.selectTabOne();
                    break;
                case "plays":
                    ((MainPageBinding) homeFragment.binding).tabBar.selectTabThree();
                    break;
                case "shows":
                    ((MainPageBinding) homeFragment.binding).tabBar.selectTabFive();
                    break;
                default:
                    break;
            }
            // Loading happens here even when the tab bar posted the value itself, because
            // CategoryTabListener only posts the name.
            this.viewModel.loadCategory(section);
        }
    }
}
