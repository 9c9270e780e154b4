// Stand-in for the Brightcove Player SDK (not served by any registry): downloads an image off the main thread and puts it in an ImageView.
package com.brightcove.player.display.tasks;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.brightcove.player.event.EventEmitter;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.util.HashMap;
import java.util.Map;

public class LoadImageTask extends AsyncTask<URI, Void, Bitmap> {
    private final ImageView imageView;
    private final EventEmitter eventEmitter;
    private Exception error;

    public LoadImageTask(ImageView imageView, EventEmitter eventEmitter) {
        this.imageView = imageView;
        this.eventEmitter = eventEmitter;
    }

    @Override
    protected Bitmap doInBackground(URI... uris) {
        if (uris == null || uris.length == 0 || uris[0] == null) {
            return null;
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) uris[0].toURL().openConnection();
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            error = e;
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        } else if (error != null && eventEmitter != null) {
            Map<String, Object> properties = new HashMap<>();
            properties.put("errorMessage", "Unable to load the image");
            properties.put("error", error);
            eventEmitter.emit("error", properties);
        }
    }
}
