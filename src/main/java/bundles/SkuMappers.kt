package bundles

import bindingadapters.BillingHelper

/**
 * Deep-link type segment to the item type the details screens read.
 */
fun String.mapSkuToPlan(): String = BillingHelper.mapKey(this)

fun String.mapSpecialSku(): String = BillingHelper.mapKeyWithOverrides(this)
