/*
 * Builds one shared OkHttp client configuration when the class first loads and turns it into
 * Retrofit instances on demand. The static block sets 60-second read and write timeouts, adds four
 * interceptors in a fixed order and, when a stored flag allows, attaches certificate pins for one
 * host. createRetrofit then pairs a Gson converter carrying custom deserializers with a client
 * built from the shared builder and an RxJava 2 call adapter. Because the builder is static and
 * mutable, anything added to it later reaches every client built afterwards.
 */
package app.error2;

import app.helpers.AppHelpers;
import app.interceptor.CommonHeadersInterceptor;
import app.interceptor.DecryptResponseInterceptor;
import app.interceptor.EncryptRequestInterceptor;
import app.interceptor.PassThroughInterceptor;
import app.text.StringTable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ixronia.player.data.models.Content;
import com.ixronia.player.data.models.Item;
import com.ixronia.vod.data.helpers.PreferenceStore;
import com.ixronia.vod.data.helpers.UserRepository;
import com.ixronia.vod.data.model.ContentDeserializer;
import com.ixronia.vod.data.model.PaymentMethod;
import com.ixronia.vod.data.model.payment.PaymentDeserializer;
import com.ixronia.vod.data.model.sports.Sports;
import com.ixronia.vod.data.model.sports.SportsDeserializer;
import com.ixronia.vod.data.model.sports.TournamentDetails;
import com.ixronia.vod.data.model.sports.TournamentDetailsDeserializer;
import com.ixronia.vod.ui.base.BaseApplication;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CertificatePinner;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiClientFactory {

    /**
     * The size is 20 * 1024 * 1024 = 20,971,520 bytes in the application's cache directory, so the
     * application instance must already exist when this class is first used.
     */
    public static final Cache httpCache = new Cache(BaseApplication.Companion.getInstance().getCacheDir(), 20 * 1024 * 1024);
    public static final OkHttpClient.Builder clientBuilder;

    static {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        builder.readTimeout(60, unit);
        builder.writeTimeout(60, unit);
        // OkHttp runs application interceptors in the order they are added, so a request passes
        // headers, pass-through, encrypt and decrypt in turn, and the response travels back
        // through them in reverse.
        builder.addInterceptor(new CommonHeadersInterceptor());
        builder.addInterceptor(new PassThroughInterceptor());
        builder.addInterceptor(new EncryptRequestInterceptor());
        builder.addInterceptor(new DecryptResponseInterceptor());
        clientBuilder = builder;

        // the stored flag (on by default) turns on pinning of the listed entries
        PreferenceStore pref = UserRepository.getInstance().localStore;
        if (pref.preferences.getBoolean(StringTable.lookup(-19676507173975L), true)) {
            // The pins are for the API server's host.
            final String host = HttpUrl.get(StringTable.lookup(-5138042877015L)).host();
            final CertificatePinner.Builder pins = new CertificatePinner.Builder();
            String[] entries = AppHelpers.CERTIFICATE_PINS;
            // At most the first seven pins are added, so the array must hold seven or more; the
            // first entry the pinner rejects ends the loop and skips the ones after it.
            for (int i = 0; i < 7; i++) {
                try {
                    pins.add(host, entries[i]);
                } catch (IllegalArgumentException ex) {
                    break;
                }
            }
            // The pinner drops duplicate pins and keeps them in insertion order.
            clientBuilder.certificatePinner(pins.build());
        }
    }

    public static Retrofit createRetrofit(String baseUrl) {
        Retrofit.Builder builder = new Retrofit.Builder();
        GsonBuilder gson = new GsonBuilder();
        // A single ContentDeserializer instance handles both Item and Content values.
        ContentDeserializer contentDeserializer = new ContentDeserializer();
        gson.registerTypeAdapter(Item.class, contentDeserializer);
        gson.registerTypeAdapter(Content.class, contentDeserializer);
        gson.registerTypeAdapter(PaymentMethod.class, new PaymentDeserializer());
        gson.registerTypeAdapter(TournamentDetails.class, new TournamentDetailsDeserializer());
        gson.registerTypeAdapter(Sports.class, new SportsDeserializer());
        Gson converterGson = gson.create();
        if (converterGson == null) {
            throw new NullPointerException("gson == null");
        }
        builder.addConverterFactory(GsonConverterFactory.create(converterGson));
        // Retrofit rejects a base URL whose path does not end in a slash.
        builder.baseUrl(baseUrl);
        builder.client(clientBuilder.build());
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        return builder.build();
    }
}
