/*
 * One FAQ entry with answer, id and question, plus an observable expanded flag that bound views
 * can follow.
 */
package com.ixronia.vod.data.model.faq

import androidx.databinding.ObservableBoolean
import app.text.StringTable

internal data class Question(
    val answer: String? = StringTable.a(-27257124451415L),
    val id: Int? = 0,
    val question: String? = StringTable.a(-27261419418711L)
){
    /**
     * Because it is declared in the body, equals, hashCode, copy and toString ignore it, and each
     * instance starts collapsed.
     */
    val isExpanded = ObservableBoolean(false)
    override fun toString(): String {
        return StringTable.a(-27265714386007L) + answer + StringTable.a(-27338728830039L) + id + StringTable.a(
            -27364498633815L
        ) + question + ')'
    }
}
