/*
 * Card payment method carrying a card number and a card scheme that Gson reads from JSON, with a
 * check for one scheme.
 */
package com.ixronia.vod.data.model.payment;

import com.google.gson.annotations.SerializedName;
import com.ixronia.vod.data.model.PaymentMethod;

import app.text.StringTable;

public class CreditPayment extends PaymentMethod
{
    public static final String VISA        = StringTable.lookup(-27458987914327L);
    public static final String MASTER_CARD = StringTable.lookup(-27480462750807L);
    @SerializedName ("card_number")
    public String cardNumber;
    /**
     * Starts with a looked-up default. Gson's reflective reader replaces that default when the
     * JSON has card_scheme, and sets it to null when the value there is JSON null.
     */
    @SerializedName ("card_scheme")
    public String cardType = StringTable.lookup(-27416038241367L);
    
    /**
     * Compares null-safely against a looked-up string and returns false when cardType is null.
     */
    public boolean isVisa()
    {
        return cardType != null && cardType.equals(StringTable.lookup(-27437513077847L));
    }
}
