// Stand-in for the bundled analytics SDK's copyable type: an object that gives a copy of itself.
package app.measurement;

public interface Copyable {
    Copyable copy();
}
