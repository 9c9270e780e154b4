/*
 * Holds the search screen's result list, filter container, search field and three text views, plus
 * the bindable SearchViewModel. These are final fields that a concrete binding subclass receives
 * through this constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.search2.SearchViewModel;

public abstract class SearchResultsBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView resultsList;
    @NonNull
    public final LinearLayoutCompat filterContainer;
    @NonNull
    public final SearchView searchView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final TextView subtitleText;
    @Bindable
    public SearchViewModel mViewModel;

    public SearchResultsBinding(Object _bindingComponent, View _root, final RecyclerView resultsList, final LinearLayoutCompat filterContainer, final SearchView searchView, final TextView titleText, final TextView emptyText, final TextView subtitleText) {
        // Reserves seven local field slots, so a subclass may observe up to seven observables,
        // each under its own id from 0 to 6.
        super(_bindingComponent, _root, 7);
        this.resultsList = resultsList;
        this.filterContainer = filterContainer;
        this.searchView = searchView;
        this.titleText = titleText;
        this.emptyText = emptyText;
        this.subtitleText = subtitleText;
    }
}
