package t;

import androidx.annotation.NonNull;

import java.net.URI;

/**
 * One tracking URL of an ad, with the playhead offset it is due at (Long.MIN_VALUE when it is not
 * tied to a position) and the parsed element it came from.
 */
public final class Tracker<T> {
    @NonNull
    public final URI uri;
    public final long offset;
    public final T source;

    public Tracker(@NonNull URI uri, long offset, T source) {
        this.uri = uri;
        this.offset = offset;
        this.source = source;
    }
}
