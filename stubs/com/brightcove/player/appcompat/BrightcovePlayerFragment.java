// Stand-in for the Brightcove Player SDK (not served by any registry): the base fragment of a player screen; the subclass sets baseVideoView, and the fragment's lifecycle is passed to the video view's event bus.
package com.brightcove.player.appcompat;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.brightcove.player.view.BaseVideoView;

public class BrightcovePlayerFragment extends Fragment {
    public BaseVideoView baseVideoView;

    public BrightcovePlayerFragment() {
    }

    private void emit(String eventType) {
        if (baseVideoView != null) {
            baseVideoView.getEventEmitter().emit(eventType);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        emit("fragmentStarted");
    }

    @Override
    public void onResume() {
        super.onResume();
        emit("fragmentResumed");
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        emit("configurationChanged");
    }
}
