/*
 * Fetches a thumbnail track off the main thread and hands the result to a callback. doInBackground
 * opens a connection to the first format's URI, parses the body as UTF-8 WebVTT and maps its cues
 * to a ThumbnailDocument through WebVTTMapper. onPostExecute, which AsyncTask runs on the main
 * thread, passes that document to the callback. I/O and URI syntax failures are logged and yield
 * ThumbnailDocument.EMPTY instead of an error.
 */
package com.brightcove.player.mediacontroller;

import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import androidx.annotation.NonNull;

import com.brightcove.player.captioning.PreviewThumbnailFormat;
import com.brightcove.player.captioning.WebVTTParser;
import com.brightcove.player.model.WebVTTDocument;
import com.brightcove.player.util.Objects;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;

final class LoadPreviewThumbnailTask extends AsyncTask<PreviewThumbnailFormat, Void, ThumbnailDocument> {
    private static final String TAG = LoadPreviewThumbnailTask.class.getSimpleName();

    public interface Callback {
        void onThumbnailDocumentLoaded(@NonNull ThumbnailDocument thumbnailDocument);
    }

    @NonNull
    private final WebVTTMapper webVTTMapper;

    @NonNull
    private final Callback mCallback;

    public LoadPreviewThumbnailTask(@NonNull ThumbnailDocumentCreator thumbnailDocumentCreator, @NonNull Callback callback) {
        // The creator is only checked here, not stored; WebVTTMapper keeps it and checks it again.
        Objects.requireNonNull(thumbnailDocumentCreator, "ThumbnailDocumentCreator cannot be null");
        mCallback = Objects.requireNonNull(callback, "Callback cannot be null");
        
        webVTTMapper = new WebVTTMapper(thumbnailDocumentCreator);
    }

    @Override
    public ThumbnailDocument doInBackground(PreviewThumbnailFormat... thumbnailsList) {
        // Stays EMPTY when no format is given or loading fails, so the callback still receives a
        // document.
        ThumbnailDocument result = ThumbnailDocument.EMPTY;
        if (null != thumbnailsList && thumbnailsList.length > 0 ) {
            // Only the first format is loaded; any others passed to execute are ignored.
            PreviewThumbnailFormat thumbnailFormat = thumbnailsList[0];
            Uri uri = thumbnailFormat.getUri();
            HttpURLConnection connection = null;

            try {
                connection = (HttpURLConnection) (new URI((uri.toString())).toURL()).openConnection();
                WebVTTDocument brightcoveDocument = WebVTTParser.parse(connection.getInputStream(), "UTF-8");
                result = webVTTMapper.apply(brightcoveDocument);
            } catch (IOException | URISyntaxException exception) {
                Log.w(TAG, "Error loading the PreviewThumbnail source:" + uri, exception);
            } finally {
                // Null when the URI could not be built or opened, so there is nothing to
                // disconnect.
                if (null != connection) {
                    connection.disconnect();
                }
            }
        }
        return result;
    }

    @Override
    public void onPostExecute(ThumbnailDocument thumbnailDocument) {
        super.onPostExecute(thumbnailDocument);
        // Called even for EMPTY, so the receiver can clear or replace the document it holds.
        mCallback.onThumbnailDocumentLoaded(thumbnailDocument);
    }
}
