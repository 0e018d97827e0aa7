/*
 * Content observer that, on any change, drops its owner's cached values and increments the shared
 * ConfigFlag version counter under the owner's lock, then notifies each registered listener while
 * holding the owner's monitor.
 */
package app.measurement;

import android.database.ContentObserver;
import java.util.Iterator;

public final class OwnedObserver extends ContentObserver {
    public final ContentFlagCache owner;

    public OwnedObserver(ContentFlagCache owner) {
        super(null);
        this.owner = owner;
    }

    @Override
    public final void onChange(boolean selfChange) {
        ContentFlagCache owner = this.owner;
        Object lock = owner.lock;
        synchronized (lock) {
            owner.cachedValues = null;
            ConfigFlag.versionCounter.incrementAndGet();
        }
        // Listeners run under the owner's monitor, and only after the first lock has been
        // released.
        synchronized (owner) {
            Iterator iterator = owner.listeners.iterator();
            while (iterator.hasNext()) {
                ((ChangeListener)iterator.next()).onChanged();
            }
            return;
        }
    }
}
