/*
 * Keeps a list of from-class, to-class and transcoder entries and answers lookups by
 * assignability, with both methods synchronized on the registry. When the wanted class already
 * accepts the resource class, no conversion is needed: getTranscodeClasses reports just that
 * class, and a returns the shared UnitTranscoder.
 */
package bitmap.transcode;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public final class TranscoderRegistry
{
	public final ArrayList<a_2<?, ?>> transcoders = new ArrayList<>();



	@NonNull
	public final synchronized ArrayList<Class<?>> getTranscodeClasses( @NonNull Class<?> resourceClass, @NonNull Class<?> transcodeClass )
	{
		ArrayList<Class<?>> result = new ArrayList<>();

		if ( transcodeClass.isAssignableFrom( resourceClass ) )
			result.add( transcodeClass );
		else
		{
			// Each entry whose source accepts the resource and whose target fits the wanted class
			// adds its target once; e.g. asking for Drawable from Bitmap collects BitmapDrawable
			// from a Bitmap-to-BitmapDrawable entry.
			for ( a_2<?, ?> entry : transcoders )
				if ( entry.fromClass.isAssignableFrom( resourceClass ) && transcodeClass.isAssignableFrom( entry.toClass ) && !result.contains( entry.toClass ) )
					result.add( entry.toClass );
		}

		return result;
    }



	@NonNull
	@SuppressWarnings("unchecked")
	public final synchronized <Z, R> ResourceTranscoder<Z, R> a( @NonNull Class<Z> resourceClass, @NonNull Class<R> transcodeClass )
	{
		if ( transcodeClass.isAssignableFrom( resourceClass ) )
			return ( ResourceTranscoder<Z, R> ) UnitTranscoder.a;
        else
			for ( a_2<?, ?> entry : transcoders )
			{
				// The first matching entry in list order wins; if nothing matches, the method
				// throws below.
				if
				(
					entry.fromClass.isAssignableFrom( resourceClass ) &&
					transcodeClass.isAssignableFrom( entry.toClass )
				)
					return ( ResourceTranscoder<Z, R> ) entry.transcoder;
			}


		throw new IllegalArgumentException( "No transcoder registered to transcode from " + resourceClass + " to " + transcodeClass );
	}



	public static final class a_2<Z, R>
	{
		public final Class<Z> fromClass;
		public final Class<R> toClass;
		public final ResourceTranscoder<Z, R> transcoder;

		public a_2( @NonNull Class<Z> fromClass, @NonNull Class<R> toClass, @NonNull ResourceTranscoder<Z, R> transcoder )
		{
			this.fromClass = fromClass;
			this.toClass = toClass;
			this.transcoder = transcoder;
		}
	}
}
