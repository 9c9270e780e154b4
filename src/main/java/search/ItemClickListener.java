/*
 * Routes clicks in the item grid. An Item goes to the owning fragment's selection listener, and
 * any other object shows a short error toast in the fragment's activity.
 */
package search;

import android.widget.Toast;

import androidx.leanback.widget.OnItemViewClickedListener;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;

import bindingadapters.AppUtils;

import com.ixronia.player.data.models.Item;
import com.ixronia.vod.R;

public final class ItemClickListener implements OnItemViewClickedListener {
    public final ItemGridFragment fragment;

    public ItemClickListener(ItemGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClicked(Presenter.ViewHolder viewHolder, Object o, RowPresenter.ViewHolder rowViewHolder, Row row) {
        if (o instanceof Item) {
            // itemClickListener is set only by the two-argument fragment constructor. Without it,
            // this field access throws a NullPointerException.
            fragment.itemClickListener.onItemSelected((Item) o);
            return;
        }
        Toast.makeText(fragment.getActivity(), AppUtils.getString(R.string.error), Toast.LENGTH_SHORT).show();
    }
}
