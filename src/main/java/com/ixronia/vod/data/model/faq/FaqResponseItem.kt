/*
 * One FAQ category with an optional id and name, and its questions defaulting to an empty list.
 */
package com.ixronia.vod.data.model.faq

internal data class FaqResponseItem(
    val id: Int? = 0,
    val name: String? = "",
    val questions: List<Question>? = emptyList()
)
