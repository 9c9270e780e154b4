/*
 * Maps bottom navigation taps to tab changes on the main activity's view model. Each known menu id
 * compares the current page state's tab with its target tab. Only when they differ does it post a
 * NavEntry with SHOW_PEEK, the target tab and the fragment class name, so reselecting the current
 * tab posts nothing. Known ids return true so the item is shown as selected.
 */
package app.home;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixronia.vod.R;
import com.ixronia.vod.ui.view.main.MainActivity;

import app.categories.CategoryFragment;
import app.di.HomeTab;
import app.di.NavEntry;
import app.di.NavigationAction;
import app.home2.HomeFragment;
import app.search2.SearchFragment;
import app.settings.SettingsFragment;

public final class BottomNavigationListener implements
        BottomNavigationView.OnNavigationItemSelectedListener {

    public final MainActivity activity;

    public BottomNavigationListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {

            // The home menu id leads to the CATEGORIES tab and the home2 HomeFragment.
            case R.id.home:
                // getValue() is dereferenced without a null check, so pageState must already hold
                // an entry before the first tap.
                if (activity.viewModel.pageState.getValue().type != HomeTab.CATEGORIES)
                    activity.viewModel.pageState.postValue(new NavEntry(NavigationAction.SHOW_PEEK,
                            HomeTab.CATEGORIES, HomeFragment.class.getName()));
                return true;
            case R.id.category:
                HomeTab type = activity.viewModel.pageState.getValue().type;
                if (type != HomeTab.CLASSIFICATIONS)
                {
                    // The CLASSIFICATIONS tab shows one of two fragments. With
                    // hasWatchListPermission set it shows the rows HomeFragment, otherwise
                    // CategoryFragment. The flag is read at tap time, so a change applies on the
                    // next switch to this tab.
                    if (activity.viewModel.hasWatchListPermission)
                       activity.viewModel.pageState.postValue(new NavEntry(NavigationAction.SHOW_PEEK,
                               HomeTab.CLASSIFICATIONS, app.home.rows.HomeFragment.class.getName()));
                    else
                        activity.viewModel.pageState.postValue(new NavEntry(NavigationAction.SHOW_PEEK,
                                HomeTab.CLASSIFICATIONS, CategoryFragment.class.getName()));
                 }
                return true;
            case R.id.search:
                // postValue applies the change on a later main-thread pass, so getValue still
                // returns the previous entry until then.
                if (activity.viewModel.pageState.getValue().type != HomeTab.DISCOVER)
                    activity.viewModel.pageState.postValue(new NavEntry(NavigationAction.SHOW_PEEK,
                            HomeTab.DISCOVER, SearchFragment.class.getName()));
                return true;
            case R.id.settings:
                if (activity.viewModel.pageState.getValue().type != HomeTab.SETTINGS)
                    activity.viewModel.pageState.postValue(new NavEntry(NavigationAction.SHOW_PEEK,
                            HomeTab.SETTINGS, SettingsFragment.class.getName()));
                return true;
        }
        // Any other id returns false, which leaves the selection unchanged.
        return false;
    }
}
