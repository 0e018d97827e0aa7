// Stand-in for a piece of Google Play services: the sign-in coordinator.
package b4;

public class e_2 {
    public static a4.a_2<? extends v4.c_2, Object> e;
    public Object b;
    public Client c;
    public Callbacks d;

    public interface Client {
        void a();
    }

    public interface Callbacks {
        void a(Object account, Object b);

        void b(z3.b_2 result);
    }
}
