/*
 * Encodes a bitmap to bytes as JPEG at quality 100, the top of the 0 to 100 range of
 * Bitmap.compress, through an in-memory stream.
 */
package bitmap.transcode;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import c0.u_2;

import java.io.ByteArrayOutputStream;

public final class BitmapJpegTranscoder
implements ResourceTranscoder<Bitmap, byte[]>
{
	public final Bitmap.CompressFormat format;
	public final int quality;


	public BitmapJpegTranscoder()
	{
		format = Bitmap.CompressFormat.JPEG;
		quality = 100;
	}



	@Nullable
	@Override
	public final u_2<byte[]> transcode( @NonNull u_2<Bitmap> toTranscode, @NonNull a0.g_2 options )
	{
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		toTranscode.get().compress( format, quality, byteArrayOutputStream );

		// recycle() runs only after compress has written all of its output, and toByteArray
		// returns its own copy of the bytes.
		toTranscode.recycle();

		return new k0.b_2( byteArrayOutputStream.toByteArray() );
	}
}
