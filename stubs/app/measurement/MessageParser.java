// Stand-in for the bundled SDK's parser of one lite message type.
package app.measurement;

public interface MessageParser<M> {
}
