/*
 * Top-level FAQ payload: a plain list of FaqResponseItem categories with no fields of its own.
 */
package com.ixronia.vod.data.model.faq

internal class FaqResponse : ArrayList<FaqResponseItem>()
