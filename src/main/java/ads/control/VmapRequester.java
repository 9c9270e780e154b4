package ads.control;

import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.brightcove.iab.common.Extensions;
import com.brightcove.iab.ssai.BrightcoveSSAI;
import com.brightcove.iab.vmap.VMAP;
import com.brightcove.ssai.exception.InvalidVMAPException;

import java.net.URI;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import lombok.SneakyThrows;

/**
 * Holds the query parameters and timeouts of the VMAP request and reads the content length
 * of a Brightcove SSAI VMAP.
 */
public final class VmapRequester {

    /**
     * Query parameters appended to the VMAP request URL.
     */
    @NonNull
    public final LinkedHashMap<String, String> queryParams = new LinkedHashMap<>();

    /**
     * Both are set to 10000 in the constructor and passed to VmapLoader.load.
     */
    public final int connectTimeout;
    public final int readTimeout;

    public VmapRequester() {
        connectTimeout = 10000;
        readTimeout = 10000;
    }

    /**
     * Returns the content length of the VMAP in milliseconds, or 0 when it is not a number.
     */
    @SneakyThrows
    public static long parseContentLength(VmapRequester req1, VMAP vmap) {
        // No SSAI extension gives "0", which parses to 0. An extension with no content length
        // throws InvalidVMAPException instead, and @SneakyThrows lets the checked exception
        // through.
        String lengthSeconds = null;
        BrightcoveSSAI ssai1 = null;
        Extensions extensions = vmap.getExtensions();
        if (extensions != null) {
            ssai1 = extensions.getBrightcoveSSAI();
        }
        if (ssai1 == null) {
            lengthSeconds = "0";
        } else {
            lengthSeconds = ssai1.getContentLength();
        }
        if (lengthSeconds == null) {
            throw new InvalidVMAPException("Invalid Brightcove SSAI VMAP. Unable to find the content length");
        }
        long durationMilliseconds = 0;
        try {
            // Seconds are converted to whole milliseconds, rounded down. For example, "12.0009"
            // gives 12000.
            durationMilliseconds = Double.valueOf(Math.floor(Float.parseFloat(lengthSeconds) * 1000.0F)).longValue();
        } catch (NumberFormatException nfe) {
            Log.e("g", "Content length was present in the VMAP, but not parseable as a number, returning 0");
        }
        return durationMilliseconds;
    }

    /**
     * Appends query parameters to an existing URI instance with the query
     * parameters that exist in the {@code queryParams} map.
     *
     * @param uri the URI to append the query parameters to.
     * @return an instance of the URI class including all existing and new
     * query parameters.
     */
    @VisibleForTesting
    public final URI appendQueryParams(@NonNull URI uri) {
        // Existing query parameters are kept. A key that is already present is added again, not
        // replaced. Uri.Builder encodes each key and value.
        Uri.Builder uriBuilder = Uri.parse(uri.toString()).buildUpon();

        Set<Map.Entry<String, String>> parameters = queryParams.entrySet();
        for (Map.Entry<String, String> parameter : parameters) {
            String key = parameter.getKey();
            String value = parameter.getValue();
            uriBuilder.appendQueryParameter(key, value);
        }

        return URI.create(uriBuilder.toString());
    }
}
