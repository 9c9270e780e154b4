/*
 * Handles back on the main screen. If the current tab's fragment stack exists and does not hold
 * exactly one fragment, a POP entry is posted for that tab. Otherwise a hidden header is shown. A
 * back press while the header is already visible is consumed and has no effect.
 */
package app.home3;

import androidx.activity.OnBackPressedCallback;

import app.di.NavEntry;
import app.di.NavigationAction;

import com.ixronia.vod.ui.tv.main.TvMainActivity;

public final class TvMainBackCallback extends OnBackPressedCallback {
    public final TvMainActivity activity;

    public TvMainBackCallback(TvMainActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        NavEntry entry = activity.viewModel.navigation.getValue();
        if (activity.fragmentStacks.get(entry.type) != null
                && activity.fragmentStacks.get(entry.type).size() != 1)
            activity.viewModel.navigation.postValue(new NavEntry(NavigationAction.POP,
                    entry.type));
        else if (!activity.headerVisible) {
            activity.setHeaderVisible(true);
        }

    }
}
