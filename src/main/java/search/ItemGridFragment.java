/*
 * A leanback vertical grid fragment that shows Item cards, three columns by default. onCreate
 * applies the search grid theme and installs a GridPresenter, and onViewCreated builds an empty
 * ArrayObjectAdapter from the supplied presenter. setItems fills that adapter and attaches an
 * ItemClickListener, so clicks reach the ItemSelectionListener. Items passed before the view
 * exists are only stored; the grid shows items only after a setItems call that comes once the
 * adapter exists.
 */
package search;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.app.VerticalGridSupportFragment;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.Presenter;

import com.ixronia.player.data.models.Item;

import app.presenters.ProfilePresenter;

import com.ixronia.vod.R;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ItemGridFragment extends VerticalGridSupportFragment {

    /**
     * Read once, in onCreate, so changing it later does not change the grid's column count.
     */
    public int columns = 3;

    public List<Item> items = new ArrayList<>();

    public ArrayObjectAdapter adapter;

    public Presenter presenter;

    public ItemSelectionListener itemClickListener;

    public ItemGridFragment() {
    }

    public ItemGridFragment(Presenter presenter) {
        columns = 3;
        this.presenter = presenter;
    }

    /**
     * Of the three constructors, only this one sets itemClickListener, which ItemClickListener
     * needs to deliver clicks.
     */
    public ItemGridFragment(ItemPresenter presenter, ItemSelectionListener listener) {
        this(presenter);
        itemClickListener = listener;
    }

    /**
     * When the adapter exists, this clears it, appends every item in list order and selects
     * position 0; an empty list leaves the grid empty. A new click listener is attached on every
     * call, even before the view exists.
     */
    public final void setItems(List<Item> items) {
        this.items = items;

        if (adapter != null) {
            adapter.clear();
            Iterator<Item> iterator = this.items.iterator();
            while (iterator.hasNext()) {
                adapter.add(iterator.next());
            }
            setSelectedPosition(0);
        }

        setOnItemViewClickedListener(new ItemClickListener(this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getContext().getTheme().applyStyle(R.style.TvSearchGridTheme, true);
        // columns must be set before this runs, because its value is copied into the presenter
        // here.
        setGridPresenter(new GridPresenter(columns));
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // If no presenter was supplied, the cards fall back to ProfilePresenter.
        if (presenter == null) {
            adapter = new ArrayObjectAdapter(new ProfilePresenter());
        } else {
            adapter = new ArrayObjectAdapter(presenter);
        }

        // The adapter starts empty, and the items stored earlier are not added here.
        setAdapter(this.adapter);
    }

    /**
     * Receives the Item the user clicked, called from ItemClickListener.
     */
    public interface ItemSelectionListener {
        void onItemSelected(Item item);
    }
}
