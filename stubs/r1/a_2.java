// Stand-in for the Play Billing library's acknowledge parameters.
package r1;

public final class a_2 {
    /** The purchase token to acknowledge. */
    public String a;
}
