package com.ixronia.vod.data.model;

/**
 * A Google Play purchase, read with Gson from the purchase's original JSON and sent as is to
 * purchase/android.
 */
public class GooglePurchase extends InAppPurchase {

    private String orderId;
    private String productId;
    private String purchaseToken;

    public String getOrderId() {
        return orderId;
    }
}
