// Stand-in for the Brightcove Player SDK (not served by any registry): receives the ID3 text frames the display finds in the stream.
package com.brightcove.player.metadata;

public interface TextInformationFrameListener {
    TextInformationFrameListener DISABLED = (frame, presentationTimeUs) -> {
    };

    void onTextInformationFrame(TextInformationFrame frame, long presentationTimeUs);
}
