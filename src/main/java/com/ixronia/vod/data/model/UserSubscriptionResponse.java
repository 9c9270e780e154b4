/*
 * Pairs the subscription result, read from the result key, with the user object returned next to
 * it.
 */
package com.ixronia.vod.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserSubscriptionResponse implements Serializable {

    @SerializedName("result")
    public SubscriptionResponse response;

    public User user;
}
