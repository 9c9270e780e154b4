/*
 * Drops a whitespace character that begins an insertion at position zero, and whitespace inserted
 * right after existing whitespace. For example, typing a space after "a " at position 2 yields
 * nothing.
 */
package bindingadapters

import android.text.InputFilter
import android.text.Spanned

class WhitespaceFilter : InputFilter {

    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence {
        var filteredValue = ""
        source!!.forEachIndexed { i, c ->
            filteredValue = when {
                Character.isWhitespace(c) && dstart == 0 && i == 0 -> filteredValue + ""
                Character.isWhitespace(c) && (dstart > 0) && (Character.isWhitespace(dest!![dstart - 1])) -> filteredValue + ""
                else -> filteredValue + c
            }
        }

        // Returns a plain String, so any spans in the source are not kept.
        return filteredValue
    }
}
