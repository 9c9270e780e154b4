/*
 * Carries a single message string. BundleDescriptionCallback fills it with a bundle description.
 */
package com.ixronia.vod.data.model;

import java.io.Serializable;

public class SubscriptionResponse implements Serializable {
    public String message;

    public SubscriptionResponse(String message) {
        this.message = message;
    }
}
