// Stand-in for a piece of the Google Mobile Ads SDK: an event dispatcher holding its listener.
package l4;

public class ag {
    public Object d;
}
