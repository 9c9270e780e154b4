/*
 * Payment method holding the current and the next reference numbers from JSON, plus a flag for a
 * new receipt.
 */
package com.ixronia.vod.data.model.payment;

import com.google.gson.annotations.SerializedName;
import com.ixronia.vod.data.model.PaymentMethod;

public class FawryPayment extends PaymentMethod
{
    @SerializedName ("ref_number")
    public String receiptNumber;
    
    @SerializedName ("next_ref_number")
    public String newReceiptNumber;
    
    /**
     * Has no annotation, so under Gson's default naming policy it is matched by its Java field
     * name.
     */
    public boolean hasNewReceipt;
}
