package app.image.file;

import decoding.DecodeOptions;
import decoding.Decoder;

import androidx.annotation.NonNull;

import resources.DecodedResource;

import java.io.File;
import java.io.IOException;

public final class FileModelLoader implements Decoder {

    /**
     * Every source is accepted here; decode casts it to File, so a source that is not a File fails
     * there.
     */
    @Override
    public final boolean canDecode(@NonNull Object source, @NonNull DecodeOptions options) throws IOException {
        boolean ret = true;
        return ret;
    }

    @Override
    public final DecodedResource decode(@NonNull Object source, int height, int width, @NonNull DecodeOptions options) throws IOException {
        // Height and width are ignored; the file itself becomes the resource.
        return new FileDataFetcher((File) source);
    }
}
