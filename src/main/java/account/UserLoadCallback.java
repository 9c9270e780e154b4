package account;

import app.callback.ResultCallback;
import app.error2.ApiError;
import com.ixronia.vod.data.model.SubscriptionBundle;
import com.ixronia.vod.data.model.User;

/**
 * Only a non-null bundle replaces paymentMethod, so a user without a bundle keeps whatever value
 * the model already holds.
 */
public final class UserLoadCallback
implements ResultCallback
{
	public final AccountViewModel viewModel;


	public UserLoadCallback( AccountViewModel parentModel )
	{
		viewModel = parentModel;
	}


	@Override
	public final void onSuccess( Object data )
	{
		User user = ( User ) data;
		AccountViewModel model = viewModel;

		model.stopLoading();

		SubscriptionBundle bundle = user.bundle;
		if ( bundle != null )
			model.paymentMethod = bundle.currentPayment;

		// the "Payment Method" menu item is not always available, so build the menu after getting user info
		AccountViewModel.loadMenuItems( model, model.paymentMethod != null );
	}


	@Override
	public final void onError( ApiError error )
	{
		AccountViewModel model = viewModel;

		// Loading stops on failure as well as success, so the loading state never outlasts the
		// request.
		model.stopLoading();

		// even if failed to load user info, just build menu
		AccountViewModel.loadMenuItems( model, false );
	}
}
