// Stand-in for a piece of Google Play services: the answer to signing in.
package w4;

public class c_2 {
    public z3.b_2 c;
    public c4.i_2 d;
}
