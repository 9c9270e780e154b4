/*
 * Serializable Gson record linking an operator, a product, a subscription plan and a product
 * catalog name, with every id kept as a string.
 */
package com.ixronia.vod.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PaymentType implements Serializable {
    @SerializedName("operator_id")
    public String operatorId;
    @SerializedName("product_id")
    public String productId;
    @SerializedName("subscription_plan_id")
    public String subscriptionPlanId;
    @SerializedName("product_catalog_name")
    public String productCatalogName;
}
