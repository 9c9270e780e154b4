package app.search;

/**
 * The search screen's query handler, as the query chain's predicate and consumer hold it; the
 * handler itself is SearchViewModel.Callback.
 */
public interface SearchCallback {
}
