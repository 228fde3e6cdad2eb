// Stand-in for protobuf's message schema (renamed, package-private in protobuf-javalite).
package com.google.protobuf;

public interface f1_2 {
}
