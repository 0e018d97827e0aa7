// Stand-in for a piece of the Google Mobile Ads SDK: a holder of a listener owner.
package l4;

public class zk {
    public Object e;
}
