/*
 * Checks which Cache-Control header the interceptor puts on a response for three requests to one
 * URL. The fake chain below answers every request with a bare 200, so any header the assertions
 * see was added by the interceptor. The three requests are built from one another with newBuilder
 * and differ only in their own Cache-Control header. One interceptor instance handles all three in
 * turn.
 */
package network.interceptors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.Interceptor;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.Test;

/** The refactor client caches answers for a minute unless the request asks for no cache. */
public class CacheControlInterceptorTest {

    @Test
    public void cacheHeaderOfTheRequestDecidesTheAnswersCacheControl() throws IOException {
        CacheControlInterceptor interceptor = new CacheControlInterceptor();
        Request cached = new Request.Builder().url("http://127.0.0.1/configuration")
                .header("Cache-Control", "max-age=0").build();
        // A request header of max-age=0 leads to a response header of max-age=60, that is 60
        // seconds.
        assertEquals("max-age=60", interceptor.intercept(new Answering(cached)).header("Cache-Control"));

        // header() replaces the existing value rather than adding a second one, so this request
        // carries only no-cache.
        Request noCache = cached.newBuilder().header("Cache-Control", "no-cache").build();
        // With no-cache the response gets no Cache-Control header at all.
        assertNull(interceptor.intercept(new Answering(noCache)).header("Cache-Control"));

        Request plain = cached.newBuilder().removeHeader("Cache-Control").build();
        // Without a request header the response also stays bare, so in these three cases only
        // max-age=0 yields a header.
        assertNull(interceptor.intercept(new Answering(plain)).header("Cache-Control"));
    }

    /** A chain whose server answers 200 with no headers. */
    private static final class Answering implements Interceptor.Chain {
        private final Request request;

        Answering(Request request) {
            this.request = request;
        }

        @Override public Request request() { return request; }
        @Override public Response proceed(Request r) {
            // Builds the response from the request passed in, not from the stored one, so its
            // request is whatever the interceptor forwarded.
            return new Response.Builder().request(r).protocol(Protocol.HTTP_1_1).code(200).message("OK").build();
        }
        @Override public Connection connection() { return null; }
        @Override public Call call() { return null; }
        @Override public int connectTimeoutMillis() { return 0; }
        /**
         * The timeout setters ignore their arguments and return this same chain, so the timeouts
         * always read back as 0.
         */
        @Override public Interceptor.Chain withConnectTimeout(int t, TimeUnit u) { return this; }
        @Override public int readTimeoutMillis() { return 0; }
        @Override public Interceptor.Chain withReadTimeout(int t, TimeUnit u) { return this; }
        @Override public int writeTimeoutMillis() { return 0; }
        @Override public Interceptor.Chain withWriteTimeout(int t, TimeUnit u) { return this; }
    }
}
