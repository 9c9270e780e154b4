/*
 * Pairs a list of action buttons with the content they act on, set once in the constructor and
 * read back through getters; the list is stored as passed, so later changes to it show through.
 */
package com.ixronia.vod.data.model.events;

import com.ixronia.player.data.models.Content;

import java.util.List;

import actions.ActionButton;

public class ActionsDetails {

    private List<ActionButton> actionButtons;
    private Content playableContent;

    public ActionsDetails(List<ActionButton> actionButtons, Content playableContent) {
        this.actionButtons = actionButtons;
        this.playableContent = playableContent;
    }

    public List<ActionButton> getActionButtons() {
        return actionButtons;
    }

    public Content getPlayableContent() {
        return playableContent;
    }
}
