// Stand-in: an end icon delegate.
package q1;

public class d_2 {
    public boolean a;

    public void t(boolean state) {
        a = state;
    }
}
