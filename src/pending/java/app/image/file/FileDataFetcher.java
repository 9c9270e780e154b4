package app.image.file;

import guards.Guards;

import resources.DecodedResource;

import java.io.File;

public final class FileDataFetcher implements DecodedResource {
    public final Object file;

    public FileDataFetcher(File file) {
        Guards.notNull(file);
        this.file = file;
    }

    /**
     * Nothing is released; the file on disk is left untouched.
     */
    @Override
    public final void recycle() {
    }

    @Override
    public final int size() {
        // The size is always 1, whatever the file length.
        return 1;
    }

    @Override
    public final Class<File> resourceClass() {
        // This is the runtime class of the stored object, a File or subclass.
        return (Class<File>) file.getClass();
    }

    @Override
    public final Object get() {
        return file;
    }
}
