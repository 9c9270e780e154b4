/*
 * Extends selection callbacks with the selected view, its position and whether a click caused it.
 */
package app.callback;

import android.view.View;

public interface ItemSelectionListener extends SelectionListener {
  public void onItemSelected(View view, int position, boolean isClicked);
}
