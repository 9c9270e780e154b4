package com.ixronia.vod.refactor.auth.ui.otp.otptextview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.ixronia.vod.R

/**
 * Text view that draws a 4-pixel bar right after the last character while cursorVisible is true.
 * While the view is attached to a window, the bar blinks: cursorVisible flips every 500 ms.
 */
class CursorTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val cursorPaint = Paint().apply { color = ContextCompat.getColor(context, R.color.aqua_marine) }
    private val cursorWidth = 4f
    private var cursorVisible = false
    private val cursorHandler = Handler(Looper.getMainLooper())
    private val blink = object : Runnable {
        override fun run() {
            cursorVisible = !cursorVisible
            invalidate()
            cursorHandler.postDelayed(this, 500)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Starts the blink; onDetachedFromWindow stops it.
        cursorHandler.post(blink)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops anything posted to the handler so nothing runs after the view leaves the window.
        cursorHandler.removeCallbacksAndMessages(null)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (cursorVisible) {
            val textLength = text.length
            val x = layout.getPrimaryHorizontal(textLength)
            // The bar is the font's ascent-to-descent height, centred on half the height left
            // after padding.
            val centerY = (height - paddingTop - paddingBottom) / 2f
            val fontMetrics = paint.fontMetrics
            val halfHeight = (fontMetrics.descent - fontMetrics.ascent) / 2
            canvas.drawRect(
                x, centerY - halfHeight, x + cursorWidth, centerY + halfHeight, cursorPaint
            )
        }
    }
}
