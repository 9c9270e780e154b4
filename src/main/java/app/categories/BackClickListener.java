/*
 * Sends a click on the category screen's back card to the hosting ShowAllCategoriesActivity's back
 * handling. requireActivity throws if the fragment is detached.
 */
package app.categories;

import android.view.View;

import com.ixronia.vod.ui.view.main.show_all_categories.ShowAllCategoriesActivity;

public final class BackClickListener implements View.OnClickListener {

    private final CategoryFragment fragment;

    public BackClickListener(CategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        ShowAllCategoriesActivity activity = ((ShowAllCategoriesActivity) fragment.requireActivity());
        activity.onBackPressed();
    }
}
