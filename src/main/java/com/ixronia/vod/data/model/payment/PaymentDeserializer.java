/*
 * Turns a payment JSON element into a PaymentMethod by passing it to a new default Gson instance;
 * the given type and the context are never consulted.
 */
package com.ixronia.vod.data.model.payment;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.ixronia.vod.data.model.PaymentMethod;

import java.lang.reflect.Type;

public class PaymentDeserializer implements JsonDeserializer<PaymentMethod>
{
    
    @Override
    public PaymentMethod deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException
    {
        // The fresh Gson carries none of the adapters registered elsewhere, and the target is
        // always PaymentMethod.class, so fields declared only in subclasses are not filled here.
        return new Gson().fromJson(json, PaymentMethod.class);
    }
}
