/*
 * RxJava predicate that passes text longer than two characters after trimming, so " ab " fails and
 * "abc" passes. On failure it sets the owner view model's helper-text flag to true.
 */
package bindingadapters;

import app.search.SearchCallback;
import app.search.SearchViewModel;

public final class MinLengthPredicate
	implements io.reactivex.functions.Predicate
{
	public final SearchCallback owner;

	public MinLengthPredicate ( SearchViewModel.Callback owner )
	{
		super ();
		this.owner = owner;
	}

	@Override
	public boolean test ( final Object string )
		throws Exception
	{
		final String s = string.toString ();
		final boolean longEnough = s.trim().length () > 2;

		if ( ! longEnough ) {
			((SearchViewModel.Callback) owner).viewModel.isHelperTextVisible.set ( true );
		}

		return longEnough;
	}
}
