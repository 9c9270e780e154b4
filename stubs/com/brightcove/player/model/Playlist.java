// Stand-in for the Brightcove Player SDK (not served by any registry): a playlist of videos from the catalog.
package com.brightcove.player.model;

import java.util.List;

public class Playlist {
    private final List<Video> videos;

    public Playlist(List<Video> videos) {
        this.videos = videos;
    }

    public List<Video> getVideos() {
        return videos;
    }
}
