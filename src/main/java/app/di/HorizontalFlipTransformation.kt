/*
 * Mirrors bitmaps left to right for Glide, with a fixed cache key that keeps flipped results apart
 * from unflipped ones.
 */
package app.di

import android.graphics.Bitmap
import android.graphics.Matrix
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

// Mirrors the bitmap horizontally
class HorizontalFlipTransformation : BitmapTransformation() {
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val matrix = Matrix()
        // x scales by -1, so a pixel at column 0 lands at the right edge; y is untouched.
        matrix.postScale(-1f, 1f)
        return Bitmap.createBitmap(toTransform, 0, 0, toTransform.width, toTransform.height, matrix, true)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("app.di.HorizontalFlipTransformation".toByteArray(Charsets.UTF_8))
    }
}
