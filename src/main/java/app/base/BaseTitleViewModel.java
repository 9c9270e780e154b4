package app.base;

import androidx.databinding.ObservableField;
import androidx.lifecycle.SavedStateHandle;

import app.di.BaseViewModel2;
import app.text.StringTable;

public abstract class BaseTitleViewModel extends BaseViewModel2 {

    /**
     * Holds a placeholder only until the constructor sets the result of createTitle.
     */
    public final ObservableField<String> title = new ObservableField<>(StringTable.lookup(-45759843562583L));

    /**
     * Store the title from the state handle into the {@link #title}
     * observable field.
     */
    public BaseTitleViewModel(Class clazz, SavedStateHandle handle) {
        super(clazz, handle);
        // Called from the constructor, before any subclass fields are initialized, so
        // implementations must not depend on them.
        String title = createTitle(handle);
        this.title.set(title);
    }

    /**
     * Retrieve the title that needs to be displayed in the
     * {@link #title} field
     *
     * @param handle - saved state handle
     */
    public abstract String createTitle(SavedStateHandle handle);
}
