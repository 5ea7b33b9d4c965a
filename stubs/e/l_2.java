// Stand-in: the app-compat activity.
package e;

public class l_2 extends android.app.Activity {
}
