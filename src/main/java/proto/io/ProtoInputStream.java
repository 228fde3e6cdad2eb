/*
 * Presents a protobuf message as an InputStream that serializes it lazily. Until the first read,
 * the message is held as is, and available reports its serialized size. The first read either
 * writes the message straight into a large enough caller buffer or turns it into a byte-array
 * stream that later reads drain. Once message is null, all reads come from that buffer until it
 * returns -1.
 */
package proto.io;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.MessageLite;
import com.google.protobuf.f1_2;

import streams.LengthAware;
import streams.MessageInput;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ProtoInputStream extends InputStream implements LengthAware, MessageInput {
    public final f1_2 schema;
    public MessageLite message;
    public ByteArrayInputStream bufferStream;

    public ProtoInputStream(MessageLite message, f1_2 schema) {
        this.message = message;
        this.schema = schema;
    }

    @Override
    public final int available() {
        if (message != null) {
            return message.getSerializedSize();
        } else if (bufferStream != null) {
            return bufferStream.available();
        } else {
            return 0;
        }
    }

    @Override
    public final int read() {
        // Once message is nulled, later calls skip this block and read from the buffer.
        if (message != null) {
            // Serialize the pending message into a buffer so it can be read byte by byte
            bufferStream = new ByteArrayInputStream(message.toByteArray());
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

            int written = message.getSerializedSize();
            // A message with serialized size 0, such as one with no fields set, ends the stream at
            // once.
            if (written == 0) {
                message = null;
                bufferStream = null;
                return -1;
            }

            // Example: size 40 and len 64 writes 40 bytes at off and returns 40. The next call
            // returns -1, since message and buffer are both null.
            if (len >= written) {
                // We are given a big enough buffer to fully write the message to
                final CodedOutputStream output = CodedOutputStream.newInstance(b, off, written);
                message.writeTo(output);
                // Make sure we filled the output as we expected
                if (output.spaceLeft() != 0) {
                    throw new IllegalStateException("Did not write as much data as expected.");
                }
                message = null;
                bufferStream = null;
                return written;
            } else {
                // Example: size 40 and len 16 buffers all 40 bytes; this call returns the first 16
                // and later calls return the rest.
                bufferStream = new ByteArrayInputStream(message.toByteArray());
                message = null;
            }
        }
        if (bufferStream != null) {
            return bufferStream.read(b, off, len);
        }
        return -1; // EOF
    }
}
