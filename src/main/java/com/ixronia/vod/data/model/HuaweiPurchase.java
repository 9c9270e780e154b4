/*
 * In-app purchase record extended with a developer payload, a data string and a signature, each
 * set and read through plain accessors.
 */
package com.ixronia.vod.data.model;

public class HuaweiPurchase extends InAppPurchase {

    private String developerPayload;
    private String data;
    private String signature;

    /**
     * No-argument constructor, so the fields start null until the setters fill them.
     */
    public HuaweiPurchase() {
    }

    public String getData() {
        return data;
    }

    public String getDeveloperPayload() {
        return developerPayload;
    }

    public String getSignature() {
        return signature;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setDeveloperPayload(String developerPayload) {
        this.developerPayload = developerPayload;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

}
