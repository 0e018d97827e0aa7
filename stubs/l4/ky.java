// Stand-in for a piece of the Google Mobile Ads SDK: the mediation adapter initializer.
package l4;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

public abstract class ky {
    public AdapterFactory g;
    public Executor h;
    public Executor i;
    public ScheduledExecutorService j;
    public StringSink k;
    public StatusSink n;

    /** Records an adapter's status. */
    public abstract void a(String adapterName, boolean ready, String description, int latency);

    public interface AdapterFactory {
        Object b(String adapterName, JSONObject config) throws o90;
    }

    public interface StatusSink {
        void J0(oe status);
    }
}
