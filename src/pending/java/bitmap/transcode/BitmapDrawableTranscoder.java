/*
 * Turns a u_2 of Bitmap into a u_2 of BitmapDrawable by passing it, with the Resources given at
 * construction, to the j0.e_2 constructor.
 */
package bitmap.transcode;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import c0.u_2;

public final class BitmapDrawableTranscoder
implements ResourceTranscoder<Bitmap, BitmapDrawable>
{
	public final Resources resources;


	public BitmapDrawableTranscoder( @NonNull Resources resources )
	{
		this.resources = resources;
	}



	@Override
	@Nullable
	public final u_2<BitmapDrawable> transcode( @NonNull u_2<Bitmap> toTranscode, @NonNull a0.g_2 options )
	{
		// A null input gives null instead of a new wrapper.
		return toTranscode == null ?
			null :
			new j0.e_2( resources, toTranscode );
	}
}
