// Stand-in for a piece of the Google Mobile Ads SDK: an item put on a holder's queue.
package l4;

public class a_2 {
}
