package app.ui.dialog;

import androidx.lifecycle.SavedStateHandle;

import app.di.BaseViewModel2;

public class TypedViewModel<N> extends BaseViewModel2 {
    /**
     * Null until a caller assigns it; the constructor leaves it unset.
     */
    public N payload;

    /**
     * The button callback of the error dialog: ErrorDialogFragment sets it and the dialog's button
     * binding (ButtonPanelBinding5) reads it. Null until set.
     */
    public N callback;


    public TypedViewModel(Class dataSource, SavedStateHandle savedStateHandle) {
        super(dataSource, savedStateHandle);
    }
}
