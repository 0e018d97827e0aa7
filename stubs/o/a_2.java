// Stand-in for a piece of Google Play services: wraps a u2.a_2 for a remote call.
package o;

public class a_2 {
    public final u2.a_2 a;

    private a_2(u2.a_2 a) {
        this.a = a;
    }

    public static a_2 p(u2.a_2 wrapper) {
        return new a_2(wrapper);
    }
}
