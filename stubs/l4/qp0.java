// Stand-in for a piece of the Google Mobile Ads SDK: event data.
package l4;

public class qp0 {
}
