package app.handlers;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

/**
 * The response handlers implement both Listener and ErrorListener, so one object can serve as listener and
 * errorListener.
 */
public final class IdRequest extends StringRequest {
    public final int mode;
    public final String id;

    public IdRequest(String url, Object listener, Response.ErrorListener errorListener, String id, int mode) {
        // A listener that is not a Response.Listener throws ClassCastException here, at construction.
        super(Request.Method.POST, url, (Response.Listener<String>) listener, errorListener);
        this.mode = mode;
        this.id = id;
    }

    // Request parameters: the id in every mode
    @Override
    public final Map getParams() {
        switch (this.mode) {
            case 0:
                HashMap parmas_id = new HashMap();
                parmas_id.put("id", this.id);
                return parmas_id;
            default:
                HashMap chapter_id = new HashMap();
                chapter_id.put("id", this.id);
                return chapter_id;
        }
    }
}
