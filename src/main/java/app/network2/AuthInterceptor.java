package app.network2;

import kotlin.collections.EmptyMap;

import okhttp3.Credentials;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.Util;
import okhttp3.internal.http.RealInterceptorChain;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Rebuilds each outgoing request with an Authorization header that holds the value computed once
 * in the constructor.
 */
public final class AuthInterceptor implements Interceptor {
    public String credentials;

    public AuthInterceptor(String username, String password) {
        // Username and password are encoded as ISO-8859-1, so characters outside Latin-1 can't be
        // represented.
        Charset charset = StandardCharsets.ISO_8859_1;
        this.credentials = Credentials.a(username, password, charset);
    }

    @Override
    public Response intercept(Interceptor.Chain chain) {
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request request = realChain.f;
        new LinkedHashMap();
        HttpUrl url = request.b;
        String method = request.c_4;
        RequestBody body = request.e;
        Map tags;
        // Tags are copied so the rebuilt request doesn't share the original request's map.
        if (request.f.isEmpty()) {
            tags = (Map) (new LinkedHashMap());
        } else {
            Map requestTags = request.f;
            tags = (Map) (new LinkedHashMap(requestTags));
        }

        Headers.Builder headersBuilder = request.d.i();
        String value = this.credentials;
        Headers.Companion companion = Headers.m;
        companion.a("Authorization");
        companion.b(value, "Authorization");
        headersBuilder.f("Authorization");
        headersBuilder.c("Authorization", value);
        if (url == null) {
            throw new IllegalStateException("url == null".toString());
        } else {
            Headers headers = headersBuilder.d();
            byte[] emptyBytes = Util.a_4;
            Map immutableTags;
            if (tags.isEmpty()) {
                immutableTags = (Map) EmptyMap.m;
            } else {
                immutableTags = Collections.unmodifiableMap((Map) (new LinkedHashMap(tags)));
            }
            // The chain continues with the new request, and the original request object is left as
            // it was.
            return realChain.b(new Request(url, method, headers, body, immutableTags));
        }
    }
}
