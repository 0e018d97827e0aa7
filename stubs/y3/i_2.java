// Stand-in for a piece of Google Play services: a service connection.
package y3;

import androidx.appcompat.widget.m_2;

import java.util.concurrent.Executor;

public abstract class i_2 {
    public int a;
    public m_2 c;
    public Owner f;

    /** Reports a failed connection. */
    public abstract void a(int code, String message);

    public static class Owner {
        public Executor b;
    }
}
