// Stand-in: the side sheet's settle task.
package Y0;

public class e_2 {
    public int b;
    public boolean c;
    public Object e;

    public void a(int state) {
        b = state;
        c = true;
    }
}
