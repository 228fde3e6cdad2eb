package proto.io;

import com.google.protobuf.a_2;
import com.google.protobuf.c0_2;
import com.google.protobuf.f1_2;
import com.google.protobuf.n_2;
import com.google.protobuf.p_2;

import streams.LengthAware;
import streams.MessageInput;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Logger;

/**
 * Serves one message as a byte stream, serialized only on the first read. After that, message is
 * null and all bytes come from bufferStream.
 */
public final class ProtoInputStream extends InputStream implements LengthAware, MessageInput {
    public final f1_2 schema;
    public a_2 message;
    public ByteArrayInputStream bufferStream;

    public ProtoInputStream(a_2 message, f1_2 schema) {
        this.message = message;
        this.schema = schema;
    }

    @Override
    public final int available() {
        // Before the first read the count comes from the message. After it, the count comes from
        // the buffer, and it is 0 once both are gone.
        if (message != null) {
            return ((c0_2) message).a(null);
        } else if (bufferStream != null) {
            return bufferStream.available();
        } else {
            return 0;
        }
    }

    @Override
    public final int read() {
        if (message != null) {
            // Serialize the pending message into a buffer so it can be read byte by byte
            bufferStream = new ByteArrayInputStream(message.b());
            message = null;
        }
        if (bufferStream != null) {
            return bufferStream.read();
        }
        return -1;
    }

    @Override
    public final int read(byte[] b, int off, int len) throws IOException {

        if (message != null) {

            int written = ((c0_2) message).a(null);
            // An empty message ends the stream at once and drops all state.
            if (written == 0) {
                message = null;
                bufferStream = null;
                return -1;
            }

            // When the caller's buffer holds the whole message, it is written straight into b at
            // off with no extra copy, and the full count is returned in one call. Otherwise it is
            // serialized to a buffer and handed out in pieces.
            if (len >= written) {
                // We are given a big enough buffer to fully write the message to
                Logger logger = p_2.p;
                final n_2 output = new n_2(b, off, written);
                message.c(output);
                // Make sure we filled the output as we expected
                if (output.J0() != 0) {
                    throw new IllegalStateException("Did not write as much data as expected.");
                }
                message = null;
                bufferStream = null;
                return written;
            } else {
                bufferStream = new ByteArrayInputStream(message.b());
                message = null;
            }
        }
        if (bufferStream != null) {
            return bufferStream.read(b, off, len);
        }
        return -1; // EOF
    }
}
