/*
 * Hides or reveals the category screen's title text as its app bar collapses and expands. The
 * total scroll range is read on the first callback and cached in size. Folding is then judged by
 * how close the offset is to that range. A separate expanded flag makes the unfold branch act only
 * on the first callback after leaving the folded state.
 */
package app.categories;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

import app.databinding.RefreshableListBinding;

import bindingadapters.BindingAdapters2;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {

    private final CategoryFragment fragment;
    private boolean expanded = false;
    int size = -1;

    public AppBarOffsetListener(CategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // The range is captured once and reused for every later callback, so -1 only marks "not
        // yet measured".
        if (size == -1) size = appBarLayout.getTotalScrollRange();

        //event when the appBar is folded
        if ((size + verticalOffset) == 0 || (size + verticalOffset) == 1 || (size + verticalOffset) == -1) {
            if (((RefreshableListBinding) fragment.binding).titleText.getVisibility() == View.INVISIBLE)
                BindingAdapters2.setInvisibleIf(((RefreshableListBinding) fragment.binding).titleText, false, true, 400L);

            expanded = false;
        } else {
            if (!expanded) {
                //event when the appBar is unfolded
                if (((RefreshableListBinding) fragment.binding).titleText.getVisibility() != View.INVISIBLE)
                    BindingAdapters2.setInvisibleIf(((RefreshableListBinding) fragment.binding).titleText, true, true, 400L);
            }
            expanded = true;
        }
    }
}
