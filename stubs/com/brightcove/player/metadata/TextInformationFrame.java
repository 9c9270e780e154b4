// Stand-in for the Brightcove Player SDK (not served by any registry): an ID3 text information frame found in the stream.
package com.brightcove.player.metadata;

public class TextInformationFrame {
    public final String id;
    public final String description;
    public final String value;

    public TextInformationFrame(String id, String description, String value) {
        this.id = id;
        this.description = description;
        this.value = value;
    }
}
