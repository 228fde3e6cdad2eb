package streams;

/** A stream that knows how many bytes are left to read. */
public interface LengthAware {
    int available();
}
