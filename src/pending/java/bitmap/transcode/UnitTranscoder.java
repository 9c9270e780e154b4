/*
 * Passes its input back unchanged; the one shared instance in a serves every type pair through
 * unchecked casts, since it holds no state.
 */
package bitmap.transcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import c0.u_2;

public final class UnitTranscoder<Z>
implements ResourceTranscoder<Z, Z>
{
	public static final UnitTranscoder<?> a;

	static
	{
		a = new UnitTranscoder<>();
	}



	@Nullable
	@Override
	public final u_2<Z> transcode( @NonNull u_2<Z> toTranscode, @NonNull a0.g_2 options )
	{
		return toTranscode;
	}
}
