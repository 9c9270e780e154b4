/*
 * Builds a checkout page URL when the view model is created and then processes the URLs the
 * checkout web view tries to open. The URL combines a scheme, a host and path segments from
 * StringTable with query parameters: fixed values, the user's language, two stored preferences and
 * a per-instance random nonce. handleRedirect recognises a result redirect by one query parameter.
 * It accepts the redirect only when the status matches and the nonce equals the one sent, then
 * posts the token in a Bundle as a one-shot event. Any other URL is loaded in the view.
 */
package app.webview;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.databinding.ObservableField;
import androidx.lifecycle.SavedStateHandle;

import app.di.BaseViewModel2;
import app.text.StringTable;

import bindingadapters.SingleEventLiveData;

import com.ixronia.vod.data.helpers.PreferenceStore;
import com.ixronia.vod.data.helpers.UserRepository;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Objects;

import okhttp3.HttpUrl;
import okhttp3.internal.Util;

public final class CheckoutViewModel extends BaseViewModel2 {
    public final ObservableField<String> checkoutUrl;
    public String nonce;

    public CheckoutViewModel(Class<?> clazz, SavedStateHandle savedState) {

        super(clazz, savedState);
        StringTable.lookup(-46043311404119L);
        StringTable.lookup(-46069081207895L);
        StringTable.lookup(-46146390619223L);
        StringTable.lookup(-46210815128663L);
        StringTable.lookup(-46270944670807L);
        StringTable.lookup(-46331074212951L);
        StringTable.lookup(-46374023885911L);
        StringTable.lookup(-46429858460759L);
        StringTable.lookup(-46459923231831L);
        StringTable.lookup(-46485693035607L);
        StringTable.lookup(-46511462839383L);
        StringTable.lookup(-46532937675863L);
        // Set to a StringTable value first, then replaced at the end of the constructor with the
        // built URL.
        checkoutUrl = new ObservableField<>(StringTable.lookup(-46567297414231L));

        // Create random nonce
        byte[] bytes = new byte[7];
        // A new nonce is drawn for each view model, so a redirect matches only the checkout that
        // this instance started.
        new SecureRandom().nextBytes(bytes);
        nonce = new String(bytes, StandardCharsets.UTF_8);
        // Build redirect url
        final HttpUrl.Builder builder = new HttpUrl.Builder();
        builder.scheme(StringTable.lookup(-46571592381527L));
        builder.host(StringTable.lookup(-46597362185303L));
        // Add each path segment separated by '/' or '\'
        final String pathSegments = StringTable.lookup(-46674671596631L);
        // Every delimiter ends a segment, so a trailing delimiter adds an empty last segment and
        // an empty path runs once.
        int start = 0;
        do {
            // The segment ends at the next '/' or '\' or at the end of the string. For example,
            // "a/b" gives end 1 and "a", then end 3 and "b", then start becomes 4, which is past
            // length 3, so the loop stops.
            int end = Util.delimiterOffset(pathSegments, start, pathSegments.length(), "/\\");
            builder.addPathSegment(pathSegments.substring(start, end));
            start = end + 1;
        } while (start <= pathSegments.length());
        builder.addQueryParameter(StringTable.lookup(-46739096106071L), StringTable.lookup(-46799225648215L));
        builder.addQueryParameter(StringTable.lookup(-46820700484695L), StringTable.lookup(-46880830026839L));
        // session comes from BaseViewModel2 and supplies both the language and the local
        // preference store.
        final UserRepository store = this.session;
        builder.addQueryParameter(StringTable.lookup(-46923779699799L), store.getLanguage());
        builder.addQueryParameter(StringTable.lookup(-46953844470871L), StringTable.lookup(-46979614274647L));
        final String firstKey = StringTable.lookup(-47005384078423L);
        final PreferenceStore repository = store.localStore;
        // The StringTable defaults are sent whenever the preference has not been stored.
        builder.addQueryParameter(firstKey, repository.preferences.getString(
                StringTable.lookup(-20544090567767L), StringTable.lookup(-20612810044503L)));
        final String secondKey = StringTable.lookup(-47048333751383L);
        final PreferenceStore repository1 = store.localStore;
        builder.addQueryParameter(secondKey, repository1.preferences.getString(
                StringTable.lookup(-20617105011799L), StringTable.lookup(-20698709390423L)));
        // The same nonce is checked again in handleRedirect.
        builder.addQueryParameter(StringTable.lookup(-47104168326231L), nonce);
        // Set checkout url
        checkoutUrl.set(builder.build().toString());
    }

    /**
     * Shared by both WebViewClient overloads. Its outcome is either a posted result event or a
     * loadUrl call, never both.
     */
    public static void handleRedirect(CheckoutViewModel viewModel,
                                      WebView view, String url) {
        HttpUrl uri = null;

        try {
            // Malformed or non-http(s) URLs throw here, leave uri null and are then loaded in the
            // web view like any other non-result URL.
            uri = HttpUrl.get(url);
        } catch (IllegalArgumentException e) {
            // ignore
        }

        final String resultStatus = uri == null
                ? null : uri.queryParameter(StringTable.lookup(-47129938130007L));

        if (resultStatus != null) {
            final String status = uri.queryParameter(StringTable.lookup(-47164297868375L));
            final String nonce = uri.queryParameter(StringTable.lookup(-47198657606743L));
            // Objects.equals lets a missing status or nonce compare false instead of throwing.
            boolean isValid = Objects.equals(status, StringTable.lookup(-47224427410519L))
                    && Objects.equals(nonce, viewModel.nonce);

            // Check nonce
            if (isValid) {
                final String queryToken = uri.queryParameter(StringTable.lookup(-47245902246999L));
                final Bundle extras = new Bundle();
                // queryToken may be null if the parameter is absent, and it is stored as is.
                extras.putString(StringTable.lookup(-47267377083479L), queryToken);
                ((SingleEventLiveData) viewModel.events.resultEvent).setValue(extras);
            }

            // Runs for every result redirect, whether or not it was accepted.
            viewModel.clearSelectedItem();
        } else {
            view.loadUrl(url);
        }
    }
}
