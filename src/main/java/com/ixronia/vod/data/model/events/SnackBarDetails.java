/*
 * Describes a snackbar by string resource ids for its message and action label, a duration, and
 * the click listener to run for the action.
 */
package com.ixronia.vod.data.model.events;

import android.view.View;

import androidx.annotation.StringRes;

public class SnackBarDetails {

    /**
     * text and actionText hold resource ids, not strings, so whoever shows the snackbar must
     * resolve them; duration is stored as given with no range check.
     */
    @StringRes
    private int text;
    @StringRes
    private int actionText;
    private int duration;
    private View.OnClickListener action;

    public SnackBarDetails(@StringRes int text, @StringRes int actionText, int duration, View.OnClickListener action) {
        this.text = text;
        this.actionText = actionText;
        this.duration = duration;
        this.action = action;
    }

    public View.OnClickListener getAction() {
        return action;
    }

    @StringRes
    public int getActionText() {
        return actionText;
    }

    public int getDuration() {
        return duration;
    }

    @StringRes
    public int getText() {
        return text;
    }
}
