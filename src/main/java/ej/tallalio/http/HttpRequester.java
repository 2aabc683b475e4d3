/*
 * Sends blocking GET and POST requests over HttpURLConnection. Both public methods encode the
 * parameter map the same way and share one send path. That path applies timeouts and headers,
 * writes any body, and reads the reply into an HttpRespons. Error statuses are returned, not
 * thrown; I/O failures propagate as IOException.
 */
package ej.tallalio.http;

import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * Plain blocking GET / POST over HttpURLConnection (call it off the main thread). Parameters are
 * URL-encoded into the query (GET) or the form body (POST); headers are optional.
 */
public class HttpRequester {
    /**
     * Used for both the connect and the read timeout, 15 seconds each.
     */
    private static final int TIMEOUT = 15000;

    public HttpRespons sendGet(String urlString, Map<String, String> params, Map<String, String> headers)
            throws IOException {
        String query = encode(params);
        if (query.length() > 0) {
            urlString += (urlString.contains("?") ? "&" : "?") + query;
        }
        return send(urlString, "GET", null, headers);
    }

    public HttpRespons sendPost(String urlString, Map<String, String> params, Map<String, String> headers)
            throws IOException {
        // encode never returns null, so a POST always sends a body. An empty map gives an empty
        // form body with Content-Type still set.
        return send(urlString, "POST", encode(params), headers);
    }

    private static String encode(Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (sb.length() > 0) {
                    sb.append('&');
                }
                // A null value becomes an empty one ("k="). Uri.encode escapes everything except
                // letters, digits and _-!.~'()*, so the result is the same in a URL and in a form
                // body.
                sb.append(Uri.encode(entry.getKey())).append('=')
                        .append(Uri.encode(entry.getValue() == null ? "" : entry.getValue()));
            }
        }
        return sb.toString();
    }

    private HttpRespons send(String urlString, String method, String body, Map<String, String> headers)
            throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(urlString).openConnection();
        try {
            connection.setRequestMethod(method);
            connection.setConnectTimeout(TIMEOUT);
            connection.setReadTimeout(TIMEOUT);
            if (headers != null) {
                for (Map.Entry<String, String> entry : headers.entrySet()) {
                    // Caller headers go first, so for a POST the later Content-Type replaces any
                    // the caller passed.
                    connection.setRequestProperty(entry.getKey(), entry.getValue());
                }
            }
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                OutputStream out = connection.getOutputStream();
                out.write(body.getBytes("UTF-8"));
                out.close();
            }
            HttpRespons respons = new HttpRespons();
            respons.urlString = urlString;
            respons.code = connection.getResponseCode();
            // getInputStream throws for status 400 and above, so the error stream is read instead.
            // It may be null, which gives empty content.
            InputStream in = respons.code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            respons.content = in == null ? "" : read(in);
            return respons;
        } finally {
            // Runs after the body is read or on any exception, releasing the connection either
            // way.
            connection.disconnect();
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] bytes = new byte[4096];
        int n;
        while ((n = in.read(bytes)) != -1) {
            buffer.write(bytes, 0, n);
        }
        in.close();
        // The body is decoded as UTF-8 whatever charset the response declares.
        return buffer.toString("UTF-8");
    }
}
