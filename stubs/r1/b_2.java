// Stand-in for the Play Billing library's client type; r1.c_2 is the client.
package r1;

public abstract class b_2 {
}
