// Stand-in for the Brightcove Player SDK (not served by any registry): the callback of a catalog playlist request.
package com.brightcove.player.edge;

import com.brightcove.player.model.Playlist;

import java.util.List;

public abstract class PlaylistListener {
    public abstract void onPlaylist(Playlist playlist);

    public void onError(List<CatalogError> errors) {
    }
}
