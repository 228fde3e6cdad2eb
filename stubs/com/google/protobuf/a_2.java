// Stand-in for protobuf's AbstractMessageLite (renamed): hands on to a protobuf-javalite message.
package com.google.protobuf;

import java.io.IOException;

public class a_2 implements c0_2 {
    public final MessageLite message;

    public a_2(MessageLite message) {
        this.message = message;
    }

    @Override
    public int a(Object schema) {
        return message.getSerializedSize();
    }

    public byte[] b() {
        return message.toByteArray();
    }

    public void c(n_2 output) throws IOException {
        message.writeTo(output.output);
        output.output.flush();
    }
}
