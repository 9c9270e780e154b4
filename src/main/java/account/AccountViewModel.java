/*
 * Drives the account settings menu. The constructor builds an empty list wrapped by an adapter,
 * shows the loading state and asks the session for user details with a UserLoadCallback. On
 * success or error, that callback ends loading and calls loadMenuItems, which fills five fixed
 * rows and adds a payment row only when paymentMethod is set. A swipe refresh repeats the same
 * fetch. onSelect turns a row position into an activity start, with extras for the edit profile
 * and payment rows.
 */
package account;

import android.os.Bundle;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.SavedStateHandle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callback.SelectionListener;
import app.di.BaseViewModel2;
import app.di.ItemAdapter;
import app.text.StringTable;
import app.ui.titles.TitleItemViewModel;

import com.ixronia.vod.R;
import com.ixronia.vod.data.model.PaymentMethod;
import com.ixronia.vod.ui.view.change_password.ChangePasswordActivity;
import com.ixronia.vod.ui.view.connect.ConnectActivity;
import com.ixronia.vod.ui.view.edit_profile.EditProfileActivity;
import com.ixronia.vod.ui.view.payment_info.PaymentInfoActivity;
import com.ixronia.vod.ui.view.personal_info.PersonalInfoActivity;
import com.ixronia.vod.ui.view.subscription_info.SubscriptionInfoActivity;

import java.util.ArrayList;

public final class AccountViewModel
extends BaseViewModel2
implements SelectionListener
{
	/**
	 * The adapter is built around this list, and loadMenuItems clears and refills it in place
	 * rather than replacing it, then notifies the adapter.
	 */
	public final ArrayList<TitleItemViewModel> menuItems;
	public final ItemAdapter<TitleItemViewModel> menuAdapter;

	/**
	 * Set only by a successful load whose user has a bundle; a later load with no bundle keeps the
	 * earlier value, and whether the payment row appears follows it.
	 */
	public PaymentMethod paymentMethod = null;

	// The subscription info layouts (AccountFragmentBinding, PromoCodeBinding) bind this model too:
	// two texts, the flags of the two buttons and the swipe refresh, which reloads the user.
	public final ObservableField<String> firstText = new ObservableField<>( "" );
	public final ObservableField<String> secondText = new ObservableField<>( "" );
	public final ObservableBoolean buttonHidden = new ObservableBoolean( false );
	public final ObservableBoolean optionalHidden = new ObservableBoolean( false );
	public final ObservableBoolean refreshing = new ObservableBoolean( false );
	/**
	 * Sets refreshing before fetching; both callback outcomes go through stopLoading, which clears
	 * it again.
	 */
	public final SwipeRefreshLayout.OnRefreshListener refreshListener = () -> {
		refreshing.set( true );
		session.fetchUserDetails( new UserLoadCallback( this ) );
	};



	public AccountViewModel( Class modelClass, SavedStateHandle savedState )
	{
		super( modelClass, savedState );

		// The list must exist before the adapter is built on it, and it stays empty until the
		// first fetch answers.
		menuItems = new ArrayList<>();
		menuAdapter = new ItemAdapter<>( menuItems, this );

		showLoadingState();

		// need to get last payment
		UserLoadCallback listener = new UserLoadCallback( this );
		session.fetchUserDetails( listener );
	}



	// UserLoadCallback ends a swipe refresh here as well
	@Override
	public final void stopLoading()
	{
		super.stopLoading();
		refreshing.set( false );
	}


	// the button of the subscription info layouts leaves the screen
	public final void onButtonClick()
	{
		clearSelectedItem();
	}



	// called by UserLoadCallback
	public static void loadMenuItems( AccountViewModel model, boolean userTransactionsAvailable )
	{
		ArrayList<TitleItemViewModel> results = model.menuItems;

		// Clearing first keeps repeated loads from stacking rows: after any number of refreshes
		// the menu has six rows with a payment method and five without.
		results.clear();

		// each item: title string resource, icon drawable resource
		results.add( 0, new TitleItemViewModel( R.string.personal_info, 2131231228 ) );
		results.add( 1, new TitleItemViewModel( R.string.edit_profile, 2131231222 ) );
		results.add( 2, new TitleItemViewModel( R.string.change_password, 2131231503 ) );
		results.add( 3, new TitleItemViewModel( R.string.link_account, 2131231300 ) );
		results.add( 4, new TitleItemViewModel( R.string.subscription, 2131231627 ) );

		// the payment info item is only shown when a payment method is known
		if ( userTransactionsAvailable )
			results.add( 5, new TitleItemViewModel( R.string.payment, 2131231520 ) );

		model.menuAdapter.notifyDataSetChanged();
	}



	@Override
	public final void onSelect( int position, int item_id )
	{
		Class startActivity = null;
		Bundle extraData = null;

		// Positions follow the order in which loadMenuItems inserts rows, so these cases must
		// change together with it; any other position returns without starting anything.
		switch ( position )
		{
			case 0:
				startActivity = PersonalInfoActivity.class;
				break;

			case 1:
				startActivity = EditProfileActivity.class;
				extraData = new Bundle();
				// The edit screen receives the session's current profile id under a key taken from
				// StringTable.
				extraData.putString( StringTable.lookup( -48985364001879L  ), session.getCurrentProfileId() );
				break;

			case 2:
				startActivity = ChangePasswordActivity.class;
				break;

			case 3:
				startActivity = ConnectActivity.class;
				break;

			case 4:
				startActivity = SubscriptionInfoActivity.class;
				break;

			// Without a known payment method, extraData stays null and the activity starts with no
			// extras.
			case 5:
				startActivity = PaymentInfoActivity.class;

				// inject last payment
				if ( paymentMethod != null )
				{
					extraData = new Bundle();
					extraData.putSerializable( StringTable.lookup(  -49028313674839L ), paymentMethod );
				}
				break;

			default:
				return;
		}

		// Reached only for positions 0 to 5; rows that carry nothing pass a null bundle.
		startActivity( startActivity, extraData );
	}
}
