// Stand-in for a piece of Google Play services: the task queued after a connection is set up.
package y3;

public class j_2 implements Runnable {
    private final i_2 connection;
    private final int code;

    public j_2(i_2 connection, int code) {
        this.connection = connection;
        this.code = code;
    }

    @Override
    public void run() {
    }
}
