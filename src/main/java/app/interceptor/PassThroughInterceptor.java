/*
 * Hands the chain's request straight to proceed and returns the response it gets back, with
 * nothing added or changed.
 */
package app.interceptor;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Interceptor;


// passes the request on unchanged
public class PassThroughInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        return chain.proceed(request);
    }
}
