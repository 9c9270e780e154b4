package com.ixronia.vod.data.model;

/**
 * A store purchase sent to the backend; HuaweiPurchase and GooglePurchase carry each store's data.
 */
public class InAppPurchase {
}
