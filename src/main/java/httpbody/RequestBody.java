package httpbody;

/**
 * A request body for HeaderBuilder.method.
 */
public class RequestBody {
    public final okhttp3.RequestBody body;

    public RequestBody(okhttp3.RequestBody body) {
        this.body = body;
    }
}
