/*
 * Bundles a BillingManager with the SKU id to act on and an optional rank.
 */
package com.ixronia.vod.data.model.events;

import bindingadapters.BillingManager;

public class BillingDetails {
    private Integer rank;
    private String skuId;
    private BillingManager helper;

    /**
     * Leaves rank null, so getRank returns null here and callers must check before unboxing it.
     */
    public BillingDetails(BillingManager helper, String skuId) {
        this.helper = helper;
        this.skuId = skuId;
    }

    public BillingManager getHelper() {
        return helper;
    }

    public Integer getRank() {
        return rank;
    }

    public String getSkuId() {
        return skuId;
    }

    public BillingDetails(BillingManager helper, String skuId, Integer rank) {
        this.helper = helper;
        this.skuId = skuId;
        this.rank = rank;
    }
}
