// Stand-in for the Brightcove Player SDK (not served by any registry): handles key events for the media controller.
package com.brightcove.player.mediacontroller;

import android.view.KeyEvent;

public interface MediaControllerKeyDispatcher {
    boolean dispatchKeyEvent(KeyEvent keyEvent);
}
