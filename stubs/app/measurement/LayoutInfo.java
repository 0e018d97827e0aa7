// Stand-in for the bundled SDK's per-message-type info that a LayoutInfoFactory gives.
package app.measurement;

public interface LayoutInfo {
}
