// Stand-in: a runnable's holder.
package androidx.activity;

public class j_2 {
    public Runnable b;
}
