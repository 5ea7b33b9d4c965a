// Stand-in: the drag helper.
package S;

public class e_2 {
    public boolean a;

    public boolean f() {
        return a;
    }
}
