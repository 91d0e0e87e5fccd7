/*
 * Installs a JVM-wide https handler that sends each request for the Facebook Graph host to the
 * local backend and fails any other https host with UnknownHostException. The handler builds the
 * backend URL from the api.baseUrl system property and opens a plain connection to it. It wraps
 * that connection in this class, so the SDK still holds an HttpURLConnection that reports its own
 * Graph URL. Request settings, connect, streams, response code and disconnect are forwarded to the
 * wrapped connection.
 */
package com.ixnorix.merolagani;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.net.UnknownHostException;

/**
 * Part of the host: sends the Facebook SDK's Graph API requests (https://graph.facebook.com/...) to
 * the backend stand-in's graph/ pages. No other https address is reachable here.
 */
final class GraphRedirect extends HttpURLConnection {

    /** URL takes one handler factory per JVM, and one JVM runs every test. */
    static void install() {
        // The property works as a once-per-JVM flag, because URL.setURLStreamHandlerFactory throws
        // an Error if it is called a second time; later install calls do nothing.
        if (System.getProperty("graph.redirect") == null) {
            System.setProperty("graph.redirect", "on");
            // Returning null for any protocol other than https makes URL fall back to its default
            // handler, so the http connection to the backend opened below is not redirected again.
            URL.setURLStreamHandlerFactory(protocol -> !protocol.equals("https") ? null : new URLStreamHandler() {
                @Override
                protected URLConnection openConnection(URL url) throws IOException {
                    if (!url.getHost().equals("graph.facebook.com")) {
                        throw new UnknownHostException(url.getHost());
                    }
                    // getFile keeps the path and query, so "/me?fields=id" becomes base +
                    // "graph/me?fields=id"; nothing is inserted after the base, so it must end
                    // with a slash, and it must be http(s) for the cast to hold.
                    return new GraphRedirect(url, (HttpURLConnection) new URL(
                            System.getProperty("api.baseUrl") + "graph" + url.getFile()).openConnection());
                }
            });
        }
    }

    /**
     * Holds all of the real connection state; the fields inherited from HttpURLConnection are
     * never updated, so any getter that is not overridden reads defaults.
     */
    private final HttpURLConnection target;

    private GraphRedirect(URL url, HttpURLConnection target) {
        // Keeps the Graph URL as this connection's URL, so getURL returns what the caller asked
        // for and not the backend address.
        super(url);
        this.target = target;
    }

    /** Android's connection sends a GET in streaming mode without a body; the JDK's refuses to, so the mode is left out. */
    @Override
    public void setChunkedStreamingMode(int chunkLength) {
    }

    @Override
    public void setRequestProperty(String key, String value) {
        target.setRequestProperty(key, value);
    }

    @Override
    public String getRequestProperty(String key) {
        return target.getRequestProperty(key);
    }

    @Override
    public void setRequestMethod(String method) throws ProtocolException {
        target.setRequestMethod(method);
    }

    @Override
    public String getRequestMethod() {
        return target.getRequestMethod();
    }

    @Override
    public void setDoOutput(boolean doOutput) {
        target.setDoOutput(doOutput);
    }

    @Override
    public void setConnectTimeout(int timeout) {
        target.setConnectTimeout(timeout);
    }

    @Override
    public void setReadTimeout(int timeout) {
        target.setReadTimeout(timeout);
    }

    @Override
    public void connect() throws IOException {
        target.connect();
    }

    @Override
    public OutputStream getOutputStream() throws IOException {
        return target.getOutputStream();
    }

    @Override
    public int getResponseCode() throws IOException {
        return target.getResponseCode();
    }

    @Override
    public InputStream getInputStream() throws IOException {
        return target.getInputStream();
    }

    @Override
    public InputStream getErrorStream() {
        return target.getErrorStream();
    }

    @Override
    public void disconnect() {
        target.disconnect();
    }

    @Override
    public boolean usingProxy() {
        // The backend is reached directly, so no proxy is reported.
        return false;
    }
}
