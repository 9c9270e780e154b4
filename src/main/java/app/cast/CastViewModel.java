package app.cast;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.SavedStateHandle;

import app.di.BaseViewModel2;
import app.text.StringTable;

/**
 * View model of the cast toolbar (ToolbarCastBinding), made by app.di.BindingInflateListener with
 * the screen's arguments: the categories-screen flag and the screen tag. The tag is the title; with
 * no title the toolbar shows its icon. On the categories screen the toolbar is drawn selected (no
 * background of its own). The cast device name is the base view model's castDeviceName.
 */
public class CastViewModel extends BaseViewModel2 {

    public final ObservableField<String> name = new ObservableField<>("");
    public final ObservableBoolean isVisible = new ObservableBoolean(true);
    public final ObservableBoolean isSelected = new ObservableBoolean(false);
    public final ObservableBoolean isLoading = new ObservableBoolean(false);
    public final ObservableField<Boolean> showIcon = new ObservableField<>(true);

    public CastViewModel(Class modelClass, SavedStateHandle savedState) {
        super(modelClass, savedState);
        if (savedState != null) {
            final Boolean categories = savedState.get(StringTable.lookup(-35481986823255L));
            isSelected.set(categories != null && categories);
            final String tag = savedState.get(StringTable.lookup(-35529231463511L));
            name.set(tag != null ? tag : "");
            showIcon.set(tag == null || tag.isEmpty());
        }
    }
}
