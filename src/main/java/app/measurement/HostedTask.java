/*
 * Task that, when run, hands its target sink to the owning host's service, and on cancel delivers
 * null to that sink instead.
 */
package app.measurement;

public final class HostedTask extends TaskHost.Task {
    public final ResultSink target;
    public final TaskHost host;

    public HostedTask(TaskHost host, ResultSink target) {
        // Task is an inner class of TaskHost, so its constructor is called with the host as the
        // enclosing instance.
        host.super(true);
        this.host = host;
        this.target = target;
    }

    @Override
    public final void run() {
        this.host.service.request(this.target);
    }

    @Override
    public final void cancel() {
        this.target.deliver(null);
    }
}
