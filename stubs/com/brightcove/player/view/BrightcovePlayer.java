// Stand-in for the Brightcove Player SDK (not served by any registry): the SDK's player activity; only its type is used.
package com.brightcove.player.view;

import android.app.Activity;

public class BrightcovePlayer extends Activity {
}
