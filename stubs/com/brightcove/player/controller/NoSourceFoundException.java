// Stand-in for the Brightcove Player SDK (not served by any registry): thrown when a video has no source a selector can play.
package com.brightcove.player.controller;

public class NoSourceFoundException extends Exception {
    public NoSourceFoundException() {
        super("No playable source was found");
    }
}
