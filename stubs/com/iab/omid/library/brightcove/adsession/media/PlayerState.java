// Stand-in for the Open Measurement SDK, Brightcove build (not served by any registry): the size states of the video player.
package com.iab.omid.library.brightcove.adsession.media;

public enum PlayerState {
    NORMAL("normal"),
    FULLSCREEN("fullscreen");

    private final String playerState;

    PlayerState(String playerState) {
        this.playerState = playerState;
    }

    /**
     * The name the measurement script expects.
     */
    @Override
    public String toString() {
        return playerState;
    }
}
