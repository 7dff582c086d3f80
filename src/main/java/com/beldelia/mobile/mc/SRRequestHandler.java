/*
 * Sends one form-encoded POST and turns the outcome into an SRRequestResult instead of throwing.
 * The constructor stores the target and body, and each call() opens a fresh connection. A 200
 * reply's body becomes a success result. Any other status becomes an error result, and so does any
 * exception, after it is passed to Debugger.exception. The call blocks, so on Android's main
 * thread it returns an error result rather than crashing.
 */
package com.beldelia.mobile.mc;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class SRRequestHandler {

    private final String url;
    private final String postData;

    public SRRequestHandler(String url, String postData) {
        this.url = url;
        this.postData = postData;
    }

    // POSTs postData as form data to url
    public SRRequestResult call() {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            // Each limit is 10 seconds. A timeout throws SocketTimeoutException, which the catch
            // turns into an error result.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(postData.getBytes(StandardCharsets.UTF_8));
            }
            // Only 200 counts as success. A 204 or a 404, for example, returns "HTTP 204" or "HTTP
            // 404" and the body is not read.
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK)
                return SRRequestResult.error("HTTP " + code);
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) > 0)
                    body.write(buffer, 0, n);
            }
            // The text is decoded once all bytes are in, so a UTF-8 character split between two
            // reads still decodes correctly.
            return SRRequestResult.success(body.toString("UTF-8"));
        } catch (Exception ex) {
            Debugger.exception(ex);
            return SRRequestResult.error(ex.toString());
        } finally {
            // Null when a malformed url makes the URL constructor throw before a connection
            // exists.
            if (connection != null)
                connection.disconnect();
        }
    }
}
