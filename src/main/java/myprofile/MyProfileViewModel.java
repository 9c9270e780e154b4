package myprofile;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.ixronia.vod.data.model.Profile;

import app.di.BaseViewModel2;

/**
 * The profile screen (MyProfileActivity, bound by app.databinding.MyProfileBinding2): the user's
 * name, email and whether a subscription is held, read from the signed-in session. profileData is
 * the session's current profile; the activity observes it.
 */
public class MyProfileViewModel extends BaseViewModel2 {
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<String> email = new ObservableField<>();
    /** True when the user holds a subscription; the premium section shows only then. */
    public final ObservableField<Boolean> profile = new ObservableField<>(false);
    /** Set by the toggle that opens the expandable section. */
    public final MutableLiveData<Boolean> expanded = new MutableLiveData<>(false);
    public final LiveData<Profile> profileData;

    public MyProfileViewModel(Class modelClass, SavedStateHandle savedState) {
        super(modelClass, savedState);
        profileData = session.profileLiveData;
        title.set(session.getUserName());
        name.set((session.getUserFirstName() + " " + session.getUserLastName()).trim());
        email.set(session.getUserEmail());
        profile.set(session.getSubscriptionBundle() != null);
    }
}
