// Stand-in for a piece of the Google Mobile Ads SDK: the two counts a content fetch returns.
package e0;

public class l_2 {
    public int a;
    public int b;
}
