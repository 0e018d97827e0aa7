// Stand-in for the bundled Play services SDK's receiver of a task's result.
package app.measurement;

public interface ResultSink {
    void deliver(Object result);
}
