// Stand-in for a piece of the Google Mobile Ads SDK: a sink of named events with parameters.
package l4;

import java.util.Map;

public interface tg {
    void K(String name, Map params);
}
