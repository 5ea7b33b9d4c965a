// Stand-in: a static call's target.
package androidx.activity;

public class l_2 {
    public boolean b;

    public static void a(l_2 target) {
        target.b = true;
    }
}
