package app.di

import android.graphics.Bitmap
import android.graphics.Matrix
import cache.BitmapCache
import transform.BitmapTransform
import java.security.MessageDigest

// Mirrors the bitmap horizontally
class HorizontalFlipTransformation : BitmapTransform() {
    override fun flipBitmap(pool: BitmapCache, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val matrix = Matrix()
        // Scaling x by -1 mirrors about x = 0. createBitmap shifts the result back, keeping the
        // source size and ignoring outWidth and outHeight.
        matrix.postScale(-1f, 1f)
        return Bitmap.createBitmap(toTransform, 0, 0, toTransform.width, toTransform.height, matrix, true)
    }

    override fun updateDigest(messageDigest: MessageDigest) {}
}
