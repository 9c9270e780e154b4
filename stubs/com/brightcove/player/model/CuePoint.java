// Stand-in for the Brightcove Player SDK (not served by any registry): a cue point of a video (only its type is needed).
package com.brightcove.player.model;

public class CuePoint {
}
