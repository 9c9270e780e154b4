package com.ixronia.vod.data.model;

import androidx.annotation.DrawableRes;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A subscription plan as the API lists it (bundles, a user's active bundle, an operator's
 * bundles). Gson fills the fields by their JSON names; the boxed numbers stay null when absent.
 */
public class SubscriptionBundle implements Serializable {
    @SerializedName("id")
    public String id;

    @SerializedName("name")
    public String name;

    @SerializedName("description")
    public String description;

    @SerializedName("sku_id")
    public String skuId;

    @SerializedName("price")
    public Double price;

    @SerializedName("price_before_discount")
    public Double priceBeforeDiscount;

    @SerializedName("currency")
    public String currency;

    /**
     * Days the plan runs for: 30 for a monthly plan, 365 for a yearly one.
     */
    @SerializedName("validity")
    public Integer validity;

    @SerializedName("concurrent_stream_limit")
    public Integer concurrentStreamLimit;

    @SerializedName("free_trial")
    public String freeTrial;

    @SerializedName("is_family")
    public boolean isFamily;

    @SerializedName("maximum_adult_profiles")
    public int maximumAdultProfiles;

    @SerializedName("maximum_kid_profiles")
    public int maximumKidProfiles;

    @SerializedName("bundle_category")
    public String bundleCategory;

    @SerializedName("bundle_category_title")
    public String bundleCategoryTitle;

    @SerializedName("group_type")
    public List<GroupType> groupTypeList;

    @SerializedName("cancel_message")
    public String cancelMessage;

    @SerializedName("current_payment")
    public PaymentMethod currentPayment;

    @SerializedName("bundle_status")
    public Integer bundleStatus;

    @SerializedName("end_date")
    public String endDate;

    /**
     * The plan's place among the plans; it travels with the SKU to the purchase (BillingDetails).
     */
    @SerializedName("rank")
    public Integer rank;

    /**
     * The drawable shown for the plan. A plan from the API has no local art, so 0 (none);
     * bundles built in the app override this with their own.
     */
    @DrawableRes
    public int getImage() {
        return 0;
    }

    @Override
    public String toString() {
        return "SubscriptionBundle{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", skuId='" + skuId + '\'' +
                ", price=" + price +
                ", currency='" + currency + '\'' +
                ", validity=" + validity +
                ", concurrentStreamLimit=" + concurrentStreamLimit +
                ", bundleCategory='" + bundleCategory + '\'' +
                '}';
    }
}
