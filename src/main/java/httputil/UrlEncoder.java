/*
 * Wraps a string body of the given media type in the app's RequestBody, for HeaderBuilder.method.
 */
package httputil;

import httpbody.RequestBody;

import okhttp3.MediaType;

public final class UrlEncoder {
    public static RequestBody createBody(String content, MediaType type) {
        return new RequestBody(okhttp3.RequestBody.create(content, type));
    }
}
