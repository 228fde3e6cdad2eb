package http;

import okhttp3.Request;

/**
 * A request built once from a RequestBuilder, so that it can be sent again on a retry.
 */
public class HttpRequest {
    public final Request request;

    public HttpRequest(RequestBuilder builder) {
        request = builder.builder.build();
    }
}
