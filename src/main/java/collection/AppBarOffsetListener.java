/*
 * Fades the fragment's message text out while the app bar is away from its collapsed position and
 * back in once it collapses. The expanded flag makes each transition act once rather than on every
 * offset callback.
 */
package collection;

import com.google.android.material.appbar.AppBarLayout;

import app.databinding.AppBarRecyclerBinding;

import bindingadapters.BindingAdapters2;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final CategoryFragment fragment;
    public boolean expanded;
    /**
     * -1 means the total scroll range has not been read yet. It is read on the first callback and
     * then reused.
     */
    public int scrollRange;

    public AppBarOffsetListener(CategoryFragment fragment) {
        this.fragment = fragment;
        this.expanded = false;
        this.scrollRange = -1;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (this.scrollRange == -1) {
            this.scrollRange = appBarLayout.getTotalScrollRange();
        }
        // verticalOffset runs from 0 down to minus the range. With a range of 300, an offset of
        // -300 gives 0 (collapsed) and -100 gives 200.
        int range = scrollRange + verticalOffset;
        AppBarRecyclerBinding binding = (AppBarRecyclerBinding) this.fragment.binding;
        // A range within one pixel of zero means the app bar is fully collapsed
        if (range != 0 && range != 1 && range != -1) {
            if (!this.expanded) {
                int defaultIndex = CategoryFragment.DEFAULT_INDEX;
                // 4 is View.INVISIBLE, so the call is skipped when the text is already hidden.
                if (binding.messageText.getVisibility() != 4) {
                    BindingAdapters2.setInvisibleIf(binding.messageText, true, true, 400L);
                }
                this.expanded = true;
            }
        } else {
            int defaultIndex = CategoryFragment.DEFAULT_INDEX;
            if (binding.messageText.getVisibility() == 4) {
                BindingAdapters2.setInvisibleIf(binding.messageText, false, true, 400L);
            }
            this.expanded = false;
        }
    }
}
