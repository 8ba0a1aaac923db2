/*
 * Stores twelve arguments when it is built and passes them unchanged to the static c5$a.c when
 * run, so that call can be queued and made later.
 */
package unnamed;

import com.ironsource.c5$a;
import com.ironsource.cs;
import com.ironsource.z4;

import java.util.List;

import org.json.JSONObject;

// Отложенный вызов c5$a.c с сохранёнными аргументами
public final class DispatchRunnable implements Runnable {
    /**
     * Each field holds the reference given to the constructor, and the list and JSON objects are
     * not copied, so edits made to them before run are seen.
     */
    public final com.ironsource.c5 source;
    public final com.ironsource.a0 config;
    public final cs listener;
    public final List items;
    public final String id;
    public final z4 settings;
    public final JSONObject payload;
    public final JSONObject extras;
    public final int attempt;
    public final long timestamp;
    public final int flags;
    public final String tag;

    public DispatchRunnable(com.ironsource.c5 source, com.ironsource.a0 config, cs listener, List items, String id, z4 settings, JSONObject payload, JSONObject extras, int attempt, long timestamp, int flags, String tag) {
        this.source = source;
        this.config = config;
        this.listener = listener;
        this.items = items;
        this.id = id;
        this.settings = settings;
        this.payload = payload;
        this.extras = extras;
        this.attempt = attempt;
        this.timestamp = timestamp;
        this.flags = flags;
        this.tag = tag;
    }

    @Override
    public final void run() {
        // This argument order must match the parameters of c5$a.c, because same-typed pairs such
        // as payload and extras would swap without a compile error.
        c5$a.c(source, config, listener, items, id, settings, payload, extras, attempt, timestamp, flags, tag);
    }
}
