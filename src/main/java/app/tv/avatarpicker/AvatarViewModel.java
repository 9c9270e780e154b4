/*
 * View model that starts loading avatars as soon as it is constructed; AvatarLoadCallback writes
 * the results back into emptyState and avatarsLiveData, and shows errors through the base class.
 */
package app.tv.avatarpicker;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.SavedStateHandle;

import app.tv.base.BaseTvViewModel;
import app.text.StringTable;

import bindingadapters.SingleEventLiveData;

import com.ixronia.vod.data.helpers.ApiHelper;
import com.ixronia.vod.data.model.Avatar;

import java.util.List;

public final class AvatarViewModel extends BaseTvViewModel {
    public static final int DEFAULT_INDEX;
    public final SingleEventLiveData<List<Avatar>> avatarsLiveData;
    public final ObservableBoolean emptyState;

    static {
        DEFAULT_INDEX = 0;
    }

    public AvatarViewModel(Class modelClass, SavedStateHandle handle) {
        super(modelClass, handle);
        // emptyState starts true, so the screen counts as empty until a non-empty list arrives.
        this.emptyState = new ObservableBoolean(true);
        this.avatarsLiveData = new SingleEventLiveData<>();
        // The request is sent from the constructor, after the fields the callback writes are
        // initialised, so each new instance triggers one fetch.
        AvatarLoadCallback callback = new AvatarLoadCallback(this);
        ApiHelper apiHelper = this.session.remoteSource;
        String argument = StringTable.lookup(-9269801415767L);
        ApiHelper.subscribeSingle(apiHelper.mainApi.getAvatars(argument), callback);
    }
}
