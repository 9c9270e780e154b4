/*
 * Detail-screen state built from the saved-state handle. It starts every observable field empty or
 * false, then reads a Content stored under the "content" key. Only the title is filled from it. If
 * the handle is null, the key is missing or it holds another type, showGenericError2 is called
 * instead.
 */
package app.tv.browse;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.SavedStateHandle;

import com.ixronia.player.data.models.Content;

import app.tv.base.BaseTvViewModel;

import bindingadapters.SingleEventLiveData;

public final class ContentDetailViewModel extends BaseTvViewModel {
    public final ObservableField<String> title;
    public final ObservableField<String> subtitle;
    public final ObservableField<String> description;
    public final ObservableBoolean favorite;


    public ContentDetailViewModel(Class cl2, SavedStateHandle savedStateHandle) {
        super(cl2, savedStateHandle);
        // The fields are initialised before the state is read, so bindings never see a null field.
        title = new ObservableField<>("");
        subtitle = new ObservableField<>("");
        description = new ObservableField<>("");
        favorite = new ObservableBoolean(false);

        new SingleEventLiveData<>();

        if (savedStateHandle != null && savedStateHandle.contains("content")
                && savedStateHandle.get("content") instanceof Content) {
            Content content = (Content) savedStateHandle.get("content");
            title.set(content.name);
        } else {
            showGenericError2();
        }

    }
}
