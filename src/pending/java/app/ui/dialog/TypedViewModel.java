package app.ui.dialog;

import androidx.lifecycle.SavedStateHandle;

import app.di.BaseViewModel2;

public class TypedViewModel<N> extends BaseViewModel2 {
    /**
     * Null until a caller assigns it; the constructor leaves it unset.
     */
    public N payload;


    public TypedViewModel(Class dataSource, SavedStateHandle savedStateHandle) {
        super(dataSource, savedStateHandle);
    }
}
