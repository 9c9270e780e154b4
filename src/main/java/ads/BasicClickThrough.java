/*
 * Click target of a creative: an id that is never null, and an optional URI.
 */
package ads;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.net.URI;

public final class BasicClickThrough implements ClickThrough {
    public final String id;
    public final URI uri;

    public BasicClickThrough(@Nullable String id, @Nullable URI uri) {
        // Null and empty ids both become the empty string, so getId never returns null.
        this.id = TextUtils.isEmpty(id) ? "" : id;
        this.uri = uri;
    }

    @Nullable
    public final URI getUri() {
        return this.uri;
    }

    @NonNull
    public final String getId() {
        return this.id;
    }
}
