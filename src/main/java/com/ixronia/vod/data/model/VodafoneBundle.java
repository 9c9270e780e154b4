/*
 * A fixed bundle entry whose id, name and description are set in the constructor rather than
 * parsed, with its own drawable returned by getImage.
 */
package com.ixronia.vod.data.model;

import androidx.annotation.DrawableRes;

import com.ixronia.vod.R;

import bindingadapters.AppUtils;

public class VodafoneBundle extends SubscriptionBundle {

    public VodafoneBundle() {
        this.id = "5";
        this.name = AppUtils.getString(R.string.vodafone);
        this.description = AppUtils.getString(R.string.vodaphone_description);
    }

    @Override
    @DrawableRes
    public int getImage() {
        return R.drawable.ic_vodaphone;
    }
}
