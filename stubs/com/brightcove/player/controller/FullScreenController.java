// Stand-in for the Brightcove Player SDK (not served by any registry): the full-screen controller; only its type is used.
package com.brightcove.player.controller;

public class FullScreenController {
    public FullScreenController() {
    }
}
