// Stand-in: the emoji metadata repo.
package L0;

import android.graphics.Typeface;

import java.nio.ByteBuffer;

public class e_2 {
    public final Typeface a;
    public final ByteBuffer b;

    public e_2(Typeface a, ByteBuffer b) {
        this.a = a;
        this.b = b;
    }
}
