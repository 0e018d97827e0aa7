// Stand-in for the bundled SDK's list of message fields, which may be frozen (not modifiable).
package app.measurement;

import java.util.List;

public interface MessageList<E> extends List<E> {
    boolean isModifiable();
}
