// Stand-in for the bundled analytics SDK's cache of flag values read from a content provider.
package app.measurement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ContentFlagCache {
    public final Object lock = new Object();
    public volatile Map<String, String> cachedValues;
    public final List<ChangeListener> listeners = new ArrayList<>();
}
