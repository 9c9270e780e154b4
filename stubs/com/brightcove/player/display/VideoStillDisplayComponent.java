// Stand-in for the Brightcove Player SDK (not served by any registry): the component that shows the still image before playback; only its type is used.
package com.brightcove.player.display;

public class VideoStillDisplayComponent {
}
