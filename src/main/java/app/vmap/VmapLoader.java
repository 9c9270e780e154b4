package app.vmap;

import android.annotation.SuppressLint;
import android.os.AsyncTask;

import androidx.annotation.NonNull;

import com.brightcove.iab.vmap.VMAP;
import com.brightcove.player.network.HttpService;

import ads.control.VmapResponseCallback;

import java.net.URI;

import android.util.Pair;

public final class VmapLoader {
  public VmapCallback<VMAP> listener;
  public int connectTimeout;
  public int readTimeout;

  /**
   * Each call replaces the stored listener and timeouts; a task still running reports to
   * the listener that was current when it was started.
   */
  public final void load(@NonNull URI uri, @NonNull VmapResponseCallback callback, int connectTimeout, int readTimeout) {
    this.connectTimeout = connectTimeout;
    this.readTimeout = readTimeout;
    listener = callback;
    new FetchTask().execute(new URI[]{uri});
  }

  @SuppressLint("StaticFieldLeak")
  public final class FetchTask extends AsyncTask {
    private final VmapCallback<VMAP> callback = listener;

    @Override
    public final Object doInBackground(Object[] params) {
      URI[] uris = (URI[]) params;
      URI uri;
      // Anything but exactly one URI leaves uri null, so the result has no document and no error,
      // and onSuccess receives null.
      if (uris != null && uris.length == 1) {
        uri = uris[0];
      } else {
        uri = null;
      }

      VMAP vmap = null;
      Exception error = null;

      if (uri != null) {
        // The timeouts are read from the loader fields when the task runs, not when it was
        // started.
        HttpService service = new HttpService(VmapLoader.this.connectTimeout, VmapLoader.this.readTimeout);
        try {
          vmap = new VMAP(service.doGetRequest(uri));
          // A document that fails to parse is still handed back together with the error.
          vmap.parse();
        } catch (Exception e) {
          error = e;
        }
      }

      return new Pair<>(vmap, error);
    }

    @Override
    public final void onPostExecute(Object res) {
      Pair result = (Pair) res;
      // The error takes priority, so a partly parsed document is dropped whenever parsing failed.
      if (result.second != null) {
        callback.onError((Throwable) result.second);
      } else {
        callback.onSuccess((VMAP) result.first);
      }

    }
  }
}
