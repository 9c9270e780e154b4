// Stand-in for the Brightcove Player SDK (not served by any registry): downloads the preview image for a seek position off the main thread, keeps recent images and prefetches the following ones.
package com.brightcove.player.mediacontroller;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.LruCache;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DefaultPreviewLoader implements PreviewLoader {
    private static final String TAG = "DefaultPreviewLoader";
    private static final int DEFAULT_PREFETCH = 5;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final LruCache<Uri, Bitmap> cache;
    private final int numberOfImagesToPrefetch;
    private volatile ThumbnailDocument thumbnailDocument = ThumbnailDocument.EMPTY;

    private DefaultPreviewLoader(int numberOfImagesToPrefetch) {
        this.numberOfImagesToPrefetch = numberOfImagesToPrefetch;
        this.cache = new LruCache<>(Math.max(1, numberOfImagesToPrefetch * 2));
    }

    public static DefaultPreviewLoader createDefault(Context context) {
        return new Builder(context).build();
    }

    @Override
    public void setThumbnailDocument(ThumbnailDocument thumbnailDocument) {
        this.thumbnailDocument = thumbnailDocument == null ? ThumbnailDocument.EMPTY : thumbnailDocument;
        cache.evictAll();
    }

    @Override
    public void loadPreview(final ImageView imageView, long position) {
        final ThumbnailDocument document = thumbnailDocument;
        final TimedThumbnail thumbnail = document.get(position);
        if (thumbnail == null || thumbnail.getUri() == null) {
            imageView.setImageDrawable(null);
            return;
        }
        final Uri uri = thumbnail.getUri();
        imageView.setTag(uri);
        Bitmap cached = cache.get(uri);
        if (cached != null) {
            imageView.setImageBitmap(cached);
        } else {
            executor.execute(() -> {
                final Bitmap bitmap = fetch(uri);
                mainHandler.post(() -> {
                    if (bitmap != null && uri.equals(imageView.getTag())) {
                        imageView.setImageBitmap(bitmap);
                    }
                });
            });
        }
        prefetchAfter(document, thumbnail);
    }

    private void prefetchAfter(ThumbnailDocument document, TimedThumbnail current) {
        List<TimedThumbnail> all = document.getAll();
        int index = all.indexOf(current);
        for (int i = index + 1; index >= 0 && i <= index + numberOfImagesToPrefetch && i < all.size(); i++) {
            final Uri next = all.get(i).getUri();
            if (next != null && cache.get(next) == null) {
                executor.execute(() -> fetch(next));
            }
        }
    }

    private Bitmap fetch(Uri uri) {
        Bitmap cached = cache.get(uri);
        if (cached != null) {
            return cached;
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
            try (InputStream in = connection.getInputStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap != null) {
                    cache.put(uri, bitmap);
                }
                return bitmap;
            }
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "Unable to load the preview image " + uri, e);
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    public static class Builder {
        private int numberOfImagesToPrefetch = DEFAULT_PREFETCH;

        public Builder(Context context) {
        }

        public Builder setNumberOfImagesToPrefetch(int numberOfImagesToPrefetch) {
            this.numberOfImagesToPrefetch = Math.max(0, numberOfImagesToPrefetch);
            return this;
        }

        public DefaultPreviewLoader build() {
            return new DefaultPreviewLoader(numberOfImagesToPrefetch);
        }
    }
}
