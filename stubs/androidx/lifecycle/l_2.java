// Stand-in: the lifecycle events.
package androidx.lifecycle;

public enum l_2 {
    ON_PAUSE,
    ON_STOP
}
