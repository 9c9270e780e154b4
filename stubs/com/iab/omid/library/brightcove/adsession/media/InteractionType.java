// Stand-in for the Open Measurement SDK, Brightcove build (not served by any registry): the kinds of user interaction with an ad.
package com.iab.omid.library.brightcove.adsession.media;

public enum InteractionType {
    CLICK("click");

    private final String interactionType;

    InteractionType(String interactionType) {
        this.interactionType = interactionType;
    }

    /**
     * The name the measurement script expects.
     */
    @Override
    public String toString() {
        return interactionType;
    }
}
