// Stand-in for protobuf's array-backed CodedOutputStream (renamed): hands on to protobuf-javalite.
package com.google.protobuf;

public class n_2 {
    public final CodedOutputStream output;

    public n_2(byte[] buffer, int offset, int length) {
        output = CodedOutputStream.newInstance(buffer, offset, length);
    }

    public int J0() {
        return output.spaceLeft();
    }
}
