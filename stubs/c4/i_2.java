// Stand-in for a piece of Google Play services: the answer to resolving an account.
package c4;

public class i_2 {
    public final z3.b_2 d;
    private final Object account;

    public i_2(z3.b_2 d, Object account) {
        this.d = d;
        this.account = account;
    }

    public Object x() {
        return account;
    }
}
