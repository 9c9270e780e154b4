/*
 * A Glide decoder that accepts every source and set of options. It turns the source, which must be
 * a File, into a FileDataFetcher resource, and the width and height play no part.
 */
package app.image.file;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.IOException;

public final class FileModelLoader implements ResourceDecoder {

    @Override
    public final boolean handles(@NonNull Object source, @NonNull Options options) throws IOException {
        boolean ret = true;
        return ret;
    }

    @Override
    public final Resource decode(@NonNull Object source, int height, int width, @NonNull Options options) throws IOException {
        return new FileDataFetcher((File) source);
    }
}
