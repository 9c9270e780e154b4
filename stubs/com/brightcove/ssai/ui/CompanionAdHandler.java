// Stand-in for the Brightcove SSAI plugin (not served by any registry): keeps the containers companion ads are shown in.
package com.brightcove.ssai.ui;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.brightcove.player.event.EventEmitter;

import java.util.ArrayList;
import java.util.List;

/**
 * Companion ads are not rebuilt, so the containers stay empty.
 */
public class CompanionAdHandler {
    private final List<ViewGroup> companionContainers = new ArrayList<>();

    public CompanionAdHandler(@NonNull Context context, @NonNull EventEmitter eventEmitter) {
    }

    public void addCompanionContainer(@NonNull ViewGroup viewGroup) {
        companionContainers.add(viewGroup);
    }

    public void clearCompanionContainers() {
        companionContainers.clear();
    }
}
