// Stand-in for the Brightcove Player SDK (not served by any registry): the controller of the black shutter over the video; only its type is used.
package com.brightcove.player.controller;

public class ShutterViewController {
    public ShutterViewController() {
    }
}
