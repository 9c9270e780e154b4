/*
 * Routes two focus decisions through optional listeners before falling back to ConstraintLayout's
 * defaults: where focus lands when it enters the layout, and which view a directional search moves
 * to. It also reports each child focus change after the normal focus chain is updated.
 */
package com.ixronia.vod.ui.tv.common;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.BrowseFrameLayout;

/**
 * A ConstraintLayout that lets the TV screens steer focus the way leanback's BrowseFrameLayout
 * does: a focus-search listener may pick the next view, and a child-focus listener hears which
 * child took focus and may place focus that enters the layout.
 */
public class CustomConstraintLayout extends ConstraintLayout {
    /**
     * Both listeners are optional and may be null; with neither set, every override below just
     * defers to ConstraintLayout.
     */
    private BrowseFrameLayout.OnFocusSearchListener onFocusSearchListener;
    private BrowseFrameLayout.OnChildFocusListener onChildFocusListener;

    public CustomConstraintLayout(Context context) {
        super(context);
    }

    public CustomConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnFocusSearchListener(BrowseFrameLayout.OnFocusSearchListener listener) {
        onFocusSearchListener = listener;
    }

    public void setOnChildFocusListener(BrowseFrameLayout.OnChildFocusListener listener) {
        onChildFocusListener = listener;
    }

    @Override
    protected boolean onRequestFocusInDescendants(int direction, Rect previouslyFocusedRect) {
        // The listener gets the first say when focus enters the layout. A true result means it
        // placed focus itself, so the default search among children is skipped.
        if (onChildFocusListener != null
                && onChildFocusListener.onRequestFocusInDescendants(direction, previouslyFocusedRect)) {
            return true;
        }
        return super.onRequestFocusInDescendants(direction, previouslyFocusedRect);
    }

    @Override
    public View focusSearch(View focused, int direction) {
        if (onFocusSearchListener != null) {
            // A null answer means the listener has no preference, and the normal search runs; only
            // a non-null view overrides it.
            View view = onFocusSearchListener.onFocusSearch(focused, direction);
            if (view != null) {
                return view;
            }
        }
        return super.focusSearch(focused, direction);
    }

    @Override
    public void requestChildFocus(View child, View focused) {
        // super runs first, so the focus chain is already updated when the listener is told. The
        // listener only observes the change and cannot stop it.
        super.requestChildFocus(child, focused);
        if (onChildFocusListener != null) {
            onChildFocusListener.onRequestChildFocus(child, focused);
        }
    }
}
