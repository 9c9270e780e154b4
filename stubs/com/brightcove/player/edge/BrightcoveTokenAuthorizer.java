// Stand-in for the Brightcove Player SDK (not served by any registry): finds the playback authorization token (bcov_auth) in a video's source URLs and adds it to them.
package com.brightcove.player.edge;

import android.net.Uri;

import com.brightcove.player.model.Source;
import com.brightcove.player.model.SourceCollection;
import com.brightcove.player.model.Video;

public class BrightcoveTokenAuthorizer {
    private static final String TOKEN_PARAMETER = "bcov_auth";

    public BrightcoveTokenAuthorizer() {
    }

    public String findAuthorizationToken(Video video) {
        for (SourceCollection collection : video.getSourceCollections().values()) {
            for (Source source : collection.getSources()) {
                String url = source.getUrl();
                if (url != null) {
                    String token = Uri.parse(url).getQueryParameter(TOKEN_PARAMETER);
                    if (token != null && !token.isEmpty()) {
                        return token;
                    }
                }
            }
        }
        return null;
    }

    public void configure(Video video, String token) {
        for (SourceCollection collection : video.getSourceCollections().values()) {
            for (Source source : collection.getSources()) {
                String url = source.getUrl();
                if (url != null && Uri.parse(url).getQueryParameter(TOKEN_PARAMETER) == null) {
                    source.getProperties().put("url",
                            Uri.parse(url).buildUpon().appendQueryParameter(TOKEN_PARAMETER, token).build().toString());
                }
            }
        }
    }
}
