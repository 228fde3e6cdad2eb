// Stand-in for a renamed protobuf type: a message's serialized size (the schema argument may be null).
package com.google.protobuf;

public interface c0_2 {
    int a(Object schema);
}
