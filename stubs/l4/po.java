// Stand-in for a piece of the Google Mobile Ads SDK: a holder of one object.
package l4;

public class po {
    public Object c;
}
