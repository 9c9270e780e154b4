/*
 * Shows or hides a BrowseFragment's header title as its AppBarLayout scrolls, reaching the title
 * through the fragment's binding cast to HeaderBindingBase. The scroll range is read once on the
 * first callback. The isCollapsed flag makes the hide branch run once each time the bar leaves the
 * fully collapsed position, not on every scroll step.
 */
package app.browse;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

import app.databinding.HeaderBindingBase;
import bindingadapters.BindingAdapters2;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {

    public final BrowseFragment fragment;
    /**
     * -1 means not read yet; it is filled from the AppBarLayout on the first callback and never
     * refreshed afterwards.
     */
    public int totalScrollRange;
    public boolean isCollapsed;

    public AppBarOffsetListener(BrowseFragment fragment) {
        this.fragment = fragment;
        isCollapsed = false;
        totalScrollRange = -1;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (totalScrollRange == -1) {
            totalScrollRange = appBarLayout.getTotalScrollRange();
        }
        // Offsets run from 0 when expanded down to minus the scroll range, so the sum is near zero
        // only when fully collapsed; one pixel either way also counts, e.g. range 300 with offset
        // -299 gives 1.
        if (totalScrollRange + verticalOffset == 0 || totalScrollRange + verticalOffset == 1 ||
                totalScrollRange + verticalOffset == -1) {

            if (((HeaderBindingBase) fragment.binding).title.getVisibility() == View.INVISIBLE)
                BindingAdapters2.setInvisibleIf(((HeaderBindingBase) fragment.binding).title, false, true, 400L);
            isCollapsed = false;
        } else if (!isCollapsed) {
            // The visibility check skips re-animating a title that is already in the wanted state.
            if (((HeaderBindingBase) fragment.binding).title.getVisibility() != View.INVISIBLE)
                BindingAdapters2.setInvisibleIf(((HeaderBindingBase) fragment.binding).title, true, true, 400L);
            isCollapsed = true;
        }
    }

}
