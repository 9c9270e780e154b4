/*
 * Wraps the episodes view model as the ViewModelListener that the season selector adapter is built
 * with.
 */
package app.tv.browse2;

public final class ViewModelRef implements ViewModelListener {

	public final TvSeriesEpisodesViewModel viewModel;

	public ViewModelRef(TvSeriesEpisodesViewModel viewModel) {
		this.viewModel = viewModel;
	}
}
