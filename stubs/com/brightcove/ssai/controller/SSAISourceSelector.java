// Stand-in for the Brightcove SSAI plugin (not served by any registry): chooses the source an SSAI video plays.
package com.brightcove.ssai.controller;

import androidx.annotation.NonNull;

import com.brightcove.player.controller.HlsSourceSelector;
import com.brightcove.player.controller.NoSourceFoundException;
import com.brightcove.player.controller.SourceSelector;
import com.brightcove.player.model.Source;
import com.brightcove.player.model.Video;

/**
 * SSAI streams are HLS, so the HLS source of the video is chosen.
 */
public class SSAISourceSelector implements SourceSelector {
    private final HlsSourceSelector hlsSourceSelector = new HlsSourceSelector();

    @NonNull
    @Override
    public Source selectSource(@NonNull Video video) throws NoSourceFoundException {
        return hlsSourceSelector.selectSource(video);
    }
}
