// Stand-in: a fetched font.
package H;

import android.net.Uri;

public class k_2 {
    public final Uri a;
    public final int e;

    public k_2(Uri a, int e) {
        this.a = a;
        this.e = e;
    }
}
