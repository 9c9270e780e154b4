/*
 * Callback that receives a selected position together with an Android resource id.
 */
package app.callback;

import androidx.annotation.IdRes;

public interface SelectionListener {
  public void onSelect(int position, @IdRes int id);
}
