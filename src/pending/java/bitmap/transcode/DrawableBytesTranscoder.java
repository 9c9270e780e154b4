/*
 * Turns a drawable into bytes by dispatching on its runtime type. A BitmapDrawable's bitmap goes,
 * with the bitmap pool, through j0.e_2.a to the JPEG transcoder b. An n0.c_2 goes unchanged to c,
 * and any other drawable yields null.
 */
package bitmap.transcode;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import c0.u_2;

public final class DrawableBytesTranscoder
implements ResourceTranscoder<Drawable, byte[]>
{
	public final d0.d_2 bitmapPool;
	public final ResourceTranscoder<Bitmap, byte[]> b;
	public final ResourceTranscoder<n0.c_2, byte[]> c;


	public DrawableBytesTranscoder
	(
		@NonNull d0.d_2 bitmapPool,
		@NonNull BitmapJpegTranscoder bitmapTranscoder,
		@NonNull GifDrawableBytesTranscoder gifTranscoder
	)
	{
		this.bitmapPool = bitmapPool;
		this.b = bitmapTranscoder;
		this.c = gifTranscoder;
	}



	@Nullable
	@Override
	public final u_2<byte[]> transcode( @NonNull u_2<Drawable> toTranscode, @NonNull a0.g_2 options )
	{
		Drawable drawable = toTranscode.get();
		if ( drawable instanceof BitmapDrawable )
		{
			j0.e_2 drawableResource = j0.e_2.a( ( ( BitmapDrawable ) drawable ).getBitmap(), bitmapPool );
			return b.transcode( drawableResource, options );
		}
		else
		{
			if ( drawable instanceof n0.c_2 )
			{
				// The raw-type double cast is unchecked, but the instanceof test above guarantees
				// that the value get() returns is an n0.c_2.
				u_2<n0.c_2> toTranscodeAsGif = ( u_2<n0.c_2> ) ( u_2 ) toTranscode;
				return c.transcode( toTranscodeAsGif, options );
			}
			else
				return null;
		}
	}
}
