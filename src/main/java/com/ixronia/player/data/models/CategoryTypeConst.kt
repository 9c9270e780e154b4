/*
 * Holds the plain uppercase string values that tell apart category kinds (collections and
 * recommendation), collection layouts such as top ten, banner, vertical, horizontal, original and
 * live, a collection item kind, and a classifications featuring area.
 */
package com.ixronia.player.data.models

object CategoryTypeConst {
    const val CATEGORY_TYPE_COLLECTIONS = "COLLECTIONS"
    const val CATEGORY_TYPE_RECOMENDATION = "RECOMMENDATION"
    const val COLLECTION_TYPE_TOP10 = "TOP10"
    const val COLLECTION_TYPE_BANNER = "BANNER"
    const val COLLECTION_TYPE_VERTICAL_LG = "VERTICAL_LG"
    const val COLLECTION_TYPE_VERTICAL_SM = "VERTICAL_SM"
    const val COLLECTION_TYPE_HORIZONTAL_LG = "HORIZONTAL_LG"
    const val COLLECTION_TYPE_HORIZONTAL_SM = "HORIZONTAL_SM"
    const val COLLECTION_TYPE_ORIGINAL = "ORIGINAL"
    const val COLLECTION_TYPE_LIVE = "LIVE"
    const val ITEM_TYPE_COLLECTION = "COLLECTION"
    const val COLLECTION_FEATURING_AREA_CLASSIFICATIONS_TYPE = "CLASSIFICATIONS"
}
