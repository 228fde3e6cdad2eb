/*
 * Parses a media type string, and MediaType.get throws on a malformed one.
 */
package httputil;

import okhttp3.MediaType;

public final class MediaTypes {
    public static MediaType parse(String type) {
        return MediaType.get(type);
    }
}
