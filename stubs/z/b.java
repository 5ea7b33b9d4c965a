// Stand-in: the recreator's reflection on the platform.
package z;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

public class b {
    public static final Field b = (Field) find("mMainThread");
    public static final Field c = (Field) find("mToken");
    public static final Method d = (Method) find("performStopActivity", IBinder.class, boolean.class, String.class);
    public static final Method e = (Method) find("performStopActivity", IBinder.class, boolean.class);
    public static final Method f = (Method) find("requestRelaunchActivity", IBinder.class, List.class, List.class,
            int.class, boolean.class, Configuration.class, Configuration.class, boolean.class, boolean.class);
    public static final Handler g = new Handler(Looper.getMainLooper());

    private static AccessibleObject find(String name, Class<?>... parameters) {
        try {
            AccessibleObject found = parameters.length == 0 ? Activity.class.getDeclaredField(name)
                    : Class.forName("android.app.ActivityThread").getDeclaredMethod(name, parameters);
            found.setAccessible(true);
            return found;
        } catch (Throwable t) {
            return null;
        }
    }
}
