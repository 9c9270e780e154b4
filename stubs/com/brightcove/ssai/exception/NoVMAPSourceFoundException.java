// Stand-in for the Brightcove SSAI plugin (not served by any registry): thrown when the selected source of a video names no VMAP.
package com.brightcove.ssai.exception;

import com.brightcove.player.controller.NoSourceFoundException;

public class NoVMAPSourceFoundException extends NoSourceFoundException {
    /**
     * The argument is not used; callers pass 0.
     */
    public NoVMAPSourceFoundException(int unused) {
        super();
    }
}
