package http;

import httpbody.RequestBody;

/**
 * A RequestBuilder that also sets the method and its body.
 */
public class HeaderBuilder extends RequestBuilder {
    public HeaderBuilder method(String method, RequestBody body) {
        builder.method(method, body.body);
        return this;
    }
}
