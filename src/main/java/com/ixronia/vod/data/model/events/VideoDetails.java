/*
 * Holds what a playback request needs: asset id, start position, and either an ads id or an ad
 * duration.
 */
package com.ixronia.vod.data.model.events;

public class VideoDetails {

    private String assetId;
    private String adsId;
    private int initialPosition;
    private int adDuration;

    /**
     * The ads-id form sets adDuration to 0, and the duration form below sets adsId to null, so an
     * instance built by either constructor carries only one of the two.
     */
    public VideoDetails(String assetId, int initialPosition, String adsId) {
        this.assetId = assetId;
        this.initialPosition = initialPosition;
        this.adsId = adsId;
        this.adDuration = 0;
    }

    public VideoDetails(String assetId, int initialPosition, int adDuration) {
        this.assetId = assetId;
        this.initialPosition = initialPosition;
        this.adsId = null;
        this.adDuration = adDuration;
    }

    public int getAdDuration() {
        return adDuration;
    }

    public String getAdsId() {
        return adsId;
    }

    public String getAssetId() {
        return assetId;
    }

    public int getInitialPosition() {
        return initialPosition;
    }

    /**
     * These setters let the ids change after construction, while initialPosition and adDuration
     * stay fixed.
     */
    public void setAdsId(String adsId) {
        this.adsId = adsId;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }
}
