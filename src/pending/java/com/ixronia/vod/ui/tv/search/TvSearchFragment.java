/*
 * Leanback search screen that sends remote content searches as the user types or submits, and
 * lists the results as rows. The fragment registers itself as its own result provider, so the
 * framework reads rows from rowsAdapter, which onCreate creates. The static helpers give other
 * classes access to rowsAdapter, resultsVisible and openDetails; each search hands a
 * SearchResultsCallback built on this fragment and the query. Clicking an Item opens
 * TvDetailsActivity with the item in the "content" extra, and any other clicked object only shows
 * a coming-soon toast.
 */
package com.ixronia.vod.ui.tv.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.leanback.app.SearchSupportFragment;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.ObjectAdapter;
import androidx.leanback.widget.OnItemViewClickedListener;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;
import androidx.leanback.widget.SearchBar;
import androidx.leanback.widget.SearchEditText;
import androidx.leanback.widget.SpeechOrbView;

import app.core.main.data.remote.ContentRepository;
import app.core.main.ui.tv.search.SearchResultsCallback;
import app.core.main.utils.ResourceUtils;

import com.ixronia.vod.R;
import com.ixronia.vod.data.model.Item;
import com.ixronia.vod.ui.base.BaseApplication;
import com.ixronia.vod.ui.tv.details.TvDetailsActivity;

import java.util.Objects;

public class TvSearchFragment extends SearchSupportFragment implements SearchSupportFragment.SearchResultProvider {

    /**
     * Only changed through setResultsVisible here; hasResults needs it true as well as a non-empty
     * adapter, so rows already in the adapter count as results only once it is set.
     */
    public boolean resultsVisible = false;
    public ArrayObjectAdapter rowsAdapter;

    public static void openDetailsFor(TvSearchFragment fragment, Item item) {
        fragment.openDetails(item);
    }

    public static ArrayObjectAdapter getRowsAdapter(TvSearchFragment fragment) {
        return fragment.rowsAdapter;
    }

    public static boolean isResultsVisible(TvSearchFragment fragment) {
        return fragment.resultsVisible;
    }

    /**
     * Returns the value just stored, so a caller can set and test the flag in one expression.
     */
    public static boolean setResultsVisible(TvSearchFragment fragment, boolean resultsVisible) {
        fragment.resultsVisible = resultsVisible;
        return resultsVisible;
    }

    @Override
    public ObjectAdapter getResultsAdapter() {
        return rowsAdapter;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built before the provider is registered, so getResultsAdapter never hands the framework
        // a null adapter.
        rowsAdapter = new ArrayObjectAdapter(new ListRowPresenter());
        setSearchResultProvider(this);
        setOnItemViewClickedListener(new ItemClickListener());
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Relies on the leanback layout's view ids; the casts below throw if those views are
        // missing or of another type. The speech orb is hidden so only typed input is offered, and
        // the keyboard action becomes Done.
        View v = super.onCreateView(inflater, container, savedInstanceState);
        FrameLayout frameLayout = v.findViewById(R.id.lb_search_frame);
        frameLayout.setBackground(ResourceUtils.getDrawable(R.drawable.tv_item_bg));
        RelativeLayout searchLayout = (SearchBar) frameLayout.findViewById(R.id.lb_search_bar);
        SpeechOrbView speechOrbView = (SpeechOrbView) searchLayout.findViewById(R.id.lb_search_bar_speech_orb);
        speechOrbView.setVisibility(View.GONE);
        SearchEditText editText = (SearchEditText) searchLayout.findViewById(R.id.lb_search_text_editor);
        editText.setTypeface(ResourcesCompat.getFont(BaseApplication.instance, R.font.nexa_book));
        editText.setImeOptions(EditorInfo.IME_ACTION_DONE);

        return v;
    }


    /**
     * Both conditions must hold: with three rows but resultsVisible false, the result is false.
     */
    public boolean hasResults() {
        return rowsAdapter.size() > 0 && resultsVisible;
    }

    @Override
    public boolean onQueryTextChange(String newQuery) {
        if (newQuery.length() > 2) {
            ContentRepository.getInstance().search(newQuery, this, new SearchResultsCallback(this, newQuery));
        }
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        if (query.length() > 2) {
            ContentRepository.getInstance().search(query, this, new SearchResultsCallback(this, query));
        } else {
            Toast.makeText(getActivity(), ResourceUtils.getString(R.string.min_query_length), Toast.LENGTH_SHORT).show();
        }
        return true;
    }


    /**
     * Call only while the fragment's view exists; before onCreateView or after it is destroyed,
     * getView() returns null.
     */
    public void focusSearchBar() {
        getView().findViewById(R.id.lb_search_bar).requestFocus();
    }

    private final class ItemClickListener implements OnItemViewClickedListener {
        @Override
        public void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Object row) {
            row = (Row) row;
            if (item instanceof Item) {
                openDetails((Item) item);
            } else {
                Toast.makeText(getActivity(), ResourceUtils.getString(R.string.coming_soon), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Needs the fragment to be attached, since both the Intent and startActivity use
     * getActivity().
     */
    public final void openDetails(Item content) {
        Intent intent = new Intent(getActivity(), TvDetailsActivity.class);
        intent.putExtra("content", content);
        Objects.requireNonNull(getActivity()).startActivity(intent);
    }

}
