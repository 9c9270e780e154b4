/*
 * Subtype of PaymentMethod that declares no fields or methods of its own.
 */
package com.ixronia.vod.data.model.payment;

import com.ixronia.vod.data.model.PaymentMethod;

public class CashPayment extends PaymentMethod
{
}
