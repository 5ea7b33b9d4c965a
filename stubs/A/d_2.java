// Stand-in: a context helper.
package A;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import java.util.Collections;
import java.util.Map;

public class d_2 {
    public static final Map<Class<?>, String> a = Collections.singletonMap(InputMethodManager.class, Context.INPUT_METHOD_SERVICE);
}
