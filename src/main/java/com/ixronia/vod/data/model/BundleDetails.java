/*
 * Plain holder for one purchasable bundle: its SKU id, currency code, price and an optional rank.
 */
package com.ixronia.vod.data.model;

public class BundleDetails {
    private String skuId;

    /**
     * Boxed so that it can be absent. The three-argument constructor leaves it null, and it can
     * only be set through the four-argument constructor because there is no setter.
     */
    private Integer rank;

    private String currencyCode;

    /**
     * Stored as a double, so amounts are not exact decimals.
     */
    private double price;

    public BundleDetails(String skuId, String currencyCode, double price) {
        this.skuId = skuId;
        this.currencyCode = currencyCode;
        this.price = price;
    }

    /**
     * Assigns skuId, currencyCode, price and rank.
     */
    public BundleDetails(String skuId, String currencyCode, double price, Integer rank) {
        this.skuId = skuId;
        this.currencyCode = currencyCode;
        this.price = price;
        this.rank = rank;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public double getPrice() {
        return price;
    }

    /**
     * May return null; callers that unbox it must check first.
     */
    public Integer getRank() {
        return rank;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }
}
