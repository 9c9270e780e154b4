/*
 * Converts a u_2 of Z into a u_2 of R; implementations may return null.
 */
package bitmap.transcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import c0.u_2;

public interface ResourceTranscoder<Z, R>
{
	@Nullable
	u_2<R> transcode( @NonNull u_2<Z> toTranscode, @NonNull a0.g_2 options );
}
