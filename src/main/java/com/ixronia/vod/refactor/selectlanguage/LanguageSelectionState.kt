/*
 * The single outcome the language screen reports once a choice is confirmed.
 */
package com.ixronia.vod.refactor.selectlanguage

sealed class LanguageSelectionState {
    object Confirmed : LanguageSelectionState()
}
