/*
 * Shows or hides the home toolbar as the app bar scrolls. The toolbar is shown once the bar is
 * fully collapsed and hidden once it leaves that state. The expanded flag makes the hide step run
 * once each time the bar leaves the collapsed position, rather than on every offset callback.
 */
package app.home.rows;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

import app.databinding.MainScreenBinding;

import bindingadapters.BindingAdapters2;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final HomeFragment homeFragment;
    public boolean expanded;
    public int scrollRange;

    public AppBarOffsetListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
        expanded = false;
        scrollRange = -1;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout layout, int verticalOffset) {
        // The total scroll range is read on the first callback and cached; -1 marks it as not read
        // yet.
        if (scrollRange == -1) {
            scrollRange = layout.getTotalScrollRange();
        }
        // Collapsed means the offset has reached minus the range, with one pixel of slack either
        // way. With a range of 300, offsets -299, -300 and -301 all count as collapsed.
        if (scrollRange + verticalOffset == 0
                || scrollRange + verticalOffset == 1
                || scrollRange + verticalOffset == -1) { // collapsed
            if (((MainScreenBinding) homeFragment.binding).toolbar.getVisibility() == View.INVISIBLE)
                BindingAdapters2.setInvisibleIf(((MainScreenBinding) homeFragment.binding).toolbar, false, true, 1 * 400L);
            expanded = false;
        } else if (!expanded) { // expanded
            if (((MainScreenBinding) homeFragment.binding).toolbar.getVisibility() != View.INVISIBLE) {
                BindingAdapters2.setInvisibleIf(((MainScreenBinding) homeFragment.binding).toolbar, true, true, 1 * 400L);
            }
            expanded = true;
        }
    }
}
