package app.tv.home;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

/**
 * TV home screen state: the loaded categories, whose emptiness switches the list and empty views.
 */
public class HomeViewModel {
    public final MutableLiveData<List<?>> categories = new MutableLiveData<>();
}
