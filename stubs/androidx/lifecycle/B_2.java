// Stand-in: the process lifecycle owner.
package androidx.lifecycle;

import java.util.ArrayList;

public class B_2 {
    public int a;
    public int b;
    public boolean c;
    public boolean d;
    public final Registry f = new Registry();

    public static class Registry {
        public final ArrayList<l_2> events = new ArrayList<>();

        public void d(l_2 event) {
            events.add(event);
        }
    }
}
