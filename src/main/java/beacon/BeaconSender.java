package beacon;

import android.util.Log;

import androidx.annotation.NonNull;

import com.brightcove.player.network.HttpService;

import java.io.IOException;
import java.net.URI;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the tracking beacons of an SSAI session: one HTTP GET per URL, queued on OkHttp's own
 * threads so the playhead (main thread) never waits. The answer is not read; a failure is logged
 * and the beacon is not retried.
 */
public final class BeaconSender {
    @NonNull
    public final OkHttpClient client;

    /**
     * @param httpService the session's HTTP service; the beacons use its default timeouts.
     */
    public BeaconSender(@NonNull HttpService httpService) {
        this.client = new OkHttpClient.Builder()
                .connectTimeout(HttpService.DEFAULT_CONNECT_TIMEOUT, TimeUnit.MILLISECONDS)
                .readTimeout(HttpService.DEFAULT_READ_TIMEOUT, TimeUnit.MILLISECONDS)
                .build();
    }

    public final void send(@NonNull URI uri) {
        final Request request;
        try {
            request = new Request.Builder().url(uri.toString()).get().build();
        } catch (IllegalArgumentException e) {
            // Not an http(s) URL.
            Log.w("BeaconSender", "Cannot send beacon " + uri, e);
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                Log.w("BeaconSender", "Beacon failed: " + uri, e);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                if (!response.isSuccessful()) {
                    Log.w("BeaconSender", "Beacon " + uri + " answered " + response.code());
                }
                response.close();
            }
        });
    }
}
