// Stand-in for the Open Measurement SDK, Brightcove build (not served by any registry): why a view over the ad is allowed.
package com.iab.omid.library.brightcove.adsession;

/**
 * The project names this type but passes no constant of it.
 */
public enum FriendlyObstructionPurpose {
}
