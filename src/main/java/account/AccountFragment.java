package account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.subscription.SubscriptionSummary;
import com.ixronia.vod.BR;
import com.ixronia.vod.R;
import com.ixronia.vod.data.helpers.UserRepository;

/**
 * The account panel of the TV settings screen: the tv_myaccount_info_fragment layout, whose binding takes the
 * signed-in user's name and e-mail from the session store, and the subscription's plan and end date as
 * SubscriptionSummary gives them to the subscription page.
 */
public class AccountFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.tv_myaccount_info_fragment, container, false);
        UserRepository session = UserRepository.getInstance();
        SubscriptionSummary subscription = new SubscriptionSummary(session);
        binding.setVariable(BR.userName, new ObservableField<>(session.getUserName()));
        binding.setVariable(BR.userEmail, new ObservableField<>(session.getUserEmail()));
        binding.setVariable(BR.subscriptionState, subscription.getPriceText());
        binding.setVariable(BR.subscriptionValidity, subscription.getEndDateText());
        return binding.getRoot();
    }
}
