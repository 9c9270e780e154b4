/*
 * Shows row header strings in fixed-size, focusable views inflated from the row header layout.
 */
package app.presenters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.leanback.widget.Presenter;

import app.R;

import bindingadapters.AppUtils;

public final class TitlePresenter extends Presenter {

    public static final int TITLE_HEIGHT = AppUtils.getDimensionPixels(R.dimen.row_title_height);
    /**
     * The width keeps a 16:9 ratio to the height with integer division. A 180 px height gives 320
     * px, and 100 px gives 177.
     */
    public static final int TITLE_WIDTH = TITLE_HEIGHT * 16 / 9;

    public final void onBindViewHolder(final Presenter.ViewHolder holder, final Object item) {
        View view = holder.view;
        ViewGroup.LayoutParams params = new FrameLayout.LayoutParams(TITLE_WIDTH, TITLE_HEIGHT);
        view.setLayoutParams(params);
        // Every view is resized, but text is set only when the view is a TextView and the item is
        // a String.
        if ((view instanceof TextView) && (item instanceof String)) {
            TextView headerText = (TextView) view;
            headerText.setText((String) item);
        }
    }

    public final ViewHolder onCreateViewHolder(final ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_header_view, parent, false);
        view.setFocusable(true);
        // Focusable in touch mode as well, so headers can take focus without a D-pad.
        view.setFocusableInTouchMode(true);
        return new ViewHolder(view);
    }

    public final void onUnbindViewHolder(final ViewHolder holder) {
    }
}
