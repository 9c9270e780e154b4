package app.di;

import android.content.Context;

import app.crypto2.TokenCipher;
import app.text.StringTable;
import app.util2.AppUtils;

import com.ixronia.base.helpers.DataHelper;

import java.io.File;

import network.interceptors.CacheControlInterceptor;
import network.interceptors.CommonHeadersInterceptor;
import network.interceptors.ForwardingInterceptor;
import network.interceptors.HtmlToJsonInterceptor;
import network.interceptors.RequestSigningInterceptor;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the client behind the refactor *Api services. The interceptors run in the order the
 * legacy client uses: common headers, pass-through, request signing, then response decryption;
 * the cache-control rewrite runs on the network side, under a response cache.
 */
public final class NetworkModule {

    private NetworkModule() {
    }

    /**
     * The API base URL; the same setting as the legacy secondary client.
     */
    public static String baseUrl() {
        return StringTable.lookup(-5138042877015L);
    }

    public static OkHttpClient okHttpClient(final Context context, final DataHelper dataHelper,
            final AppUtils appUtils) {
        final TokenCipher cipher = new TokenCipher(dataHelper, appUtils);
        return new OkHttpClient.Builder()
                .cache(new Cache(new File(context.getCacheDir(), "http"), 20 * 1024 * 1024))
                .addInterceptor(new CommonHeadersInterceptor(dataHelper, appUtils, context, cipher))
                .addInterceptor(new ForwardingInterceptor())
                .addInterceptor(new RequestSigningInterceptor(cipher))
                .addInterceptor(new HtmlToJsonInterceptor(cipher))
                .addNetworkInterceptor(new CacheControlInterceptor())
                .build();
    }

    public static Retrofit retrofit(final OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
