// Stand-in for the bundled Play services SDK's host that runs tasks against its service.
package app.measurement;

public class TaskHost {
    public final Service service;

    public TaskHost(Service service) {
        this.service = service;
    }

    /** The service a hosted task asks for its result. */
    public interface Service {
        void request(ResultSink target);
    }

    /** A task run by this host; cancel() is its answer when it cannot run. */
    public abstract class Task implements Runnable {
        public final boolean flag;

        protected Task(boolean flag) {
            this.flag = flag;
        }

        public abstract void cancel();
    }
}
