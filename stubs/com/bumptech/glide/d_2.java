// Stand-in: the emoji font loader's callback.
package com.bumptech.glide;

import java.nio.ByteBuffer;

public class d_2 {
    public Object a;

    public static ByteBuffer U(ByteBuffer buffer) {
        return buffer;
    }

    public void S(Object repo) {
        a = repo;
    }

    public void P(Throwable failure) {
        a = failure;
    }
}
