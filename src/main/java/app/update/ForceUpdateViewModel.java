/*
 * Holds the state of the update dialog. forceUpdate is false unless the saved state carries
 * IS_FORCE_UPDATE, in which case its stored Boolean is used.
 */
package app.update;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.SavedStateHandle;

import app.ui.dialog.TypedViewModel;

public final class ForceUpdateViewModel extends TypedViewModel<ActionListener> {
  public final ObservableBoolean forceUpdate = new ObservableBoolean(false);

  public ForceUpdateViewModel(Class<?> modelClass, SavedStateHandle stateHandle) {
    super(modelClass, stateHandle);
    if (stateHandle != null && stateHandle.contains("IS_FORCE_UPDATE")) {
      // A key that is present with a null value throws NullPointerException on unboxing.
      forceUpdate.set((Boolean) stateHandle.get("IS_FORCE_UPDATE"));
    }
  }
}
