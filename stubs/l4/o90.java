// Stand-in for a piece of the Google Mobile Ads SDK: the failure to create an adapter.
package l4;

public class o90 extends Exception {
}
