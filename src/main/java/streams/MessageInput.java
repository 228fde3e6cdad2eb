package streams;

import java.io.IOException;

/** A stream that reads a message into a byte array. */
public interface MessageInput {
    int read(byte[] b, int off, int len) throws IOException;
}
