/*
 * Lays out a horizontal RecyclerView row that holds directional focus at the row's trailing end
 * instead of letting it leave the list. The user's language decides which side is the trailing
 * one.
 */
package com.ixronia.vod.ui.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronia.vod.data.helpers.UserRepository;

public class CustomLinearLayoutManager extends LinearLayoutManager {
    /**
     * Instances created in code are always horizontal and not reversed.
     */
    public CustomLinearLayoutManager(Context context) {
        super(context, RecyclerView.HORIZONTAL, false);
    }

    public CustomLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    // Keeps focus on the last child instead of leaving the list at its end
    @Nullable
    @Override
    public final View onInterceptFocusSearch(@NonNull View focused, int direction) {
        if (getOrientation() == HORIZONTAL) {
            // For the "ar" language the row is treated as right to left, so the key to hold is
            // FOCUS_LEFT. Every other language holds FOCUS_RIGHT.
            if (UserRepository.getInstance().getLanguage().equals("ar")) {
                if (direction == View.FOCUS_LEFT) {
                    // Compares with the last attached child, which need not be the adapter's last
                    // item. With no children, getChildAt returns null and the check fails.
                    if (getChildAt(getChildCount() - 1) == focused) {
                        return focused;
                    }
                }
            } else {
                if (direction == View.FOCUS_RIGHT) {
                    if (getChildAt(getChildCount() - 1) == focused) {
                        return focused;
                    }
                }
            }
        }
        return super.onInterceptFocusSearch(focused, direction);
    }

    @Override
    public final boolean onRequestChildFocus(@NonNull RecyclerView parent, @NonNull RecyclerView.State state, @NonNull View child, @Nullable View focused) {
        return super.onRequestChildFocus(parent, state, child, focused);
    }
}
