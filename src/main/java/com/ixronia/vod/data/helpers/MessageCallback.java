/*
 * Turns a payment response map into one message string for a PaymentUrlCallback; errors pass
 * through unchanged.
 */
package com.ixronia.vod.data.helpers;

import java.util.HashMap;

import app.error2.ApiError;
import app.bundles.PaymentUrlCallback;
import app.callback.ResultCallback;
import app.text.StringTable;

public final class MessageCallback implements ResultCallback {

    public final ResultCallback callback;

    public MessageCallback(PaymentUrlCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(ApiError ae) {
        callback.onError(ae);
    }

    @Override
    public void onSuccess(Object object) {
        HashMap paymentMap = (HashMap) object;
        // When the checked key is present, the value read from the map is cast to String and sent;
        // otherwise a fixed table string is sent instead.
        String message = paymentMap.containsKey(StringTable.lookup(-9677823308887L))
                ? (String) paymentMap.get(StringTable.lookup(-9695003178071L))
                : StringTable.lookup(-9712183047255L);
        callback.onSuccess(message);

    }
}
