// Stand-in: the context helper of API 23 and later.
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
