/*
 * Checks that ProtoInputStream, built from a message and null, yields exactly the message's
 * serialized bytes through single-byte reads, block reads and transferTo. available counts down to
 * zero, and -1 follows the last byte.
 */
package proto.io;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.google.protobuf.StringValue;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import org.junit.Test;

public class ProtoInputStreamTest {
    final StringValue message = StringValue.of("حلقة جديدة 12");
    final byte[] bytes = message.toByteArray();

    ProtoInputStream stream(StringValue value) {
        return new ProtoInputStream(value, null);
    }

    @Test
    public void readsByteByByteWithAvailableCountingDown() {
        ProtoInputStream in = stream(message);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Before each read, available must equal the number of bytes still unread, for example
        // bytes.length at the start and 1 before the last byte.
        for (int left = bytes.length; left > 0; left--) {
            assertEquals(left, in.available());
            out.write(in.read());
        }
        assertArrayEquals(bytes, out.toByteArray());
        assertEquals(0, in.available());
        assertEquals(-1, in.read());
    }

    @Test
    public void readsInSmallBlocksOrOneWholeBlock() throws Exception {
        ProtoInputStream in = stream(message);
        byte[] block = new byte[4];
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A 4-byte buffer forces several reads, and the last one can be shorter than 4; the loop
        // ends on -1.
        for (int n; (n = in.read(block, 0, block.length)) != -1; ) {
            out.write(block, 0, n);
        }
        assertArrayEquals(bytes, out.toByteArray());
        byte[] whole = new byte[bytes.length + 3];
        // Reading at offset 3 into a buffer three bytes longer must deliver the whole message in
        // one call.
        assertEquals(bytes.length, stream(message).read(whole, 3, bytes.length));
        assertArrayEquals(bytes, Arrays.copyOfRange(whole, 3, whole.length));
        // The default StringValue serializes to zero bytes, so the first read is already at end of
        // stream.
        assertEquals(-1, stream(StringValue.getDefaultInstance()).read(whole, 0, 1));
    }

    @Test
    public void drainsTheSameBytes() throws Exception {
        ProtoInputStream in = stream(message);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // transferTo returns the byte count it copied, which must equal the message size.
        assertEquals(bytes.length, in.transferTo(out));
        assertArrayEquals(bytes, out.toByteArray());
        assertEquals(-1, in.read());
    }
}
