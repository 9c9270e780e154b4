/*
 * Gson target for a renewal bundle; JSON keys named in @SerializedName overwrite the fields, and
 * absent keys keep the initial values set here.
 */
package com.ixronia.vod.data.model

import app.text.StringTable
import com.google.gson.annotations.SerializedName

class RenewalBundle {

    @SerializedName("name")
    val name: String = StringTable.lookup(-27532002358359L)

    @SerializedName("currency")
    val currency: String = StringTable.lookup(-27536297325655L)

    @SerializedName("renewal_date")
    val renewalDate: String = StringTable.lookup(-27540592292951L)

    /**
     * Private setters stop other code writing these, while Gson sets the fields directly.
     */
    @SerializedName("concurrent_stream_limit")
    var concurrentStreamLimit = 0.toShort()
        private set

    @SerializedName("price")
    var price: Double? = null
        private set

    @SerializedName("validity")
    var validity = 0
        private set
}
