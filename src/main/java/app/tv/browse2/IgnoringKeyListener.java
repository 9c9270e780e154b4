/*
 * Key listener that returns false for every key, so the view's normal key handling always goes
 * ahead.
 */
package app.tv.browse2;

import android.view.KeyEvent;
import android.view.View;

public final class IgnoringKeyListener implements View.OnKeyListener {

	@Override
	public final boolean onKey(View v, int keyCode, KeyEvent event) {
		int position = SeasonAdapter.SeasonViewHolder.viewType;
		return false;
	}
}
