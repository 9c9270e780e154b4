/*
 * A single numeric cell of an OTP entry view that keeps the caret at the end of its text. Every
 * constructor runs applyStyle, which sets white text, no background, digit input, a custom cursor
 * and a 1px text size. onSelectionChanged then moves any other selection or caret position back to
 * the end.
 */
package com.ixronia.vod.refactor.auth.otp.otptextview

import android.content.Context
import android.os.Build
import android.text.InputType
import android.util.AttributeSet
import android.util.TypedValue.COMPLEX_UNIT_PX
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.ixronia.vod.R
import java.lang.reflect.Field

class OTPChildEditText : AppCompatEditText {

    constructor(context: Context) : super(context) {
        applyStyle(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        applyStyle(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        applyStyle(context)
    }

    fun applyStyle(context: Context) {
        isCursorVisible = true
        setTextColor(context.resources.getColor(R.color.white))
        background = null
        inputType = InputType.TYPE_CLASS_NUMBER // numeric input
        setSelectAllOnFocus(false)
        setTextIsSelectable(false)
        // From Q onward there is a setter for the cursor drawable. Older versions set TextView's
        // private cursor resource field by reflection, and if that fails only the stack trace is
        // printed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            textCursorDrawable = ContextCompat.getDrawable(context, R.drawable.cursor_drawable)
        } else {
            try {
                val f: Field = TextView::class.java.getDeclaredField("mCursorDrawableRes")
                f.isAccessible = true
                f.set(this, R.drawable.cursor_drawable)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        setTextSize(COMPLEX_UNIT_PX, 1f)
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        // Make sure that the selection is always at the rightmost
        val text: CharSequence? = getText()
        if (text != null) {
            if (selStart != text.length || selEnd != text.length) {
                // setSelection calls back into this method with the end position, and that call
                // then reaches super.
                setSelection(text.length, text.length)
                return
            }
        }
        super.onSelectionChanged(selStart, selEnd)
    }

}
