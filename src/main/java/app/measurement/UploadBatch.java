/*
 * Message holding a name, tag, timestamp, count, completion flag, presence bits and four element
 * lists, read through getters and built through a Builder based on a single default instance. The
 * static helpers change a given batch in place. dynamicMethod answers numbered requests from
 * LiteMessage for a new instance, a builder, schema data, the default instance, or a parser that
 * is created on first use.
 */
package app.measurement;

import java.util.List;
import java.util.Objects;

public final class UploadBatch extends LiteMessage<UploadBatch, UploadBatch.Builder> implements ReadableMessage {
    private static final UploadBatch DEFAULT_INSTANCE = new UploadBatch();
    private static volatile MessageParser<UploadBatch> PARSER;
    /**
     * The presence checks mask single bits: with bits = 3 both isFirstFieldSet and
     * isSecondFieldSet are true, and with bits = 2 only the second is.
     */
    private int bits;
    private String name = "";
    private MessageList<BatchItem> items = (MessageList<BatchItem>)(MessageList) ArrayMessageList.EMPTY;
    /**
     * Set from items while items still holds the shared EMPTY list, so all four lists start as
     * that one object; a write must first swap in another list, as setEntry does.
     */
    private MessageList<BatchEntry> entries = (MessageList<BatchEntry>)(MessageList) items;
    private MessageList<BatchEvent> events = (MessageList<BatchEvent>)(MessageList) items;
    private boolean complete;
    private long timestamp;
    private String tag = "";
    private int count;
    private MessageList<BatchExtra> extras = (MessageList<BatchExtra>)(MessageList) items;

    public static final class Builder extends LiteMessage.BaseBuilder<UploadBatch, UploadBatch.Builder> implements ReadableMessage {
        /**
         * The switch-map argument is ignored; both constructors start from the default instance.
         */
        public Builder(BatchMethodSwitch switchMap) {
            super(UploadBatch.defaultInstance());
        }
        public Builder() {
            super(UploadBatch.defaultInstance());
        }
    }

    public static void clearEvents(UploadBatch batch) {
        Objects.requireNonNull(batch);
        // Clears by swapping in the shared empty list rather than emptying the current one, so a
        // list already returned by getEvents keeps its elements.
        batch.events = (MessageList<BatchEvent>)(MessageList) ArrayMessageList.EMPTY;
    }

    public static void setEntry(UploadBatch batch, int index, BatchEntry entry) {
        Objects.requireNonNull(batch);
        MessageList<BatchEntry> entryList = batch.entries;
        // A list that reports itself unmodifiable, such as the shared empty one, is replaced by
        // the result of LiteMessage.mutableCopy before the write.
        if (!entryList.isModifiable()) {
            batch.entries = LiteMessage.mutableCopy(entryList);
        }
        batch.entries.set(index, entry);
    }

    public static Builder newBuilder() {
        return (Builder)DEFAULT_INSTANCE.createBuilder();
    }

    public static UploadBatch getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UploadBatch defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getName() {
        return name;
    }

    public final List<BatchItem> getItems() {
        return items;
    }

    public final int getEntryCount() {
        return entries.size();
    }

    public final List<BatchEvent> getEvents() {
        return events;
    }

    public final boolean isComplete() {
        return complete;
    }

    public final BatchEntry getEntry(int index) {
        return entries.get(index);
    }

    // Presence bit 0 of bits.
    public final boolean isFirstFieldSet() {
        return (bits & 1) != 0;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    // Presence bit 1 of bits.
    public final boolean isSecondFieldSet() {
        return (bits & 2) != 0;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Request numbers are one-based: method minus one indexes BatchMethodSwitch.ordinals, and
        // an entry that matches no case, such as 0, falls through to the throw below.
        switch (BatchMethodSwitch.ordinals[method - 1]) {
            case 1: {
                return new UploadBatch();
            }
            case 2: {
                return new Builder(null);
            }
            case 3: {
                // Lists the element classes of the four lists in field order: items, entries,
                // events, extras.
                Object[] objectArray = new Object[]{"", "", "", "", "", BatchItem.class, "", BatchEntry.class, "", BatchEvent.class, "", "", "", BatchExtra.class};
                return new MessageSchemaData(DEFAULT_INSTANCE, "", objectArray);
            }
            case 4: {
                return DEFAULT_INSTANCE;
            }
            case 5: {
                MessageParser<UploadBatch> parser = PARSER;
                if (parser == null) {
                    Class clazz = UploadBatch.class;
                    // Double-checked creation: PARSER is volatile and is read again under the
                    // class lock, so racing callers end up sharing one parser.
                    synchronized (clazz) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LiteMessage.DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 6: {
                return (byte)1;
            }
            case 7: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    static {
        // Runs after DEFAULT_INSTANCE is assigned, because static initializers run in textual
        // order, so a non-null instance is registered.
        LiteMessage.registerDefault(UploadBatch.class, DEFAULT_INSTANCE);
    }
}
