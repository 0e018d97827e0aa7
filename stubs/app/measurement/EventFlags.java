// Stand-in for the bundled analytics SDK's event-flags values type that EventFlagsProvider supplies.
package app.measurement;

public interface EventFlags {
}
