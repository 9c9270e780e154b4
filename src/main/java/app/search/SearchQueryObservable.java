/*
 * Each subscription makes its own Listener, which is both the subscriber's Disposable and the
 * SearchView's query listener, and it replaces any listener already set on the view. Only text
 * changes are emitted, never submits. MainThreadDisposable runs onDispose on the main thread.
 */
package app.search;

import android.widget.SearchView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

/**
 * Emits the query text of a SearchView each time it changes; disposing removes the listener.
 */
public final class SearchQueryObservable extends Observable<CharSequence> {
    public final SearchView searchView;

    public SearchQueryObservable(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    protected void subscribeActual(Observer<? super CharSequence> observer) {
        Listener listener = new Listener(searchView, observer);
        // The observer gets its Disposable before the listener is set, so it holds it before any
        // text arrives.
        observer.onSubscribe(listener);
        searchView.setOnQueryTextListener(listener);
    }

    static final class Listener extends MainThreadDisposable implements SearchView.OnQueryTextListener {
        private final SearchView searchView;
        private final Observer<? super CharSequence> observer;

        Listener(SearchView searchView, Observer<? super CharSequence> observer) {
            this.searchView = searchView;
            this.observer = observer;
        }

        @Override
        public boolean onQueryTextChange(String newText) {
            // After dispose nothing is emitted, and returning false leaves the change to the
            // SearchView's default handling.
            if (!isDisposed()) {
                observer.onNext(newText);
                return true;
            }
            return false;
        }

        @Override
        public boolean onQueryTextSubmit(String query) {
            // Returning false leaves the submit to the SearchView's default action.
            return false;
        }

        @Override
        protected void onDispose() {
            // Clearing the listener ends the view's hold on this subscription's observer.
            searchView.setOnQueryTextListener(null);
        }
    }
}
