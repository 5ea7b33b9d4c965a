// Stand-in: a context helper.
package A;

import android.content.Context;

public class b {
    public static Object b(Context context, Class<?> service) {
        return context.getSystemService(service);
    }

    public static String c(Context context, Class<?> service) {
        return context.getSystemServiceName(service);
    }
}
