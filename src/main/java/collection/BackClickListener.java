/*
 * Click handler that forwards to the host activity's back handling; requireActivity throws if the
 * fragment is not attached.
 */
package collection;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {
    public final CategoryFragment fragment;

    public BackClickListener(CategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.requireActivity().onBackPressed();
    }
}
