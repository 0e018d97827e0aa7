// Stand-in for a piece of the Google Mobile Ads SDK: a receiver of strings (fy.c, lb0.b, yb0.b, ky.k).
package l4;

public interface StringSink {
    void c(String value);
}
