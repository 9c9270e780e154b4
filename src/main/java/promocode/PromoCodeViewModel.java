package promocode;

import androidx.databinding.ObservableField;
import androidx.lifecycle.SavedStateHandle;

import com.ixronia.vod.data.helpers.UserRepository;

import app.di.BaseViewModel2;

/** Model of the promo code screen: the code typed in and the error shown under it. */
public class PromoCodeViewModel extends BaseViewModel2 {
    public final ObservableField<String> code = new ObservableField<>("");
    public final ObservableField<String> promoError = new ObservableField<>("");
    public final UserRepository userRepository = UserRepository.getInstance();

    public PromoCodeViewModel(Class modelClass, SavedStateHandle savedState) {
        super(modelClass, savedState);
    }
}
