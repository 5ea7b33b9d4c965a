// Stand-in: the dropdown's end icon delegate.
package q1;

public class j_2 extends d_2 {
    public android.widget.AutoCompleteTextView h;
    public boolean m;
}
