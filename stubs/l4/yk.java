// Stand-in for a piece of the Google Mobile Ads SDK: a client of the remote service.
package l4;

public class yk {
}
