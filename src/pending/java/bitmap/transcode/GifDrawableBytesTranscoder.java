/*
 * Produces a byte array from the buffer reached through the input's gifData.l.a.a.getData(). It
 * reuses the backing array when the checks below allow, copies otherwise, and returns the result
 * in a k0.b_2.
 */
package bitmap.transcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import c0.u_2;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

public final class GifDrawableBytesTranscoder
implements ResourceTranscoder<n0.c_2, byte[]>
{
	@Nullable
	@Override
	public final u_2<byte[]> transcode( @NonNull u_2<n0.c_2> toTranscode, @NonNull a0.g_2 options )
	{
		n0.c_2 gifData = toTranscode.get();
		ByteBuffer buffer = gifData.l.a.a.getData().asReadOnlyBuffer();

		AtomicReference bufferRef = w0.a_2.a;

		// the backing array can only be shared when the buffer is writable and array-backed
		w0.a_2.b_2 arrayView;
		if ( !buffer.isReadOnly() && buffer.hasArray() )
			arrayView = new w0.a_2.b_2( buffer.array(), buffer.arrayOffset(), buffer.limit() );
		else
			arrayView = null;

		byte[] bytes;
		if ( arrayView != null && arrayView.a == 0 && arrayView.b == arrayView.c.length )
			bytes = buffer.array();
		else
		{
			// copy the whole buffer content
			ByteBuffer copySource = buffer.asReadOnlyBuffer();
			// The copy takes limit() bytes from position 0 of a separate view, so the source
			// buffer's position is left as it was; the cast to Buffer binds position(int) to
			// Buffer's own method.
			bytes = new byte[ copySource.limit() ];
			( ( Buffer ) copySource ).position( 0 );
			copySource.get( bytes );
		}

		return new k0.b_2( bytes );
	}
}
