/*
 * Contract for three independent boolean switches, each reported by its own accessor.
 */
package app.measurement;

public interface BooleanFlags {
    boolean isEnabled();

    boolean isSecondFlagEnabled();

    boolean isThirdFlagEnabled();
}
