/*
 * Wraps one OkHttp Request.Builder; each setter returns this for chaining, and a URL must be set
 * before build or OkHttp throws.
 */
package http;

import okhttp3.Request;

/**
 * Builds one OkHttp request: headers and URL.
 */
public class RequestBuilder {
    public final Request.Builder builder = new Request.Builder();

    public RequestBuilder addHeader(String name, String value) {
        builder.addHeader(name, value);
        return this;
    }

    public RequestBuilder url(String url) {
        builder.url(url);
        return this;
    }
}
