// Stand-in for a piece of the Google Mobile Ads SDK: an owner that hands a string to its receiver.
package l4;

public class yb0 {
    public StringSink b;
}
