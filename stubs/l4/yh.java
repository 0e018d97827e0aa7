// Stand-in for a piece of the Google Mobile Ads SDK: the task that starts one adapter.
package l4;

import java.util.List;

public class yh implements Runnable {
    private final ky initializer;
    private final Object adapter;
    private final ny callback;
    private final List<k6_2> configurations;
    private final String adapterName;

    public yh(ky initializer, Object adapter, ny callback, List<k6_2> configurations, String adapterName) {
        this.initializer = initializer;
        this.adapter = adapter;
        this.callback = callback;
        this.configurations = configurations;
        this.adapterName = adapterName;
    }

    @Override
    public void run() {
    }
}
