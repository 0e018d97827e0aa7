// Stand-in for the bundled analytics SDK's EventFlags implementation that EventFlagsProvider wraps.
package app.measurement;

public final class EventFlagsValues implements EventFlags {
}
