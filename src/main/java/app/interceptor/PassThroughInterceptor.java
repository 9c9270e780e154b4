package app.interceptor;

import java.io.IOException;

import okhttp3.a0_2;
import okhttp3.e0_2;
import okhttp3.u_2;

import rg.f_2;

// passes the request on unchanged
public class PassThroughInterceptor implements u_2 {

    @Override
    public e0_2 a(f_2 chain) throws IOException {
        a0_2 request = chain.f;
        return chain.a(request);
    }
}
