/*
 * Draws an image scaled to fit wholly inside the view, keeping its aspect ratio, and pins it to
 * the start edge and to the bottom or top. The view's height does not come from the image. It
 * comes from a fixed source aspect ratio, read from styled attributes with 510 by 216 as defaults,
 * and applied to the measured width. Drawing maps the drawable through a scale-then-translate
 * matrix before the normal image drawing runs.
 */
package com.ixronia.vod.ui.base

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.ViewCompat
import com.ixronia.vod.R
import kotlin.math.min

class FitStartBottomOrTopImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {

    private val drawableRect = RectF()
    private val viewRect = RectF()
    private val matrix = Matrix()

    private var sourceWidth = 510f
    private var sourceHeight = 216f
    private var alignTop = false


    init {
        if (attrs != null) {
            val a =
                context.obtainStyledAttributes(attrs, R.styleable.FitStartBottomImageView, 0, 0)
            // Styleable indexes are used directly: 2 is the width, 1 the height and 0 the
            // top-alignment flag.
            sourceWidth = a.getFloat(2, 510f)
            sourceHeight =
                a.getFloat(1, 216f)
            alignTop = a.getBoolean(0, false)
            a.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        val drawable = drawable ?: return
        drawableRect.set(
            0f,
            0f,
            drawable.intrinsicWidth.toFloat(),
            drawable.intrinsicHeight.toFloat()
        )
        viewRect.set(0f, 0f, width.toFloat(), height.toFloat())
        // The smaller ratio wins, so the whole image fits. For example, a 1000x400 image in a
        // 500x300 view gives min(0.5, 0.75) = 0.5 and is drawn at 500x200.
        val scale: Float = min(viewRect.width() / drawableRect.width(), viewRect.height() / drawableRect.height())
        val dw = scale * drawableRect.width()
        val dh = scale * drawableRect.height()
        // In right-to-left layouts the start edge is on the right, so the image shifts by the
        // leftover width; in the example this is 0.
        val offsetX = if (ViewCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_RTL) viewRect.width() - dw else 0f
        // Bottom alignment pushes the image down by the leftover height: 300 - 200 = 100 in the
        // example.
        val offsetY = if (alignTop) 0f else viewRect.height() - dh
        matrix.reset()
        matrix.setScale(scale, scale)
        matrix.postTranslate(offsetX, offsetY)
        // The matrix is applied before super.onDraw so that the image's own drawing is
        // transformed.
        canvas.concat(matrix)
        super.onDraw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // The height spec is ignored. For example, width 1020 with the defaults gives 216 / 510 *
        // 1020 = 432.
        val height = (sourceHeight / sourceWidth * width).toInt()
        setMeasuredDimension(width, height)
    }

}
