/*
 * Adds an HTTP Basic Authorization header to every request that passes through the OkHttp client
 * it is installed on. The header value is built once in the constructor and reused for each
 * request.
 */
package app.network2;

import okhttp3.Credentials;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.Util;
import okhttp3.internal.http.RealInterceptorChain;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class AuthInterceptor implements Interceptor {
    public String credentials;

    public AuthInterceptor(String username, String password) {
        // The username and password are joined as username:password and encoded with ISO-8859-1
        // before Base64, so characters outside that charset cannot be sent as given.
        Charset charset = StandardCharsets.ISO_8859_1;
        this.credentials = Credentials.basic(username, password, charset);
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // header() replaces any Authorization header the request already carries instead of adding
        // a second one.
        Request request = chain.request().newBuilder().header("Authorization", this.credentials).build();
        return chain.proceed(request);
    }
}
