// Stand-in for the bundled SDK's marker of a readable lite message (or its builder).
package app.measurement;

public interface ReadableMessage {
}
