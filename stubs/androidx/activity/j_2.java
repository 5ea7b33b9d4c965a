// Stand-in: a holder of a runnable to run once.
package androidx.activity;

public class j_2 {
    public Runnable b;
}
