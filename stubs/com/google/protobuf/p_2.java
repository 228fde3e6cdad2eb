// Stand-in for protobuf's CodedOutputStream logger holder (renamed).
package com.google.protobuf;

import java.util.logging.Logger;

public final class p_2 {
    public static final Logger p = Logger.getLogger(CodedOutputStream.class.getName());
}
