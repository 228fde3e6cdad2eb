package app.extractor;

/** Resolves a host for the screen it carries. */
public class HostResolver {
    public final Object payload;

    public HostResolver(Object payload) {
        this.payload = payload;
    }
}
