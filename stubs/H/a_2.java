// Stand-in: the recreator's posted steps.
package H;

import android.app.Application;

public class a_2 implements Runnable {
    private final Object a;
    private final int b;
    private final Object c;

    public a_2(Object a, int b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public void run() {
        if (b == 8) {
            ((z.a_2) a).a = c;
        } else {
            ((Application) a).unregisterActivityLifecycleCallbacks((z.a_2) c);
        }
    }
}
