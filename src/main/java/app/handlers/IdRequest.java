package app.handlers;

import java.util.HashMap;
import java.util.Map;

import k0.k_2;
import k0.l_2;

import l0.h_2;

/**
 * The response handlers implement both l_2 and k_2, so one object can serve as listener and
 * errorListener.
 */
public final class IdRequest extends h_2 {
    public final int mode;
    public final String id;

    public IdRequest(String url, Object listener, k_2 errorListener, String id, int mode) {
        // A listener that is not an l_2 throws ClassCastException here, at construction.
        super(url, (l_2) listener, errorListener);
        this.mode = mode;
        this.id = id;
    }

    // Request parameters: the id in every mode
    @Override
    public final Map f() {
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
